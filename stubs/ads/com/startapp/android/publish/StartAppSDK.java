/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: no ad network is reached.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/** Takes the app id; there is no ad network to register with. */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
