/*
 * Posts the selector's load result to a CollectionFragmentRunnable through runOnUiThread, so
 * onLoaded may be called off the UI thread.
 */
package unnamed;

import com.wantu.activity.photoselector.SinglePhotoSelectorActivity;

/**
 * Takes the outcome of the selector's media loading and shows it on the UI thread.
 */
public class MediaLoadCallback {
	final SinglePhotoSelectorActivity activity;

	public MediaLoadCallback(SinglePhotoSelectorActivity activity) {
		this.activity = activity;
	}

	public void onLoaded(boolean loaded) {
		activity.runOnUiThread(new CollectionFragmentRunnable(this, loaded));
	}
}
