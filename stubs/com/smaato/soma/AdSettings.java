// Stand-in for the Smaato SDK's AdSettings (an ad service, not rebuilt here).
package com.smaato.soma;

public class AdSettings {
    private long publisherId;
    private long adspaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public long getAdspaceId() {
        return adspaceId;
    }
}
