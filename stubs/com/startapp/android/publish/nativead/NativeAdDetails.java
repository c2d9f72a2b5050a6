// Stand-in for the StartApp ad SDK, which no registry serves: lets the app run, shows no ads.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.util.Log;

public class NativeAdDetails {

	public void sendImpression(Context context) {
		Log.i("StartApp", "impression sent");
	}
}
