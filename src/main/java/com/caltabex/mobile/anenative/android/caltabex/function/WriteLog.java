/*
 * Passes one or two string arguments to LogUtil and reports the outcome as a "writeLog" status
 * event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;


import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;


/**
 * Logs a message through LogUtil. Arguments: the message, or a tag and the message.
 */
public class WriteLog implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// With two or more arguments, the first is the tag and the second the message, and the
			// rest are ignored. With one, LogUtil's default tag is used. With none, args[0] throws
			// and a failure is reported.
			if (args.length > 1) {
				LogUtil.getInstance().i(args[0].getAsString(), args[1].getAsString());
			} else {
				LogUtil.getInstance().i(args[0].getAsString());
			}
			CaltabexContext.dispatchStatusEventAsync("writeLog", true, "writeLog result", null);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("writeLog", false, e.getMessage(), null);
		}
		return null;
	}

}
