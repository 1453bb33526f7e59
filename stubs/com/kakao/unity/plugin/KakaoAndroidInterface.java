// Stand-in for the Kakao SDK's Unity plugin interface (a sign-in service, not rebuilt here).
package com.kakao.unity.plugin;

public interface KakaoAndroidInterface {
	void sendMessage(String obj, String method, String message);

	void kakaoUnityExtension(String parameter);
}
