// Stand-in for the Smaato SDK's SentryClient (an ad service, not rebuilt here).
package com.smaato.soma;

public class SentryClient {
    private static final SentryClient INSTANCE = new SentryClient();
    public String publisherId;

    public static SentryClient getInstance() {
        return INSTANCE;
    }
}
