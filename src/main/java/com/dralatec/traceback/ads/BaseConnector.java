/*
 * Keeps an application context, an agent, a list of ad listeners, a web-view script and a remote
 * JSON config for ad connectors built on Reporter2. Each load method stores a given value, then
 * the agent's direct return, then a value delivered later through a Callback. Empty values are
 * ignored, so an earlier non-empty value survives. Only a script delivered through the callback
 * makes listeners refresh. getMergedConfig builds a view of the agent's common config with the
 * remote entries layered on, and shutdown tears the listeners down.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector implements Reporter2 {

    public static final String TAG = "DRALATEC DralatecConnectorInternal";
    private static int[] cipherTable = {};
    private Context context;

    private IAgent agent;
    private List<ConnectorAdListener> adListeners;
    private String webViewJs;
    private JSONObject remoteConfig;

    protected BaseConnector(Context context, IAgent agent) {
        // Holds the application context rather than the one passed in.
        this.context = context.getApplicationContext();
        this.agent = agent;
        adListeners = new ArrayList<ConnectorAdListener>();
        remoteConfig = new JSONObject();
    }

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void addAdListener(ConnectorAdListener adListener) {
        adListeners.add(adListener);
    }

    /**
     * The script may be set three times, in order: the argument, the agent's immediate return, and
     * the callback value. An empty later value leaves the earlier one in place.
     */
    public void loadWebViewJs(final String webViewJs, String env, String fingerprint) {
        setWebViewJs(webViewJs);

        final BaseConnector self = this;
        setWebViewJs(getAgent().getWebViewJs(env, fingerprint, new Callback() {
            @Override
            public final void onResult(String value) {
                self.setWebViewJs(value);
                // Listeners are told to refresh only when the asynchronous value arrives, not for
                // the first two assignments.
                self.notifyListenersRefresh();
            }
        }));
    }

    protected final synchronized String getWebViewJs() {
        return webViewJs;
    }

    /**
     * Uses the same three-step update as loadWebViewJs, but nothing is notified when the callback
     * value lands.
     */
    public void loadRemoteConfig(String remoteConfig, String env, String fingerprint) {
        setRemoteConfig(remoteConfig);

        final BaseConnector self = this;
        setRemoteConfig(getAgent().getConfig(env, fingerprint, new Callback() {
            @Override
            public final void onResult(String value) {
                self.setRemoteConfig(value);
            }
        }));
    }

    /**
     * Synchronized on the same monitor as setRemoteConfig, so remoteConfig cannot be replaced
     * while its entries are being copied.
     */
    protected final synchronized JSONObject getMergedConfig() {
        // The common config goes in first and the remote entries are applied onto that result
        // afterwards.
        JSONObject mergedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(mergedConfig, remoteConfig);
        return mergedConfig;
    }

    @Override
    public void shutdown() {
        // Listeners stay in the list after this loop, so a second shutdown repeats both calls on
        // each one.
        for (ConnectorAdListener adListener : adListeners) {
            adListener.unregisterFromAllEvents();
            adListener.release();
        }
    }

    /**
     * Delegates to getToken.
     */
    public String getFullSdkVersion() {
        return getToken();
    }

    /**
     * Returns a new empty list by default. It is not final, so subclasses can supply their own
     * fields.
     */
    public List<String> getAdFields() {
        return new ArrayList<String>(0);
    }

    private synchronized void setWebViewJs(String webViewJs) {
        // Null and empty strings are both rejected here, because TextUtils.isEmpty is true for
        // both.
        if (!TextUtils.isEmpty(webViewJs)) {
            this.webViewJs = webViewJs;
        }
    }

    private synchronized void setRemoteConfig(String remoteConfig) {
        if (!TextUtils.isEmpty(remoteConfig)) {
            try {
                // On invalid JSON the previous config is kept. The constructor's empty JSONObject
                // means remoteConfig is never null.
                this.remoteConfig = new JSONObject(remoteConfig);
            } catch (JSONException e) {
                TraceLogger2.logError(decrypt(new int[]{}, 30).intern(),
                        decrypt(new int[]{}, 33).intern(), e, false);
            }
        }
    }

    private void notifyListenersRefresh() {
        for (ConnectorAdListener adListener : adListeners) {
            adListener.refresh();
        }
    }

    // Decodes packed char pairs in blocks of four using the cipher table
    private static String decrypt(int[] data, int length) {
        // Each int carries two chars, in its high and low 16 bits. Four ints give eight output
        // slots, and the result is cut to the requested length.
        char[] block = new char[4];
        char[] output = new char[data.length << 1];
        // processBlock works on a clone, so the static table passed to each call starts out the
        // same.
        int[] table = (int[]) cipherTable.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            XteaCipher.processBlock(block, table, false);
            int offset = i << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        return new String(output, 0, length);
    }

}
