// Stand-in for the Amazon Mobile Ads SDK's AdActivity (an ad service, not rebuilt here).
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity {
    public interface AdActivityAdapter {
        void setActivity(Activity activity);
        void preOnCreate();
        void onCreate();
        void onPause();
        void onResume();
        void onWindowFocusChanged();
        void onStop();
        void onDestroy();
        void onConfigurationChanged(Configuration newConfig);
        boolean onBackPressed();
    }
}
