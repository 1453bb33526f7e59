/*
 * Validates the arguments on the calling thread, then runs the request on a new thread so the
 * caller is not blocked. Argument errors are reported at once as a failed "doStzHttpRequest"
 * event. The request outcome is reported later by the worker thread through the same event code,
 * so the FRE call itself always returns null.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Makes an HTTP request off the main thread. Arguments: URL, method (GET when absent) and a
 * request body (optional). Reports the status code and response body as a "doStzHttpRequest"
 * status event; a status of 400 or more, or a failed connection, is reported as a failure.
 */
public class DoStzHttpRequest implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "DoStzHttpRequest");
		try {
			final String url = args[0].getAsString();
			if (url == null || "".equals(url)) {
				throw new IllegalArgumentException("doStzHttpRequest needs a URL");
			}
			// A present but null method argument passes null on, and setRequestMethod then falls
			// back to GET.
			final String method = args.length > 1 ? args[1].getAsString() : "GET";
			final String body = args.length > 2 ? args[2].getAsString() : null;
			// A new thread is started for every call. Nothing bounds or queues them.
			new Thread(new Runnable() {
				@Override
				public void run() {
					request(url, method, body);
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("doStzHttpRequest", false, e.getMessage(), null);
		}
		return null;
	}

	/**
	 * Runs on the worker thread. Every path ends with exactly one status event, and the finally
	 * block releases the connection whether or not the request succeeded.
	 */
	private void request(String url, String method, String body) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Each timeout is 10 seconds, one for connecting and one for each read.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// An unsupported method name throws ProtocolException, which the catch below reports
			// as a failure.
			connection.setRequestMethod(method);
			// Output is enabled only when there is a body. A GET with a body is sent as given.
			if (body != null) {
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// getResponseCode sends the request if it has not gone yet and blocks until the status
			// line arrives.
			int status = connection.getResponseCode();
			// For a status of 400 or more, getInputStream would throw IOException, so the error
			// stream is read instead. It may be null, which leaves the body empty.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				// Reads in 4 KB chunks until read returns -1 at end of stream.
				for (int n; (n = in.read(buffer)) > 0;) {
					response.write(buffer, 0, n);
				}
				in.close();
			}

			JSONObject result = new JSONObject();
			result.put("status", status);
			// The body is always decoded as UTF-8, whatever charset the response declares.
			result.put("body", response.toString("UTF-8"));
			// A 404 with an HTML body, for example, gives success false together with status 404
			// and that body.
			CaltabexContext.dispatchStatusEventAsync("doStzHttpRequest", status < 400, "doStzHttpRequest result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("doStzHttpRequest", false, e.getMessage(), null);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

}
