// Stand-in for the Smaato SDK's ToasterLayout (an ad service, not rebuilt here).
package com.smaato.soma.toaster;

public class ToasterLayout {
}
