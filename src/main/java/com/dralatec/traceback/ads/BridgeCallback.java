package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class BridgeCallback extends ActivityAdHandler {
    // Opaque-predicate state updated by every method
    private static int branchState = 1;
    private static int branchCounter = 0;
    // Values mixed into every decoded character
    private static long longKey = 0;
    private static char charKey = '\u5dad';
    private static int intKey = 0;
    private ConnectorContext connector;
    private boolean flag;

    BridgeCallback(ConnectorContext connectorContext, boolean z) {
        connector = connectorContext;
        flag = z;
    }

    @Override
    public final void onEvent(JSONObject jSONObject, Object obj, Object obj2) {
        branchState = (branchCounter + 107) % 128;
        boolean z = (branchCounter + 107) % 128 % 2 == 0;
        if (z) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u90dd', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
        } else {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u90dd', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
        }
        branchCounter = (branchState + 81) % 128;
        if ((branchState + 81) % 128 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final void onEvent(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        branchCounter = (branchState + 109) % 128;
        boolean z = (branchState + 109) % 128 % 2 != 0;
        if (z) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), jSONObject, (WebView) obj, obj2, (Activity) obj3);
            return;
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public final void onError(JSONObject jSONObject, Object obj, Object obj2) {
        branchCounter = (branchState + 43) % 128;
        boolean z = (branchState + 43) % 128 % 2 != 0;
        if (z) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1842760103, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
            int i = 6 / 0;
            return;
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1842760103, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
    }

    @Override
    public final void onStatus(JSONObject jSONObject, Object obj, Object obj2) {
        branchCounter = (branchState + 43) % 128;
        boolean z = (branchState + 43) % 128 % 2 == 0;
        if (z) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
            return;
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 1, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
    }

    @Override
    public final void onStatus(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        branchState = (branchCounter + 89) % 128;
        boolean z = (branchCounter + 89) % 128 % 2 != 0;
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1472897955, '\u0000', "").intern(), jSONObject, (WebView) obj, obj2, (Activity) obj3);
        branchCounter = (branchState + 27) % 128;
        boolean z2 = (branchState + 27) % 128 % 2 != 0;
    }

    @Override
    public final void onNotify(JSONObject jSONObject, Object obj, Object obj2) {
        branchCounter = (branchState + 23) % 128;
        boolean z = (branchState + 23) % 128 % 2 == 0;
        if (z) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
        } else {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 1, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
        }
        branchState = (branchCounter + 17) % 128;
        boolean z2 = (branchCounter + 17) % 128 % 2 != 0;
    }

    @Override
    public final void onCancel(JSONObject jSONObject, Object obj, Object obj2) {
        branchState = (branchCounter + 99) % 128;
        boolean z = (branchCounter + 99) % 128 % 2 != 0;
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 364250059, '\u0000', "").intern(), jSONObject, (WebView) obj, null, (Activity) obj2);
        branchState = (branchCounter + 113) % 128;
        if ((branchCounter + 113) % 128 % 2 == 0) {
            ((BridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void onCancel(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        branchState = (branchCounter + 71) % 128;
        if ((branchCounter + 71) % 128 % 2 == 0) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1362533389, '\u3094', "").intern(), jSONObject, (WebView) obj, obj2, (Activity) obj3);
            ((BridgeCallback) null).superHashCode();
            return;
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1362533389, '\u3094', "").intern(), jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public final void onCancelView(JSONObject jSONObject, WebView webView, Activity activity) {
        branchCounter = (branchState + 15) % 128;
        if ((branchState + 15) % 128 % 2 != 0) {
            boolean z = true;
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 364250059, '\u0000', "").intern(), jSONObject, webView, null, activity);
        branchState = (branchCounter + 89) % 128;
        boolean z2 = (branchCounter + 89) % 128 % 2 == 0;
        if (z2) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final void onNotifyView(JSONObject jSONObject, WebView webView, Activity activity) {
        branchCounter = (branchState + 71) % 128;
        boolean z = (branchState + 71) % 128 % 2 == 0;
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u90dd', "").intern(), jSONObject, webView, null, activity);
        branchCounter = (branchState + 5) % 128;
        boolean z2 = (branchState + 5) % 128 % 2 != 0;
    }

    @Override
    public final void onEventViewExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        branchCounter = (branchState + 47) % 128;
        boolean z = (branchState + 47) % 128 % 2 != 0;
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1472897955, '\u0000', "").intern(), jSONObject, webView, obj, activity);
        branchState = (branchCounter + 77) % 128;
        if ((branchCounter + 77) % 128 % 2 == 0) {
            ((BridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void onStatusViewExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        branchState = (branchCounter + 21) % 128;
        boolean z = (branchCounter + 21) % 128 % 2 == 0;
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1362533389, '\u3094', "").intern(), jSONObject, webView, obj, activity);
        branchState = (branchCounter + 61) % 128;
        boolean z2 = (branchCounter + 61) % 128 % 2 != 0;
    }

    @Override
    public final void onEventView(JSONObject jSONObject, WebView webView, Activity activity) {
        branchCounter = (branchState + 69) % 128;
        boolean z = (branchState + 69) % 128 % 2 == 0;
        if (z) {
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), jSONObject, webView, null, activity);
        branchState = (branchCounter + 45) % 128;
        boolean z2 = (branchCounter + 45) % 128 % 2 != 0;
    }

    @Override
    public final void onStatusView(JSONObject jSONObject, WebView webView, Activity activity) {
        branchState = (branchCounter + 107) % 128;
        boolean z = (branchCounter + 107) % 128 % 2 == 0;
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), jSONObject, webView, null, activity);
        branchState = (branchCounter + 7) % 128;
        if ((branchCounter + 7) % 128 % 2 == 0) {
            ((BridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void onNotifyViewExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        branchCounter = (branchState + 105) % 128;
        dispatchEvent((!((branchState + 105) % 128 % 2 != 0) ? decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "") : decodeString("", "\u0000\u0000\u0000\u0000", 1, '\u0000', "")).intern(), jSONObject, webView, obj, activity);
        branchState = (branchCounter + 35) % 128;
        boolean z = (branchCounter + 35) % 128 % 2 != 0;
    }

    @Override
    public final void onErrorView(JSONObject jSONObject, WebView webView, Activity activity) {
        branchState = (branchCounter + 21) % 128;
        boolean z = (branchCounter + 21) % 128 % 2 == 0;
        if (z) {
            dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1842760103, '\u0000', "").intern(), jSONObject, webView, null, activity);
            int i = 18 / 0;
            return;
        }
        dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", -1842760103, '\u0000', "").intern(), jSONObject, webView, null, activity);
    }

    private void dispatchEvent(String str, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.connector.dispatchEvent(decodeString("", "\u0000\u0000\u0000\u0000", 1158998712, '\u2e69', "").intern() + str, this.flag, false, Arrays.asList(new Object[]{jSONObject, webView, obj, activity}));
        branchCounter = (branchState + 113) % 128;
        if ((branchState + 113) % 128 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Decodes an obfuscated string constant
    private static String decodeString(String str, String str2, int i, char c, String str3) {
        Object obj = str3;
        Object obj2 = str2;
        branchState = (branchCounter + 35) % 128;
        if ((branchCounter + 35) % 128 % 2 == 0) {
            ((BridgeCallback) null).superHashCode();
            if (str3 != null) {
                obj = str3.toCharArray();
            }
        } else if (str3 != null) {
            obj = str3.toCharArray();
        }
        if (str2 != null) {
            branchCounter = (branchState + 15) % 128;
            boolean z = (branchState + 15) % 128 % 2 == 0;
            obj2 = str2.toCharArray();
            branchState = (branchCounter + 113) % 128;
            boolean z2 = (branchCounter + 113) % 128 % 2 != 0;
        }
        char[] cArr = (char[]) obj;
        char[] cArr2 = (char[]) obj2;
        char[] cArr3 = (char[]) (str != null ? str.toCharArray() : str);
        char[] cArr4 = (char[]) cArr.clone();
        char[] cArr5 = (char[]) cArr2.clone();
        cArr4[0] = (char) (cArr4[0] ^ c);
        cArr5[2] = (char) (cArr5[2] + i);
        int length = cArr3.length;
        char[] cArr6 = new char[length];
        int i2 = 0;
        while (i2 < length) {
            branchState = (branchCounter + 33) % 128;
            if (!((branchCounter + 33) % 128 % 2 == 0)) {
                CharMixer.mix(cArr4, cArr5, i2);
                cArr6[i2] = (char) ((char) ((char) (((char) (((char) (cArr3[i2] ^ cArr4[(i2 + 3) % 4])) ^ longKey)) ^ intKey)) ^ charKey);
                i2++;
            } else {
                CharMixer.mix(cArr4, cArr5, i2);
                cArr6[i2] = (char) ((char) ((((char) ((char) (cArr3[i2] & cArr4[((i2 / 2) / 4)]))) & longKey) % intKey) + charKey);
                i2 += 55;
            }
        }
        return new String(cArr6);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
