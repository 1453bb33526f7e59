// Stand-in for the Unity player; the real engine is not available here. It is a plain View,
// and UnitySendMessage prints what it is sent.
package com.unity3d.player;

import android.content.Context;
import android.view.View;

public class UnityPlayer extends View {

	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String obj, String method, String message) {
		System.out.println("UnitySendMessage " + obj + "." + method + "(" + message + ")");
	}

	public void resume() {
	}

	public void pause() {
	}

	public void quit() {
	}
}
