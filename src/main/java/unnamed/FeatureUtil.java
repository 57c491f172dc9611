/*
 * Reads the "five" flag from the "seting" preferences, giving false when the key is unset.
 */
package unnamed;

import com.instabeauty.application.MakeUpApplication;

public class FeatureUtil {
	/** The "five" unlock. Nothing in the app sets it. */
	public static boolean isFiveAvailable() {
		return MakeUpApplication.appContext.getSharedPreferences("seting", 0).getBoolean("five", false);
	}
}
