// Stand-in for the AerServ SDK's AdManager (an ad service, not rebuilt here).
package com.aerserv.sdk.controller;

public class AdManager {
}
