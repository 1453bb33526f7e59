/*
 * Builds an AlertDialog on the UI thread from the passed title, message and labels. It keeps it in
 * the static currentDialog so CloseAlert can dismiss it. Bad arguments are reported at once as a
 * failed "showAlert" event. A successful "showAlert" event comes only when a button is pressed,
 * through ButtonListener, which also clears currentDialog.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Shows a dialog. Arguments: title, message, then one to three button labels (positive, negative,
 * neutral). The button pressed is reported as a "showAlert" status event with its index and label.
 */
public class ShowAlert implements FREFunction {

	/** The dialog showing now, for closeAlert; null when none is. */
	static AlertDialog currentDialog = null;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "ShowAlert");
		try {
			final String title = args[0].getAsString();
			final String message = args[1].getAsString();
			// Labels after the third are ignored. For example, six arguments give min(4, 3) = 3
			// buttons, and two arguments give 0, which fails the check below.
			final String[] buttons = new String[Math.min(args.length - 2, 3)];
			if (buttons.length < 1) {
				throw new IllegalArgumentException("showAlert needs at least one button");
			}
			for (int i = 0; i < buttons.length; i++) {
				buttons[i] = args[i + 2].getAsString();
			}
			final Activity activity = context.getActivity();
			// The dialog is built and shown on the UI thread, so this call returns before it
			// appears.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Without a cancelable dialog, the back key cannot dismiss it. It closes only
					// through a button or closeAlert, so a button event or a closeAlert call
					// always follows.
					AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false);
					// The first label is always the positive button, reported as index 0.
					builder.setPositiveButton(buttons[0], new ButtonListener(0, buttons[0]));
					if (buttons.length > 1) {
						builder.setNegativeButton(buttons[1], new ButtonListener(1, buttons[1]));
					}
					if (buttons.length > 2) {
						builder.setNeutralButton(buttons[2], new ButtonListener(2, buttons[2]));
					}
					// A second showAlert overwrites this reference without dismissing the earlier
					// dialog.
					currentDialog = builder.show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("showAlert", false, e.getMessage(), null);
		}
		return null;
	}

	/**
	 * Carries its own index and label, because onClick's which argument is the platform's button
	 * constant, not the 0 to 2 order used in the event.
	 */
	private static class ButtonListener implements DialogInterface.OnClickListener {
		private final int index;
		private final String label;

		ButtonListener(int index, String label) {
			this.index = index;
			this.label = label;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The dialog dismisses itself after a click. Clearing the reference makes a later
			// closeAlert report that no alert is showing.
			currentDialog = null;
			try {
				JSONObject result = new JSONObject();
				result.put("index", index);
				result.put("label", label);
				CaltabexContext.dispatchStatusEventAsync("showAlert", true, "showAlert result", result);
			} catch (Exception e) {
				// Only a JSONException from building the result can land here.
				CaltabexContext.dispatchStatusEventAsync("showAlert", false, e.getMessage(), null);
			}
		}
	}

}
