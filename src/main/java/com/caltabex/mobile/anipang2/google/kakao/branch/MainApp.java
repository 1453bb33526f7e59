/*
 * Activity entry for the app that cancels its notifications on creation and inspects every touch
 * before passing it on. Whether touches can be checked is decided once from the OS version and
 * cached in a static field. On supported versions, each down and up event is tested for sensor
 * values a finger would not produce; failures increment GetTouchCount.TOUCH_HOOK, and an up whose
 * pressure and size repeat the previous tap exactly increments GetTouchCount.TOUCH_EQUAL_HOOK.
 * Every event is still forwarded to the superclass and reported as handled.
 */
package com.caltabex.mobile.anipang2.google.kakao.branch;

import air.com.adobe.appentry.AppEntry;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.caltabex.mobile.anenative.android.caltabex.function.GetTouchCount;

/**
 * Custom application entry class that clears notifications on start and
 * counts suspicious touch events.
 */
public class MainApp extends AppEntry {

	// 0 : disable, 1 : enable, -1 : unchecked
	private static int canCheckTouch = -1;
	/**
	 * Pressure and size of the most recent down event; -1 until one is seen.
	 */
	private float prev_touch_pressure = -1;
	private float prev_touch_size = -1;
	/**
	 * Pressure and size of the most recent up event; the -1 start means the first up cannot match
	 * unless it also reads -1.
	 */
	private float prev_touch_up_pressure = -1;
	private float prev_touch_up_size = -1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// clear notifications left over from earlier runs
		try{
			// Any failure here is swallowed so startup continues.
			NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
	    	nm.cancelAll();
		}catch(Exception e){
			
		}

		Log.i("toz", "BRANCH CREATED");
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {		// 터치 이벤트를 가로채기 위해 확인

	   // Runs only until a value is cached; the field is static, so the version check happens once
	   // per process.
	   if(canCheckTouch < 0){
		  try{
		   // Example: "2.3.6" gives 2 and 3, enabled; "2.2" gives 2 and 2, disabled; "4.0" passes
		   // through major >= 3. A non-numeric part such as "4W" throws NumberFormatException and
		   // falls back to comparing SDK_INT with GINGERBREAD.
		   String[] os_version = Build.VERSION.RELEASE.split("\\.");
			int version_major = Integer.valueOf(os_version[0]);
			int version_minor = os_version.length > 1 ? Integer.valueOf(os_version[1]) : 0;
			// 2.3 이상 (2.3, 3.x, 4.x)인 버전에서는 정상동작
			if((version_major >= 2 && version_minor >= 3) || version_major >= 3){
				canCheckTouch = 1;
			}else{
				canCheckTouch = 0;
			}
		  }catch(NumberFormatException e){
			canCheckTouch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? 1 : 0;
		  }
	   }
	   
	   // 2.3 이상인 버전에서만 정상동작 처리
	   if(canCheckTouch > 0 && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_DOWN)){
		   
			   // Only down and up actions reach this point; moves and cancels pass through
			   // unexamined.
			   float pressure = ev.getPressure();
			   float motion_size = ev.getSize();
			   int edgeFlag = ev.getEdgeFlags();
			   int historySize = ev.getHistorySize();
			   int sourceSize = ev.getSource();
			   float touchMinor = ev.getTouchMinor();
			   float touchMajor = ev.getTouchMajor();
			   
			   // An event counts as a real touch only if it has an input device, non-zero pressure
			   // and size that are not both exactly 1, non-zero X and Y precision, and non-zero
			   // raw coordinates; otherwise TOUCH_HOOK is incremented.
			   if(ev.getDevice() != null &&
					   pressure != 0f && motion_size != 0f						//user touch event
					   && !((pressure == 1f && motion_size == 1f))		//key input
					   && ev.getXPrecision() != 0f && ev.getYPrecision() != 0f			//empty click
					   && ev.getRawX() != 0f && ev.getRawY() != 0f){
				   
				   if(ev.getAction() == MotionEvent.ACTION_UP){
					   // prev_touch_pressure already holds this tap's own down values, so this
					   // counts a tap whose down equals the previous tap's up and whose up equals
					   // both. Example: tap (0.5, 0.1)/(0.5, 0.1) followed by another identical
					   // tap increments on the second up.
					   if(prev_touch_pressure == prev_touch_up_pressure && prev_touch_size == prev_touch_up_size
							  && prev_touch_up_pressure == pressure && prev_touch_up_size == motion_size){
						   GetTouchCount.TOUCH_EQUAL_HOOK++;
						   Log.i("toz", "####### (Equal)Invalid Touch Event ######## TOUCH_EQUAL_HOOK = "+GetTouchCount.TOUCH_EQUAL_HOOK
								    + " pressure=" + String.valueOf(pressure)
								    + " motion_size=" + String.valueOf(motion_size)
								    + " prev_touch_pressure=" + String.valueOf(prev_touch_pressure)
								    + " prev_touch_size=" + String.valueOf(prev_touch_size));
					   }else{
						   Log.i("toz", "#### Clear #### deviceId=" + ev.getDeviceId()
								    + " pressure=" + String.valueOf(pressure)
								    + " motion_size=" + String.valueOf(motion_size)
								    + " edgeFlag=" + String.valueOf(edgeFlag)
								    + " historySize=" + String.valueOf(historySize)
								    + " sourceSize=" + String.valueOf(sourceSize)
								    + " touchMinor=" + String.valueOf(touchMinor)
								    + " touchMajor=" + String.valueOf(touchMajor));
					   }
				   }else{
					   Log.i("toz", "#### Clear #### deviceId=" + ev.getDeviceId()
							    + " pressure=" + String.valueOf(pressure)
							    + " motion_size=" + String.valueOf(motion_size)
							    + " edgeFlag=" + String.valueOf(edgeFlag)
							    + " historySize=" + String.valueOf(historySize)
							    + " sourceSize=" + String.valueOf(sourceSize)
							    + " touchMinor=" + String.valueOf(touchMinor)
							    + " touchMajor=" + String.valueOf(touchMajor));
				   }
			   }else{
				   GetTouchCount.TOUCH_HOOK++;
							   
				   Log.i("toz", "####### Invalid Touch Event ######## TOUCH_HOOK = "+GetTouchCount.TOUCH_HOOK
							    + " pressure=" + String.valueOf(pressure)
							    + " motion_size=" + String.valueOf(motion_size)
							    + " edgeFlag=" + String.valueOf(edgeFlag)
							    + " historySize=" + String.valueOf(historySize)
							    + " sourceSize=" + String.valueOf(sourceSize)
							    + " touchMinor=" + String.valueOf(touchMinor)
							    + " touchMajor=" + String.valueOf(touchMajor));
			   }
			   
			   // Previous values are stored after the checks and for both valid and invalid
			   // events, so the next up compares against this tap's down and the last up.
			   if(ev.getAction() == MotionEvent.ACTION_DOWN){
				   prev_touch_pressure = pressure;
				   prev_touch_size = motion_size;
			   }else if(ev.getAction() == MotionEvent.ACTION_UP){
				   prev_touch_up_pressure = pressure;
				   prev_touch_up_size = motion_size;
			   }
		   }
		  
		// The superclass result is discarded and true is always returned, so every event is
		// reported as consumed.
		super.dispatchTouchEvent(ev);
		return true;

	}

}
