// Stand-in for the Adobe AIR runtime's application entry activity; the real runtime is not
// available here. It only remembers itself as the activity that extension contexts are bound to.
package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {

	static Activity current;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
	}

	public static Activity currentActivity() {
		return current;
	}
}
