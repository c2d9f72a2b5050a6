// Stand-in for the StartApp ad SDK, which no registry serves: lets the app run, shows no ads.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd implements Ad {

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	// The interstitial shows and closes at once.
	public boolean showAd(AdDisplayListener listener) {
		listener.adDisplayed(this);
		listener.adHidden(this);
		return true;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
