// Stand-in for the Presage (Ogury) SDK's Presage (an ad service, not rebuilt here).
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();
    public static Presage getInstance() { return INSTANCE; }
}
