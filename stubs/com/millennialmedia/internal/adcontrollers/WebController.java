// Stand-in for the Millennial Media SDK's WebController (an ad service, not rebuilt here).
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
