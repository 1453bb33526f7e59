// Stand-in for the Mintegral SDK's BaseFragment (an ad service, not rebuilt here).
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
