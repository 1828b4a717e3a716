/*
 * Stand-in for the StartApp banner, which is not rebuilt here: an empty view that the game shows
 * and hides where the ad would be.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

	public Banner(Context context) {
		super(context);
	}

	public void showBanner() {
		setVisibility(VISIBLE);
	}

	public void hideBanner() {
		setVisibility(GONE);
	}
}
