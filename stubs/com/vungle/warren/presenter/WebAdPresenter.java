// Stand-in for the Vungle SDK's WebAdPresenter (an ad service, not rebuilt here).
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
