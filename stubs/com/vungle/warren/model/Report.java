// Stand-in for the Vungle SDK's Report (an ad service, not rebuilt here).
package com.vungle.warren.model;

public class Report {
}
