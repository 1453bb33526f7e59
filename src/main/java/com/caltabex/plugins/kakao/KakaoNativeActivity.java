package com.caltabex.plugins.kakao;

import android.content.Intent;
import android.os.Bundle;

import com.kakao.unity.plugin.KakaoAndroid;
import com.kakao.unity.plugin.KakaoAndroidInterface;
import com.unity3d.player.UnityPlayer;

public class KakaoNativeActivity extends com.caltabex.mobile.anipang2.google.kakao.service.UnityPlayerActivity implements KakaoAndroidInterface {
	/* Inherit from common UnityPlayerActivity class */
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		// Registers this activity as the plugin, so Kakao callbacks reach Unity through
		// sendMessage below.
		KakaoAndroid.plugin = this;
		// Captures the launch intent's data URI once at creation; it is null when the app was
		// started without one.
		KakaoAndroid.uri = getIntent().getData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent){
	    super.onActivityResult(requestCode, resultCode, intent);
	    // Every result is forwarded regardless of request code, after the base activity has
	    // handled it.
	    KakaoAndroid.getInstance().activityResult(this,requestCode, resultCode, intent);
	}

	/**
     * Send message to Unity
     *
     * @param obj Object name
     * @param method Method name
     * @param message Method parameters
     */
	@Override
	public void sendMessage(final String obj, final String method, final String message){
		UnityPlayer.UnitySendMessage(obj,method,message);
	}
	
	/**
     * Kakao extension
     *
     * @param parameter Unity command parameters
     */
	@Override
	public void kakaoUnityExtension(final String parameter){
		KakaoAndroid.getInstance().execute(this, parameter);
	}
}
