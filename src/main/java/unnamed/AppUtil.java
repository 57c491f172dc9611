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
		return info != null && info.isConnected();
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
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
