// Stand-in for the Smaato SDK's StartingVideoFailed (an ad service, not rebuilt here).
package com.smaato.soma.exception;

public class StartingVideoFailed extends Exception {
}
