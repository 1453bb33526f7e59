// Stand-in for the Millennial Media SDK's AdController (an ad service, not rebuilt here).
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
