// Stand-in for the StartApp ad SDK, which no registry serves: lets the app run, shows no ads.
package com.startapp.android.publish;

public interface AdDisplayListener {
	void adHidden(Ad ad);
	void adDisplayed(Ad ad);
	void adClicked(Ad ad);
	void adNotDisplayed(Ad ad);
}
