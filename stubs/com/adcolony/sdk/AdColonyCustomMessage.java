// Stand-in for the AdColony SDK's AdColonyCustomMessage (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String type;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
