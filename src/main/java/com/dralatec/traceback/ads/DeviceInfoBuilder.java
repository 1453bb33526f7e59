package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

// Fills a JSON object with the device, screen, network and (optionally) user and package facts.
// The field names are this class's own (the first commit's are hidden strings).
final class DeviceInfoBuilder {
    private final Context context;
    private final TextCipher user;

    DeviceInfoBuilder(Context context, TextCipher user) {
        this.context = context;
        this.user = user;
    }

    JSONObject fillDeviceInfo(JSONObject json, String network, boolean withUser, boolean withPackage)
            throws JSONException {
        DeviceInfo.loadScreenMetrics(context);
        json.put("model", Build.MODEL).put("manufacturer", Build.MANUFACTURER).put("os", Build.VERSION.SDK_INT)
                .put("width", DeviceInfo.widthPixels).put("height", DeviceInfo.heightPixels)
                .put("density", DeviceInfo.density).put("network", network);
        if (withUser) {
            json.put("user", user.getDecodedName()).put("consent", user.isVisible()).put("country", user.getLabel());
        }
        if (withPackage) {
            AppInfoCollector.addPackageInfo(context, json);
        }
        return json;
    }
}
