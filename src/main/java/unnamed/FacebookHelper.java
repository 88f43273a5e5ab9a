/*
 * Singleton over the Facebook SDK that builds a labelled user-id string from the current Profile
 * and asks Audience Network whether this process is its ads process.
 */
package unnamed;

import android.content.Context;

import com.facebook.Profile;
import com.facebook.ads.AudienceNetworkAds;

public final class FacebookHelper {

	public static final FacebookHelper INSTANCE = new FacebookHelper();

	private FacebookHelper() {
	}

	public final String getFacebookUserId() {
		String userId = null;

		try {
			Profile profile = Profile.getCurrentProfile();
			userId = "Facebook User ID = " + profile.a();
			return userId;
		} catch (Exception e) {
			return null;
		}
	}

	public final boolean isInAdsProcess(Context context) {
		return AudienceNetworkAds.isInAdsProcess(context);
	}
}
