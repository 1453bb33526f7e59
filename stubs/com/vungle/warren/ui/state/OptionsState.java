// Stand-in for the Vungle SDK's OptionsState (an ad service, not rebuilt here).
package com.vungle.warren.ui.state;

public class OptionsState {
}
