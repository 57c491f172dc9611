/*
 * Static helpers for network state, installed packages, the app's version name, dotted version
 * comparison, and the two Chinese locale checks that the bar uses to pick an item name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class AppUtil {
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package throws NameNotFoundException, which becomes false here.
			return false;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** Compares dotted versions part by part; a longer number part is the larger, so "1.10" follows "1.9". */
	public static int compareVersion(String a, String b) {
		// split takes a regex, so the dot is escaped.
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			// A missing part is the empty string, which is shorter than any number part, so "1.0"
			// sorts after "1".
			String p = i < x.length ? x[i] : "", q = i < y.length ? y[i] : "";
			// Example: "2.05" against "2.5" compares lengths 2 and 1 and gives 1, so "2.05" counts
			// as larger. Parts of equal length fall back to string order. Only the sign of the
			// result matters.
			int d = p.length() != q.length() ? p.length() - q.length() : p.compareTo(q);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	/** Simplified Chinese. */
	public static boolean isPrimaryLocale() {
		Locale locale = Locale.getDefault();
		return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
	}

	/** Traditional Chinese. */
	public static boolean isSecondaryLocale() {
		Locale locale = Locale.getDefault();
		return "zh".equals(locale.getLanguage())
				&& ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()));
	}
}
