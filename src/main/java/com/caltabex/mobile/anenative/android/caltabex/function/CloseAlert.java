/*
 * Dismisses the dialog stored in ShowAlert.currentDialog on the UI thread and reports the outcome
 * as a "closeAlert" status event. It fails when no dialog is stored.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.app.AlertDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;


/**
 * Dismisses the dialog that showAlert shows, and reports it as a "closeAlert" status event.
 */
public class CloseAlert implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CloseAlert");
		// currentDialog is set only once ShowAlert's UI runnable has run, so a call that arrives
		// before then finds null and fails.
		final AlertDialog dialog = ShowAlert.currentDialog;
		if (dialog == null) {
			CaltabexContext.dispatchStatusEventAsync("closeAlert", false, "no alert is showing", null);
			return null;
		}
		// Clearing before dismissing means a second closeAlert reports failure instead of
		// dismissing the same dialog twice.
		ShowAlert.currentDialog = null;
		// Dialogs must be touched on the UI thread, not the FRE calling thread.
		context.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
			}
		});
		// Success is reported right away, possibly before the posted dismiss has run.
		CaltabexContext.dispatchStatusEventAsync("closeAlert", true, "closeAlert result", null);
		return null;
	}

}
