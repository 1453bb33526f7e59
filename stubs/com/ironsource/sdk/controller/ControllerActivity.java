// Stand-in for the ironSource SDK's ControllerActivity (an ad service, not rebuilt here).
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
