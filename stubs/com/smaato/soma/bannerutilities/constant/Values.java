// Stand-in for the Smaato SDK's Values (an ad service, not rebuilt here).
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
