// Stand-in for Firebase Performance's FirebasePerfUrlConnection (a monitoring service, not rebuilt here).
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
