/*
 * Holds one global flag, which is true unless some code sets it otherwise.
 */
package com.fotoable.ad;

public class ApplicationState {
	public static boolean _isGoogleApk = true;
}
