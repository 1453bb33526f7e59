// Stand-in for the Millennial Media SDK's VASTVideoController (an ad service, not rebuilt here).
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}
