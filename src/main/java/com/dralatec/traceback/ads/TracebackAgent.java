package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TracebackAgent implements IAgent {
    // Every update adds an odd step to the other counter, so flowIndexA stays even and
    // flowIndexB stays odd; the branches that divide by zero or dereference null never run.
    private static int flowIndexA;
    private static int flowIndexB = 1;
    private static char decodeKey = '\u0004';
    private static char[] decodeTable = {};
    private AdEventTracker adEventSender;
    private ResourceFetcher configProvider;
    private ReflectHub fieldHelper;
    private MethodFinder methodHelper;
    private Handler connectorHandler;

    public TracebackAgent(Context context, ResourceFetcher configProvider, SessionTracker2 sessionTracker) {
        HandlerThread tracerThread = new HandlerThread(decodeString("", (byte) 97, 15).intern());
        tracerThread.start();
        this.connectorHandler = new Handler(tracerThread.getLooper());

        adEventSender = new AdEventTracker(context, connectorHandler, sessionTracker);
        TraceLogger2.setListener(adEventSender);

        this.configProvider = configProvider;
        this.fieldHelper = new ReflectHub();
        this.methodHelper = new MethodFinder();
    }

    @Override
    public final AdEventTracker getAdEventSender() {
        int flow = flowIndexB + 57;
        flowIndexA = flow % 128;
        AdEventTracker adEventTracker;
        if ((flow % 2 != 0 ? 31 : 33) != 33) {
            adEventTracker = this.adEventSender;
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adEventTracker = this.adEventSender;
        }
        int flowNext = flowIndexA + 89;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return adEventTracker;
    }

    @Override
    public final void setupFrameListener(ActionCallback actionCallback) {
        int flow = flowIndexA + 79;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        FrameTicker.getInstance().addListener(actionCallback);
        int flowNext = flowIndexA + 29;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 88 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void removeFrameListener(ActionCallback actionCallback) {
        int flow = flowIndexB + 75;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        FrameTicker.getInstance().removeListener(actionCallback);
        int flowNext = flowIndexA + 53;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 24 : 82) != 24) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @Deprecated
    public final Activity getCurrentActivity() {
        int flow = flowIndexA + 45;
        flowIndexB = flow % 128;
        Activity activity;
        if ((flow % 2 == 0 ? 11 : 73) != 11) {
            activity = ActivityTracker.getInstance().getCurrentActivity();
        } else {
            activity = ActivityTracker.getInstance().getCurrentActivity();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return activity;
    }

    @Override
    public final WebView getAdWebViewFromActivity(Activity activity, int i, String str) {
        List arrayList = new ArrayList();
        ViewFinder.findViews(activity, WebView.class, i, str, true, false, null, arrayList);
        View view;
        if ((arrayList.size() > 0 ? 98 : 75) != 98) {
            view = null;
            int flow = flowIndexB + 93;
            flowIndexA = flow % 128;
            if (flow % 2 != 0) {
            }
        } else {
            int flow = flowIndexB + 71;
            flowIndexA = flow % 128;
            int parity = flow % 2;
            view = (View) arrayList.get(0);
        }
        WebView webView = (WebView) view;
        int flowNext = flowIndexA + 21;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return webView;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject jSONObject) {
        int flow = flowIndexB + 65;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        JSONObject copy = JsonUtils.copyStrippingKey(jSONObject, false);
        int flowNext = flowIndexB + 55;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return copy;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject jSONObject, boolean z) {
        int flow = flowIndexB + 101;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        JSONObject copy = JsonUtils.copyStrippingKey(jSONObject, z);
        int flowNext = flowIndexB + 69;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return copy;
    }

    @Override
    public final void copyJSONEntries(JSONObject jSONObject, JSONObject jSONObject2) {
        int flow = flowIndexA + 57;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        JsonUtils.mergeInto(jSONObject, jSONObject2, false);
        int flowNext = flowIndexB + 49;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void copyJSONEntries(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        int flow = flowIndexB + 77;
        flowIndexA = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) != 0) {
            JsonUtils.mergeInto(jSONObject, jSONObject2, z);
        } else {
            JsonUtils.mergeInto(jSONObject, jSONObject2, z);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String extractPackageNameFromString(String str) {
        int flow = flowIndexA + 99;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        String extractPackageName = ReflectionLock.extractPackageName(str);
        int flowNext = flowIndexB + 15;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 0 : 1) != 0) {
            return extractPackageName;
        }
        try {
            ((TracebackAgent) null).superHashCode();
            return extractPackageName;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getFirstString(Object obj, String str) {
        int flow = flowIndexB + 115;
        flowIndexA = flow % 128;
        String findStringFieldValue;
        if ((flow % 2 != 0 ? 36 : 25) != 25) {
            findStringFieldValue = FieldFinder.findStringFieldValue(obj, str);
            try {
                int trap = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findStringFieldValue = FieldFinder.findStringFieldValue(obj, str);
        }
        return findStringFieldValue;
    }

    @Override
    public final String getFirstString(Class cls, String str) {
        int flow = flowIndexA + 81;
        flowIndexB = flow % 128;
        String findStaticStringField;
        if ((flow % 2 == 0 ? 18 : 79) != 79) {
            findStaticStringField = FieldFinder.findStaticStringField(cls, str);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findStaticStringField = FieldFinder.findStaticStringField(cls, str);
        }
        int flowNext = flowIndexA + 113;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 20 : 72) != 20) {
            return findStaticStringField;
        }
        try {
            int trap = 52 / 0;
            return findStaticStringField;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Field getFirstFieldWithPrefix(Class cls, String str) {
        int flow = flowIndexA + 67;
        flowIndexB = flow % 128;
        Field findFieldByTypeName;
        if ((flow % 2 == 0 ? 96 : 33) != 33) {
            findFieldByTypeName = this.fieldHelper.getFieldFinder().findFieldByTypeName(cls, str);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findFieldByTypeName = this.fieldHelper.getFieldFinder().findFieldByTypeName(cls, str);
        }
        int flowNext = flowIndexB + 57;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return findFieldByTypeName;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Object obj, Class<T> cls) {
        int flow = flowIndexA + 31;
        flowIndexB = flow % 128;
        if (flow % 2 == 0) {
        }
        return getFirstFieldOfType(obj.getClass(), cls, true);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2) {
        int flow = flowIndexB + 99;
        flowIndexA = flow % 128;
        if (flow % 2 != 0) {
        }
        Field firstFieldOfType = getFirstFieldOfType(cls, cls2, true);
        int flowNext = flowIndexB + 37;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return firstFieldOfType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, boolean z) {
        int flow = flowIndexB + 91;
        flowIndexA = flow % 128;
        FieldFinder fieldFinder;
        int mode;
        int from;
        int to;
        if ((flow % 2 != 0 ? 0 : 1) != 0) {
            fieldFinder = this.fieldHelper.getFieldFinder();
            mode = 0;
            from = 0;
            to = 0;
        } else {
            fieldFinder = this.fieldHelper.getFieldFinder();
            mode = 1;
            from = 1;
            to = 1;
        }
        Field findFieldByCriteria = fieldFinder.findFieldByCriteria(cls, cls2, mode, z, from, to, false, 0);
        int flowNext = flowIndexB + 93;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return findFieldByCriteria;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int i, int i2) {
        int flow = flowIndexA + 115;
        flowIndexB = flow % 128;
        FieldFinder fieldFinder;
        int mode;
        boolean strict;
        int limit;
        if ((flow % 2 == 0 ? 57 : 70) != 57) {
            fieldFinder = this.fieldHelper.getFieldFinder();
            mode = 0;
            strict = false;
            limit = 0;
        } else {
            fieldFinder = this.fieldHelper.getFieldFinder();
            mode = 1;
            strict = true;
            limit = 1;
        }
        return fieldFinder.findFieldByCriteria(cls, cls2, mode, true, i, i2, strict, limit);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, boolean z, int i, int i2) {
        int flow = flowIndexA + 9;
        flowIndexB = flow % 128;
        FieldFinder fieldFinder;
        boolean strict;
        int limit;
        if ((flow % 2 == 0 ? 54 : 25) != 54) {
            fieldFinder = this.fieldHelper.getFieldFinder();
            strict = false;
            limit = 0;
        } else {
            fieldFinder = this.fieldHelper.getFieldFinder();
            strict = true;
            limit = 1;
        }
        return fieldFinder.findFieldByCriteria(cls, cls2, 0, z, i, i2, strict, limit);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int i) {
        int flow = flowIndexA + 31;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        Field firstFieldOfType = getFirstFieldOfType(cls, cls2, i, true);
        int flowNext = flowIndexA + 123;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return firstFieldOfType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int i, boolean z) {
        int flow = flowIndexB + 53;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Field findFieldByCriteria = this.fieldHelper.getFieldFinder().findFieldByCriteria(cls, cls2, i, z, 0, 0, false, 0);
        int flowNext = flowIndexA + 21;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 59 : 38) != 59) {
            return findFieldByCriteria;
        }
        try {
            int trap = 1 / 0;
            return findFieldByCriteria;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int i, int i2, int i3) {
        int flow = flowIndexB + 125;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Field findFieldByCriteria = this.fieldHelper.getFieldFinder().findFieldByCriteria(cls, cls2, i, true, i2, i3, false, 0);
        int flowNext = flowIndexA + 3;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 17 : 66) != 66) {
            try {
                int trap = 22 / 0;
                return findFieldByCriteria;
            } catch (Throwable e) {
                throw e;
            }
        }
        return findFieldByCriteria;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int i, boolean z, int i2, int i3) {
        int flow = flowIndexB + 93;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Field findFieldByCriteria = this.fieldHelper.getFieldFinder().findFieldByCriteria(cls, cls2, i, z, i2, i3, false, 0);
        int flowNext = flowIndexB + 11;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return findFieldByCriteria;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int i, boolean z, int i2, int i3, boolean z2, int i4) {
        int flow = flowIndexB + 49;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Field findFieldByCriteria = this.fieldHelper.getFieldFinder().findFieldByCriteria(cls, cls2, i, z, i2, i3, z2, i4);
        int flowNext = flowIndexA + 35;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 78 : 22) != 78) {
            return findFieldByCriteria;
        }
        try {
            int trap = ((Object[]) null).length;
            return findFieldByCriteria;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final <T> Field getField(Class cls, ClassRule classRule) {
        int flow = flowIndexA + 101;
        flowIndexB = flow % 128;
        Field findFirstField;
        if ((flow % 2 == 0 ? 42 : 58) != 58) {
            findFirstField = this.fieldHelper.getFieldFinder().findFirstField(cls, classRule);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findFirstField = this.fieldHelper.getFieldFinder().findFirstField(cls, classRule);
        }
        int flowNext = flowIndexA + 71;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return findFirstField;
    }

    @Override
    public final List<Field> getFields(Class cls, ClassRule classRule) {
        int flow = flowIndexB + 7;
        flowIndexA = flow % 128;
        List<Field> findAllFields;
        if ((flow % 2 != 0 ? 2 : 88) != 2) {
            findAllFields = this.fieldHelper.getFieldFinder().findAllFields(cls, classRule);
        } else {
            findAllFields = this.fieldHelper.getFieldFinder().findAllFields(cls, classRule);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return findAllFields;
    }

    @Override
    public final ClassRule.ClassRuleBuilder createFieldDefBuilder() {
        int flow = flowIndexB + 65;
        flowIndexA = flow % 128;
        ClassRule.ClassRuleBuilder newQueryBuilder;
        if ((flow % 2 != 0 ? 13 : 27) != 27) {
            newQueryBuilder = FieldFinder.newQueryBuilder();
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            newQueryBuilder = FieldFinder.newQueryBuilder();
        }
        int flowNext = flowIndexB + 9;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return newQueryBuilder;
    }

    @Override
    public final Field[] combineFields(Field[] fieldArr, Field[] fieldArr2) {
        int flow = flowIndexA + 99;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        Field[] concatFields = ReflectionUtils.concatFields(fieldArr, fieldArr2);
        int flowNext = flowIndexB + 53;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 39 : 4) != 39) {
            return concatFields;
        }
        try {
            int trap = ((Object[]) null).length;
            return concatFields;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final long currentTimeInMilis() {
        int flow = flowIndexB + 39;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        long currentTime = ReflectionLock.currentTimeInMillis();
        int flowNext = flowIndexA + 13;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return currentTime;
    }

    @Override
    public final synchronized JSONObject getLastTouch() {
        int flow = flowIndexB + 73;
        flowIndexA = flow % 128;
        JSONObject createRecord;
        if ((flow % 2 != 0 ? 1 : 0) != 1) {
            RetryState lastTouch = TouchOverlayManager.getInstance().getLastTouch();
            createRecord = JsonUtils.createRecord(lastTouch.getStartIndex(), lastTouch.getEndIndex(), lastTouch.getStartTime(), lastTouch.getEndTime());
        } else {
            RetryState lastTouch2 = TouchOverlayManager.getInstance().getLastTouch();
            createRecord = JsonUtils.createRecord(lastTouch2.getStartIndex(), lastTouch2.getEndIndex(), lastTouch2.getStartTime(), lastTouch2.getEndTime());
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return createRecord;
    }

    @Override
    public final String getQueryParameter(String str, String str2) {
        int flow = flowIndexB + 25;
        flowIndexA = flow % 128;
        String queryParameter;
        if ((flow % 2 != 0 ? 55 : 33) != 33) {
            queryParameter = ReflectionLock.getQueryParameter(str, str2);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            queryParameter = ReflectionLock.getQueryParameter(str, str2);
        }
        int flowNext = flowIndexB + 99;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return queryParameter;
    }

    @Override
    public final List<String> getAllUrlsFromHtml(String str, String str2) {
        int flow = flowIndexA + 95;
        flowIndexB = flow % 128;
        List<String> findAllUrls;
        if ((flow % 2 == 0 ? 0 : 1) != 1) {
            findAllUrls = ReflectionLock.findAllUrls(str, str2);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findAllUrls = ReflectionLock.findAllUrls(str, str2);
        }
        int flowNext = flowIndexA + 61;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return findAllUrls;
    }

    @Override
    public final int versionCompare(String str, String str2) {
        int flow = flowIndexB + 13;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        int compareVersions = ReflectionLock.compareVersions(str, str2);
        int flowNext = flowIndexB + 93;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return compareVersions;
    }

    @Override
    public final <T> Accessor<T> createObjectField(Field field, Object obj) {
        int flow = flowIndexB + 77;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Accessor<T> wrapField = ReferenceSearcher.wrapField(field, obj);
        int flowNext = flowIndexA + 121;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return wrapField;
    }

    @Override
    public final <T> Accessor<T> getObjectField(Object obj, FilterCallback filterCallback, FieldSource fieldSource, List<String> list, int i) {
        int flow = flowIndexB + 89;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Accessor objectField = getObjectField(obj, filterCallback, fieldSource, list, i, true);
        int flowNext = flowIndexB + 7;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return objectField;
    }

    @Override
    public final <T> Accessor<T> getObjectField(Object obj, FilterCallback filterCallback, FieldSource fieldSource, List<String> list, int i, boolean z) {
        int flow = flowIndexA + 87;
        flowIndexB = flow % 128;
        Accessor find;
        if ((flow % 2 == 0 ? 1 : 0) != 0) {
            find = this.fieldHelper.getCache().find(obj, filterCallback, fieldSource, list, i, z);
            try {
                int trap = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            find = this.fieldHelper.getCache().find(obj, filterCallback, fieldSource, list, i, z);
        }
        int flowNext = flowIndexA + 51;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 70 : 54) != 70) {
            return find;
        }
        try {
            int trap = ((Object[]) null).length;
            return find;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final <T> Accessor<T> getObjectByPath(Object obj, FilterHandle filterHandle) {
        int flow = flowIndexA + 91;
        flowIndexB = flow % 128;
        Accessor search;
        if ((flow % 2 == 0 ? 93 : 42) != 42) {
            search = this.fieldHelper.getCache().search(obj, filterHandle);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            search = this.fieldHelper.getCache().search(obj, filterHandle);
        }
        return search;
    }

    @Override
    public final boolean isViewVisible(View view) {
        int flow = flowIndexA + 3;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        int zero = 0;
        boolean z;
        if ((parity == 0 ? 1 : 0) != 1) {
            z = this.fieldHelper.getFieldFinder().isVisibleOnScreen(view);
        } else {
            z = this.fieldHelper.getFieldFinder().isVisibleOnScreen(view);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexB + 23;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 1 : zero) != 0) {
            try {
                int trap = ((Object[]) null).length;
                return z;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    @Override
    public final View.OnClickListener getOnClickListener(View view) {
        int flow = flowIndexB + 109;
        flowIndexA = flow % 128;
        View.OnClickListener onClickListener;
        if ((flow % 2 != 0 ? 0 : 1) != 0) {
            onClickListener = ViewHooks.getOnClickListener(view);
        } else {
            onClickListener = ViewHooks.getOnClickListener(view);
            try {
                int trap = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexB + 53;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 78 : 83) != 83) {
            try {
                int trap = 41 / 0;
                return onClickListener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return onClickListener;
    }

    @Override
    public final View.OnTouchListener getOnTouchListener(View view) {
        int flow = flowIndexA + 75;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        int zero = 0;
        View.OnTouchListener onTouchListener;
        if ((parity == 0 ? 20 : 0) != 20) {
            onTouchListener = ViewHooks.getOnTouchListener(view);
        } else {
            onTouchListener = ViewHooks.getOnTouchListener(view);
            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexA + 9;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 1 : zero) != 1) {
            return onTouchListener;
        }
        try {
            int trap = ((Object[]) null).length;
            return onTouchListener;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
        FieldFinder.setClickCallback(view, new ClickListenerWrapper.ClickHandler() {
            @Override
            public final void handle(ClickListenerWrapper viewEvents, View view) {
                onClickListener.onClick(view);
            }
        });
        int flow = flowIndexB + 87;
        flowIndexA = flow % 128;
        if ((flow % 2 != 0 ? 27 : 7) != 7) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void setClickListener(View view, ClickListenerWrapper.ClickHandler viewClickCallback) {
        int flow = flowIndexB + 5;
        flowIndexA = flow % 128;
        if ((flow % 2 != 0 ? 1 : 0) != 1) {
            FieldFinder.setClickCallback(view, viewClickCallback);
        } else {
            FieldFinder.setClickCallback(view, viewClickCallback);
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
        FieldFinder.setTouchCallback(view, new TouchEvents.TouchCallback() {
            @Override
            public final boolean handleTouch(TouchEvents touchEvents, View view, MotionEvent motionEvent) {
                return onTouchListener.onTouch(view, motionEvent);
            }
        });
        int flow = flowIndexA + 49;
        flowIndexB = flow % 128;
        int parity = flow % 2;
    }

    @Override
    public final void setTouchListener(View view, TouchEvents.TouchCallback touchCallback) {
        int flow = flowIndexA + 97;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        FieldFinder.setTouchCallback(view, touchCallback);
        int flowNext = flowIndexA + 17;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    @Deprecated
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        int flow = flowIndexA + 113;
        flowIndexB = flow % 128;
        if ((flow % 2 == 0 ? 1 : 0) != 1) {
            this.fieldHelper.getFieldFinder().hookCompletionListener(view.getClass(), view, onCompletionListener);
        } else {
            this.fieldHelper.getFieldFinder().hookCompletionListener(view.getClass(), view, onCompletionListener);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexA + 97;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
    }

    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        ViewHooks.wrapOnCompletionListener(mediaPlayer, new CompletionListenerWrapper.CompletionHandler() {
            @Override
            public final void handle(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        });
        int flow = flowIndexB + 73;
        flowIndexA = flow % 128;
        if ((flow % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 69 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @Deprecated
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        int flow = flowIndexB + 77;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        this.fieldHelper.getFieldFinder().hookPreparedListener(view, onPreparedListener);
        int flowNext = flowIndexB + 23;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 40 : 62) != 40) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        ViewHooks.wrapOnPreparedListener(mediaPlayer, new MediaEvents.PreparedCallback() {
            @Override
            public final void handlePrepared(MediaEvents mediaPreparedEvents, MediaPlayer mediaPlayer) {
                onPreparedListener.onPrepared(mediaPlayer);
            }
        });
        int flow = flowIndexB + 57;
        flowIndexA = flow % 128;
        int parity = flow % 2;
    }

    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        ViewHooks.wrapOnInfoListener(mediaPlayer, new InfoListenerWrapper.InfoCallback() {
            @Override
            public final boolean handleInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
                return onInfoListener.onInfo(mediaPlayer, i, i2);
            }
        });
        int flow = flowIndexB + 53;
        flowIndexA = flow % 128;
        int parity = flow % 2;
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        int flow = flowIndexB + 119;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        MediaPlayer videoViewPlayer = ViewHooks.getVideoViewPlayer(videoView);
        int flowNext = flowIndexB + 27;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((TracebackAgent) null).superHashCode();
                return videoViewPlayer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoViewPlayer;
    }

    @Override
    public final boolean isProde() {
        int flow = flowIndexB + 39;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        boolean enabled = Prode.isEnabled();
        int flowNext = flowIndexB + 77;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 53 : 58) != 53) {
            return enabled;
        }
        try {
            int trap = 4 / 0;
            return enabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void sendErrorForIntegration(String str, String str2, String str3, Throwable th) {
        int flow = flowIndexB + 91;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        sendErrorForIntegration(str, str2, str3, th, null);
        int flowNext = flowIndexB + 55;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 69 : 6) != 69) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void sendErrorForIntegration(String str, String str2, String str3, Throwable th, JSONObject jSONObject) {
        int flow = flowIndexA + 7;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        TraceLogger2.logWithData(str, str2, str3, th, jSONObject);
        int flowNext = flowIndexB + 33;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((TracebackAgent) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getUtilsJs(String str, String str2, Callback callback) {
        String resolveRequest = this.configProvider.resolveRequest(new TraceConfigKeys.RotatedKeys(str, str2), callback);
        int flow = flowIndexB + 55;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        return resolveRequest;
    }

    @Override
    public final String getWebViewJs(String str, String str2, Callback callback) {
        String resolveRequest = this.configProvider.resolveRequest(new TraceConfigKeys.MixedKeys(str, str2), callback);
        int flow = flowIndexA + 1;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        return resolveRequest;
    }

    @Override
    public final void removeImpExtraEnrtiesFromJson(JSONObject jSONObject) {
        int flow = flowIndexB + 73;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        ReflectionLock.removeImpExtra(jSONObject);
        int flowNext = flowIndexB + 35;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final JSONObject getImpExtra(JSONObject jSONObject) {
        int flow = flowIndexA + 7;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        JSONObject impExtra = ReflectionLock.getImpExtra(jSONObject);
        int flowNext = flowIndexA + 31;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return impExtra;
    }

    @Override
    public final boolean hasImpExtra(JSONObject jSONObject) {
        int flow = flowIndexB + 93;
        flowIndexA = flow % 128;
        boolean hasImpExtra;
        if ((flow % 2 != 0 ? 19 : 78) != 19) {
            hasImpExtra = ReflectionLock.hasImpExtra(jSONObject);
        } else {
            hasImpExtra = ReflectionLock.hasImpExtra(jSONObject);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return hasImpExtra;
    }

    @Override
    public final Handler getConnectorHandler() {
        int flow = flowIndexB + 15;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        int zero = 0;
        Handler handler;
        if ((parity != 0 ? 0 : 1) != 0) {
            handler = this.connectorHandler;
        } else {
            handler = this.connectorHandler;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexA + 85;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((TracebackAgent) null).superHashCode();
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    @Override
    public final Handler getMainHandler() {
        int flow = flowIndexA + 81;
        flowIndexB = flow % 128;
        Handler handler;
        if ((flow % 2 == 0 ? 0 : 1) != 1) {
            handler = MainThread2.getMainHandler();
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handler = MainThread2.getMainHandler();
        }
        return handler;
    }

    @Override
    public final <T> T getObject(Class cls, Object obj, ClassRule classRule, T t) throws Exception {
        int flow = flowIndexA + 117;
        flowIndexB = flow % 128;
        lookup: {
            Field field;
            if ((flow % 2 == 0 ? 48 : 40) != 40) {
                field = getField(cls, classRule);
                int found;
                try {
                    ((TracebackAgent) null).superHashCode();
                    found = field != null ? 89 : 15;
                } catch (Throwable e) {
                    throw e;
                }
                if (found != 89) {
                    break lookup;
                }
            } else {
                field = getField(cls, classRule);
                if (field == null) {
                    break lookup;
                }
            }
            int flowFound = flowIndexA + 49;
            flowIndexB = flowFound % 128;
            if (flowFound % 2 == 0) {
                Object value = field.get(obj);
                try {
                    int trap = ((Object[]) null).length;
                    return (T) value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (T) field.get(obj);
        }
        int flowMissing = flowIndexA + 1;
        flowIndexB = flowMissing % 128;
        if ((flowMissing % 2 == 0 ? 1 : 0) != 1) {
            return t;
        }
        try {
            ((TracebackAgent) null).superHashCode();
            return t;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * @see IAgent
     */
    @Override
    public final String getConfig(String url, String hash, Callback callback) {
        int flow = flowIndexB + 107;
        flowIndexA = flow % 128;
        String resolveUrl;
        if ((flow % 2 != 0 ? 96 : 48) != 96) {
            resolveUrl = this.configProvider.resolveUrl(url, hash, callback);
        } else {
            resolveUrl = this.configProvider.resolveUrl(url, hash, callback);
            try {
                int trap = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexB + 55;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 71 : 32) != 71) {
            return resolveUrl;
        }
        try {
            ((TracebackAgent) null).superHashCode();
            return resolveUrl;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * @see IAgent
     */
    @Override
    public final JSONObject getCommonConfig() {
        int flow = flowIndexB + 123;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        JSONObject jSONObject = Settings2.getInstance().getConfig().getJson();
        int flowNext = flowIndexA + 31;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgent) null).superHashCode();
                return jSONObject;
            } catch (Throwable e) {
                throw e;
            }
        }
        return jSONObject;
    }

    @Override
    public final List<String> getAllStrings(Object obj, List<String> list, int i) {
        int flow = flowIndexA + 99;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        List<String> findStrings = this.fieldHelper.getCache().findStrings(obj, list, i);
        int flowNext = flowIndexB + 79;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 58 : 0) != 0) {
            try {
                int trap = 88 / 0;
                return findStrings;
            } catch (Throwable e) {
                throw e;
            }
        }
        return findStrings;
    }

    @Override
    public final List<String> getAllRegexMatches(String str, String str2) {
        int flow = flowIndexA + 63;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        List<String> findAllRegexMatches = ReflectionLock.findAllRegexMatches(str, str2);
        int flowNext = flowIndexB + 67;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 8 : 35) != 35) {
            try {
                ((TracebackAgent) null).superHashCode();
                return findAllRegexMatches;
            } catch (Throwable e) {
                throw e;
            }
        }
        return findAllRegexMatches;
    }

    @Override
    public final String getFirstRegexMatch(String str, JSONArray jSONArray) {
        int flow = flowIndexB + 47;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        String findFirstRegexMatch = ReflectionLock.findFirstRegexMatch(str, jSONArray);
        int flowNext = flowIndexB + 49;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return findFirstRegexMatch;
    }

    @Override
    public final boolean matchesOne(String str, JSONArray jSONArray) {
        int flow = flowIndexB + 7;
        flowIndexA = flow % 128;
        boolean matchesAny;
        if ((flow % 2 != 0 ? 0 : 1) != 0) {
            matchesAny = JsonUtils.matchesAny(str, jSONArray);
        } else {
            matchesAny = JsonUtils.matchesAny(str, jSONArray);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return matchesAny;
    }

    @Override
    public final String getFirstKey(JSONObject jSONObject, JSONArray jSONArray) {
        int flow = flowIndexA + 101;
        flowIndexB = flow % 128;
        String firstExistingKey;
        if ((flow % 2 == 0 ? 0 : 1) != 0) {
            firstExistingKey = JsonUtils.firstExistingKey(jSONObject, jSONArray);
        } else {
            firstExistingKey = JsonUtils.firstExistingKey(jSONObject, jSONArray);
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexB + 37;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return firstExistingKey;
    }

    @Override
    public final List<String> getAllRegexMatches(String str, JSONArray jSONArray) {
        int flow = flowIndexB + 83;
        flowIndexA = flow % 128;
        List<String> findAllRegexMatches;
        if ((flow % 2 != 0 ? 0 : 1) != 1) {
            findAllRegexMatches = ReflectionLock.findAllRegexMatches(str, jSONArray);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findAllRegexMatches = ReflectionLock.findAllRegexMatches(str, jSONArray);
        }
        return findAllRegexMatches;
    }

    @Override
    public final String getFirstQueryParam(String str, JSONArray jSONArray) {
        int flow = flowIndexA + 47;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        String findFirstQueryParam = ReflectionLock.findFirstQueryParam(str, jSONArray);
        int flowNext = flowIndexB + 51;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return findFirstQueryParam;
    }

    @Override
    public final Method getMethod(Object obj, ClassInfo classInfo) {
        int flow = flowIndexB + 65;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        Method method = getMethod(obj.getClass(), classInfo);
        int flowNext = flowIndexA + 79;
        flowIndexB = flowNext % 128;
        int parityNext = flowNext % 2;
        return method;
    }

    @Override
    public final Method getMethod(Class cls, ClassInfo classInfo) {
        int flow = flowIndexB + 109;
        flowIndexA = flow % 128;
        List<Method> findMethods;
        if (flow % 2 != 0) {
            findMethods = this.methodHelper.findMethods(cls, classInfo);
            boolean isEmpty = findMethods.isEmpty();
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!isEmpty) {
                return findMethods.get(0);
            }
        } else {
            findMethods = this.methodHelper.findMethods(cls, classInfo);
            if ((!findMethods.isEmpty() ? 0 : 1) != 1) {
                return findMethods.get(0);
            }
        }
        int flowNext = flowIndexA + 99;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 79 : 41) != 41) {
            try {
                int trap = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final List<Method> getMethods(Object obj, ClassInfo classInfo) {
        int flow = flowIndexA + 15;
        flowIndexB = flow % 128;
        int parity = flow % 2;
        List<Method> methods = getMethods(obj.getClass(), classInfo);
        int flowNext = flowIndexB + 33;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
        return methods;
    }

    @Override
    public final List<Method> getMethods(Class cls, ClassInfo classInfo) {
        int flow = flowIndexB + 17;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        List<Method> findMethods = this.methodHelper.findMethods(cls, classInfo);
        int flowNext = flowIndexB + 65;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 65 : 4) != 65) {
            return findMethods;
        }
        try {
            int trap = ((Object[]) null).length;
            return findMethods;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setMediaErrorListener(MediaPlayer mediaPlayer, MediaPreparedEvents.SeekCallback mediaCallback) {
        int flow = flowIndexA + 7;
        flowIndexB = flow % 128;
        if ((flow % 2 == 0 ? 45 : 8) != 8) {
            ViewHooks.wrapOnSeekCompleteListener(mediaPlayer, mediaCallback);
            try {
                int trap = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ViewHooks.wrapOnSeekCompleteListener(mediaPlayer, mediaCallback);
        }
        int flowNext = flowIndexB + 113;
        flowIndexA = flowNext % 128;
        int parityNext = flowNext % 2;
    }

    @Override
    public final void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionHandler completionCallback) {
        int flow = flowIndexB + 43;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        ViewHooks.wrapOnCompletionListener(mediaPlayer, completionCallback);
        int flowNext = flowIndexB + 35;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 61 : 50) != 50) {
            try {
                int trap = 40 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void setPreparedListener(MediaPlayer mediaPlayer, MediaEvents.PreparedCallback mediaPreparedCallback) {
        int flow = flowIndexA + 75;
        flowIndexB = flow % 128;
        if ((flow % 2 == 0 ? 47 : 97) != 47) {
            ViewHooks.wrapOnPreparedListener(mediaPlayer, mediaPreparedCallback);
        } else {
            ViewHooks.wrapOnPreparedListener(mediaPlayer, mediaPreparedCallback);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void setInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback infoCallback) {
        int flow = flowIndexB + 55;
        flowIndexA = flow % 128;
        int parity = flow % 2;
        ViewHooks.wrapOnInfoListener(mediaPlayer, infoCallback);
        int flowNext = flowIndexA + 65;
        flowIndexB = flowNext % 128;
        if ((flowNext % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getConfigJs(TraceConfigKeys.AdapterConfig adapterConfig, Callback callback) {
        int flow = flowIndexA + 101;
        flowIndexB = flow % 128;
        String resolveRequest;
        if ((flow % 2 == 0 ? 81 : 36) != 36) {
            resolveRequest = this.configProvider.resolveRequest(adapterConfig, callback);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            resolveRequest = this.configProvider.resolveRequest(adapterConfig, callback);
        }
        int flowNext = flowIndexB + 81;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 0 : 1) != 0) {
            return resolveRequest;
        }
        try {
            int trap = 98 / 0;
            return resolveRequest;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Field[] getFields(Object obj) {
        int flow = flowIndexB + 113;
        flowIndexA = flow % 128;
        int branch = flow % 2 != 0 ? 13 : 25;
        int one = 1;
        Field[] declaredAndInheritedFields;
        if (branch != 13) {
            declaredAndInheritedFields = FieldFinder.getDeclaredAndInheritedFields(obj.getClass(), false, -1, null);
        } else {
            declaredAndInheritedFields = FieldFinder.getDeclaredAndInheritedFields(obj.getClass(), true, -1, null);
        }
        int flowNext = flowIndexB + 3;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 7 / 0;
                return declaredAndInheritedFields;
            } catch (Throwable e) {
                throw e;
            }
        }
        return declaredAndInheritedFields;
    }

    @Override
    public final Field[] getFields(Object obj, boolean z) {
        int flow = flowIndexB + 91;
        flowIndexA = flow % 128;
        Field[] declaredAndInheritedFields;
        if ((flow % 2 != 0 ? 0 : 1) != 0) {
            declaredAndInheritedFields = FieldFinder.getDeclaredAndInheritedFields(obj.getClass(), z, -1, null);
        } else {
            declaredAndInheritedFields = FieldFinder.getDeclaredAndInheritedFields(obj.getClass(), z, -1, null);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return declaredAndInheritedFields;
    }

    @Override
    public final <E extends View> E getView(View view, Class<E> cls, boolean z) {
        List arrayList = new ArrayList();
        ViewFinder.findViews(view, cls, true, z, null, arrayList);
        if ((!arrayList.isEmpty() ? 98 : 27) != 27) {
            int flow = flowIndexB + 51;
            flowIndexA = flow % 128;
            return (E) ((flow % 2 != 0 ? 0 : 1) != 0 ? arrayList.get(0) : arrayList.get(1));
        }
        int flowEmpty = flowIndexA + 49;
        flowIndexB = flowEmpty % 128;
        if ((flowEmpty % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 95 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getFirstString(Object obj, JSONArray jSONArray) {
        int flow = flowIndexB + 53;
        flowIndexA = flow % 128;
        if ((flow % 2 != 0 ? 3 : 41) != 3) {
            if (jSONArray == null) {
                return null;
            }
        } else {
            try {
                int trap = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (jSONArray == null) {
                return null;
            }
        }
        for (int index = 0; index < jSONArray.length(); index++) {
            int flowLoop = flowIndexA + 43;
            flowIndexB = flowLoop % 128;
            int parityLoop = flowLoop % 2;
            int missing = 1;
            String str;
            if (parityLoop == 0) {
                str = FieldFinder.findStringFieldValue(obj, jSONArray.optString(index));
                try {
                    ((TracebackAgent) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (str != null) {
                    missing = 0;
                }
                if (missing != 0) {
                    continue;
                }
            } else {
                str = FieldFinder.findStringFieldValue(obj, jSONArray.optString(index));
                if ((str != null ? 0 : 1) == 1) {
                    continue;
                }
            }
            return str;
        }
        return null;
    }

    @Override
    public final ClassInfo.Builder createMethodDefBuilder() {
        ClassInfo.Builder builder = new ClassInfo.Builder();
        int flow = flowIndexB + 101;
        flowIndexA = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) != 0) {
            return builder;
        }
        try {
            int trap = ((Object[]) null).length;
            return builder;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final View getContentView(Activity activity) {
        int flow = flowIndexA + 81;
        flowIndexB = flow % 128;
        View view;
        if ((flow % 2 == 0 ? 61 : 66) != 61) {
            view = activity.findViewById(android.R.id.content);
        } else {
            view = activity.findViewById(android.R.id.content);
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int flowNext = flowIndexB + 119;
        flowIndexA = flowNext % 128;
        if ((flowNext % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 52 / 0;
                return view;
            } catch (Throwable e) {
                throw e;
            }
        }
        return view;
    }

    // Decodes character pairs through the static table and key; an odd trailing character is only shifted.
    private static String decodeString(String str, byte b, int i) {
        Object source = str;
        int flow = flowIndexA;
        int oddStep = 91;
        int flowStart = flow + 91;
        flowIndexB = flowStart % 128;
        int parity = flowStart % 2;
        int index = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            if ((str != null ? 1 : 0) == 1) {
                source = str.toCharArray();
            }
        } else {
            try {
                int trap = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (str != null) {
                source = str.toCharArray();
            }
        }
        char[] input = (char[]) source;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] output = new char[i];
        if ((i % 2 == 0 ? 40 : oddStep) != 40) {
            int flowOdd = flowIndexA + 35;
            flowIndexB = flowOdd % 128;
            if ((flowOdd % 2 == 0 ? 98 : 47) != 98) {
                i--;
                output[i] = (char) (input[i] - b);
            } else {
                i += 24;
                output[i] = (char) (input[i] + b);
            }
        }
        if ((i > 1 ? 14 : 13) == 14) {
            for (; (index < i ? 75 : 58) != 58; index += 2) {
                char first = input[index];
                int secondIndex = index + 1;
                char second = input[secondIndex];
                if (first == second) {
                    output[index] = (char) (first - b);
                    output[secondIndex] = (char) (second - b);
                } else {
                    int firstRow = CharCodec.row(first, key);
                    int firstColumn = CharCodec.column(first, key);
                    int secondRow = CharCodec.row(second, key);
                    int secondColumn = CharCodec.column(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharCodec.unpack(firstRow, key);
                        int shiftedSecond = CharCodec.unpack(secondRow, key);
                        int firstCell = CharCodec.pack(shiftedFirst, firstColumn, key);
                        int secondCell = CharCodec.pack(shiftedSecond, secondColumn, key);
                        output[index] = table[firstCell];
                        output[secondIndex] = table[secondCell];
                        int flowCell = flowIndexA + 25;
                        flowIndexB = flowCell % 128;
                        int parityCell = flowCell % 2;
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = CharCodec.unpack(firstColumn, key);
                        int shiftedSecond = CharCodec.unpack(secondColumn, key);
                        int firstCell = CharCodec.pack(firstRow, shiftedFirst, key);
                        int secondCell = CharCodec.pack(secondRow, shiftedSecond, key);
                        output[index] = table[firstCell];
                        output[secondIndex] = table[secondCell];
                    } else {
                        int firstCell = CharCodec.pack(firstRow, secondColumn, key);
                        int secondCell = CharCodec.pack(secondRow, firstColumn, key);
                        output[index] = table[firstCell];
                        output[secondIndex] = table[secondCell];
                    }
                }
            }
        }
        return new String(output);
    }

    @Override
    public final void shutdown() {
        int flow = flowIndexA + 3;
        flowIndexB = flow % 128;
        if ((flow % 2 == 0 ? 17 : 94) != 94) {
            try {
                int trap = 80 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
