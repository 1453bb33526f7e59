// Stand-in for the ironSource SDK's OpenUrlActivity (an ad service, not rebuilt here).
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
