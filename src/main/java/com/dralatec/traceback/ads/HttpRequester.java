/*
 * Sends HTTP requests and wraps each outcome in a LogEntry that holds the body, status code,
 * status message and elapsed time. postJson signs the serialized JSON with HmacSigner, splices the
 * signature into the text, gzips bodies longer than 256 characters and POSTs it. fetch issues a
 * bodiless request. Both share readResponse, return null after logging any exception, and read
 * every constant string through decodeString.
 */
package com.dralatec.traceback.ads;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpRequester {

    /** Character table read by decodeString */
    private static char[] encodedChars = {};
    /**
     * Multiplier for the per-position key in decodeString; only the low 16 bits of each product
     * survive the cast to char.
     */
    private static long xorKey = 7536205185420921353L;

    /**
     * Returns null rather than throwing when building, signing, sending or reading fails, so
     * callers must null-check; bodyOf does this for the body.
     */
    public static LogEntry postJson(JSONObject json, String url) {

        HttpURLConnection connection;
        byte[] data;
        DataOutputStream writeStream = null;
        long postingStart;

        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection
                    .instrument(new URL(url).openConnection());
            connection.setRequestMethod(decodeString(4, '\0', 95).intern());
            connection.setRequestProperty(decodeString(12, '\0', 99).intern(), decodeString(31, '\u8c34', 111).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);

            String jsonString = json.toString();
            // The signature covers the serialized JSON before the signature text is added.
            String authData = HmacSigner.sign(jsonString);
            // Drops the last '}' and anything after it, so the decoded pieces and the signature
            // are appended where the closing brace was.
            jsonString = jsonString.substring(0, jsonString.lastIndexOf('}'));
            jsonString += decodeString(7, '\u5efb', 167).intern() + authData + decodeString(2, '\u06a8', 174).intern();

            data = jsonString.getBytes(decodeString(5, '\0', 70).intern());
            // The threshold counts characters, not encoded bytes; 300 characters, for example,
            // takes the compressed path, while 256 does not.
            if (jsonString.length() > 256) {
                connection.setRequestProperty(decodeString(16, '\u4682', 75).intern(), decodeString(4, '\ube36', 91).intern());
                data = gzip(data);
            }

            // Timing starts after the body is prepared, so the duration covers connect, upload and
            // reading the response, but not signing or compression.
            postingStart = ReflectionLock.now();

            try {
                connection.connect();
                writeStream = new DataOutputStream(connection.getOutputStream());
                writeStream.write(data);
                writeStream.flush();
            } catch (Error error) {
                if (writeStream != null) {
                    try {
                        writeStream.close();
                    } catch (Exception ignored) {}
                }
                throw error;
            }
            try {
                writeStream.close();
            } catch (Exception ignored) {}

            // Get the response
            String response = readResponse(connection);

            int responseCode = connection.getResponseCode();
            String message = connection.getResponseMessage();

            if (responseCode >= 400) {
                connection.disconnect();
            }

            long postingEnd = ReflectionLock.now();
            return new LogEntry(response, responseCode, message, postingEnd - postingStart);
        } catch (Exception e) {
            LogUtils.LogError(decodeString(15, '\u93ca', 0).intern(), decodeString(28, '\u1809', 15).intern() + e.getLocalizedMessage(), e);
        }

        return null;
    }

    public static LogEntry fetch(String url) {
        HttpURLConnection connection;

        long fetchStart;

        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection
                    .instrument(new URL(url).openConnection());
            // No timeouts are set here, so the connection's defaults apply.
            connection.setRequestMethod(decodeString(3, '\0', 142).intern());

            // No explicit connect call is made; the connection opens when readResponse asks for
            // the input stream, which falls inside the timed span.
            fetchStart = ReflectionLock.now();

            String response = readResponse(connection);

            int responseCode = connection.getResponseCode();
            String message = connection.getResponseMessage();

            if (responseCode >= 400) {
                connection.disconnect();
            }

            long fetchEnd = ReflectionLock.now();
            return new LogEntry(response, responseCode, message, fetchEnd - fetchStart);
        } catch (Exception e) {
            LogUtils.LogError(decodeString(15, '\u93ca', 0).intern(), decodeString(27, '\0', 43).intern() + e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Null-safe accessor: a failed request's null entry maps to a null body.
     */
    public static String bodyOf(LogEntry entry) {
        if (entry != null) {
            return entry.getJson();
        }

        return null;
    }

    /**
     * Joins lines with '\r' and no trailing separator, dropping the original line endings; for
     * example "a\nb\n" becomes "a\rb". Bytes are decoded with the platform default charset.
     */
    private static String readResponse(HttpURLConnection connection) {
        String output = null;
        InputStream response = null;
        BufferedReader respCon = null;

        try {
            response = connection.getInputStream();

            respCon = new BufferedReader(new InputStreamReader(response));

            StringBuffer strBuffer = new StringBuffer();
            String line;
            while ((line = respCon.readLine()) != null) {
                if (strBuffer.length() > 0) {
                    strBuffer.append('\r');
                };
                strBuffer.append(line);
            };
            output = strBuffer.toString();
        } catch (Exception e) {
            LogUtils.LogError(decodeString(15, '\u93ca', 0).intern(), decodeString(22, '\0', 145).intern(), e);
        } finally {
            if (response != null) {
                try {
                    response.close();
                } catch(Exception ignored) {}
            }
            if (respCon != null) {
                try {
                    respCon.close();
                } catch(Exception ignored) {}
            }
        }

        return output;
    }

    private static byte[] gzip(byte[] uncompressedData) {
        byte[] result = null;

        GZIPOutputStream gzipOS = null;

        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            gzipOS = new GZIPOutputStream(os);
            gzipOS.write(uncompressedData);
            gzipOS.flush();
            // Closing writes the gzip trailer, so it must come before toByteArray or the output is
            // truncated.
            gzipOS.close();
            // Clearing the reference stops the finally block from closing the stream a second
            // time.
            gzipOS = null;
            result = os.toByteArray();
        } catch (Exception e) {
            // In postJson this RuntimeException is caught by the general handler, logged, and
            // turned into a null result.
            throw new RuntimeException(e);
        } finally {
            if (gzipOS != null) {
                try {
                    gzipOS.close();
                } catch (Exception e) {}
            }
        }

        return result;
    }

    /** Decodes an obfuscated string from the character table with an XOR key. */
    private static String decodeString(int length, char seed, int cursor) {
        // Reads length characters starting at cursor, so cursor plus length must stay within
        // encodedChars.
        char[] data = new char[length];
        for (int i = 0, n = length; i < n; i++) {
            // Each character is the table entry XORed with the position times xorKey and with
            // seed; at position 0 the key term is zero, leaving only the seed.
            data[i] = (char) (encodedChars[cursor + i] ^ (i * xorKey) ^ seed);
        }
        return new String(data);
    }
}
