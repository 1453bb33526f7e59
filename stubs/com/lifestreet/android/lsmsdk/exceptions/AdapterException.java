// Stand-in for the LifeStreet SDK's AdapterException (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
