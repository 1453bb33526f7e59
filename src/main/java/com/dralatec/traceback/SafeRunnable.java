package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnable2;

// The public name of the SDK's crash-safe runnable; its behaviour lives in ads.SafeRunnable2.
public abstract class SafeRunnable extends SafeRunnable2 {
}
