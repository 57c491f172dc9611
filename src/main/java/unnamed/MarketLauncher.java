/*
 * Opens a store page for a package, or any other URI, with a view intent. The static fields hold
 * package names to pass in as packageName. isGoogleApk decides whether the intent is pinned to the
 * store app's launcher component. The launch step catches its own errors, so callers get no signal
 * when nothing opens.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fotoable.ad.ApplicationState;

public class MarketLauncher{
	/**
	 * The boolean is copied once when the class loads, so later changes to
	 * ApplicationState._isGoogleApk are not seen here.
	 */
	public static boolean isGoogleApk = ApplicationState._isGoogleApk;

	public static String instamagPackage = "com.instamag.activity";
	public static String wantuPackage = "com.wantu.activity";
    public static String fotobeautyPackage = "com.fotoable.fotobeauty";
	public static String hicollagePackage = "com.hicollage.activity";
    public static String piccollagePackage = "photo.editor.collage.maker.piccollage";
	public static String pipcameraPackage = "com.pipcamera.activity";
    public static String helprPackage = "com.fotoable.helpr";
	public static String pintuPackage = "com.pintu.activity";
	public static String readPackage = "com.fotoable.read";
	public static String girlsPackage = "com.fotoable.girls";
    public static String starcameraPackage = "com.exmaple.starcamera";
	public static String gridCollagePackage = "camera.photo.editor.grid.collage.pro";
    public static String photoeditorPackage = "com.fotoable.photoeditor";
    public static String facemakeupPackage = "com.facemakeup.plus";
    public static String makeupPerfectPackage = "com.cameraphoto.makeup.perfect";
    public static String selfiePlusPackage = "com.fotoable.selfieplus";
    public static String photocollagePackage = "com.fotoable.photocollage";
    public static String lockerPackage = "com.fotoable.locker";
    public static String holaLauncherPackage = "com.apus.hola.launcher";
    public static String goLockerPackage = "com.solo.cm.go.locker";
    public static String instapagePackage = "com.fotoable.instapage";
    public static String applockPackage = "com.fotoable.applock";
    public static String instavideoPackage = "com.fotoable.instavideo";
    public static String boosterAppLockPackage = "cm.security.booster.applock";
    public static String wallpaperHolaLauncherPackage = "cm.theme.wallpaper.hola.launcher";

	
	/**
	 * Calls the three-argument form with directOpenMarket false. Any Throwable is printed instead
	 * of thrown, including the one raised when packageName is null.
	 */
	public static void openStore(Context context, String packageName)
	{
		try{
		   openStore(context, packageName, false);
		}catch(Throwable ex){
        	ex.printStackTrace();
        }
	}
	/**
	 * A null context does nothing at all.
	 */
	public static void openStore(Context context, String packageName, boolean directOpenMarket)
	{
		if(context != null)
		{
			String appLinkUrl;
			if (packageName.startsWith("com.") || directOpenMarket)
	            appLinkUrl = "market://details?id=" + packageName;
	        else
	            appLinkUrl = packageName;

			try{

				// The pinned store route is used only when isGoogleApk is set and the vending
				// package is installed. Otherwise the system picks a handler for the URI.
				if (isGoogleApk && AppUtil.isAppInstalled(context, "com.android.vending")) {
					Uri appLinkUri = Uri.parse(appLinkUrl);

					Intent mainIntent =
							new Intent(Intent.ACTION_MAIN).setPackage("com.android.vending").addCategory(Intent.CATEGORY_LAUNCHER);
					// Resolves the vending package's launcher activity, whose class name is then
					// set on the view intent so the link opens in that component.
					ComponentName componentName = mainIntent.resolveActivity(context.getPackageManager());

					String className = "";
					if (componentName == null)
						className = null;
					else {
						className = componentName.getClassName();
					}

					Intent i = new Intent(Intent.ACTION_VIEW, appLinkUri);
					// A context that is not an activity has no task to start into, so
					// FLAG_ACTIVITY_NEW_TASK is needed.
					if (!(context instanceof Activity)){
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}

					// The class is pinned only when resolution returned a real name. Otherwise the
					// intent goes to whatever handles the URI.
					if (className != null && !className.equals("") && !className.equals("null"))
						i.setClassName("com.android.vending", className);

					context.startActivity(i);
				}
				else{
					Uri appLinkUri = Uri.parse(appLinkUrl);
					Intent marketIntent = new Intent(Intent.ACTION_VIEW, appLinkUri);
					// Both branches start the same intent; the only difference is the added task
					// flag.
					if (!(context instanceof Activity)){
						marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(marketIntent);
					}else{
						context.startActivity(marketIntent);
					}
				}
			}
			catch (ActivityNotFoundException exception)
			{
			}
			catch (Throwable e)
			{
			}

			
		}
	}
	
}
