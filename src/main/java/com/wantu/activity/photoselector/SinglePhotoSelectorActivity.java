/*
 * Counts the device's images per album on a background thread and shows a progress bar meanwhile.
 * loadAlbums fills the albums map, and the result goes to MediaLoadCallback. That callback and the
 * static finishLoading and setCurFragment helpers move the screen on, and the album list fragment
 * then reads the same map.
 */
package com.wantu.activity.photoselector;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

import unnamed.MediaLoadCallback;
import unnamed.R;

/**
 * Picks a photo: first the list of albums, loaded from MediaStore.
 */
public class SinglePhotoSelectorActivity extends FragmentActivity {
	public enum CurFragment {
		folder
	}

	/** Album name to its number of images. */
	public final LinkedHashMap<String, Integer> albums = new LinkedHashMap<String, Integer>();
	private CurFragment curFragment;
	private ProgressBar loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout content = new FrameLayout(this);
		content.setId(R.id.albumContainer);
		loading = new ProgressBar(this);
		content.addView(loading);
		setContentView(content);
		final MediaLoadCallback callback = new MediaLoadCallback(this);
		new Thread() {
			@Override
			public void run() {
				// Runs off the UI thread, so the callback is called on this worker thread, not the
				// main one.
				callback.onLoaded(loadAlbums());
			}
		}.start();
	}

	private boolean loadAlbums() {
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, null);
		// A null cursor means the query could not run; the map stays empty and false is reported.
		if (cursor == null) {
			return false;
		}
		while (cursor.moveToNext()) {
			String album = cursor.getString(0);
			// Example: three images in "Camera" count 1, 2, 3. The LinkedHashMap keeps albums in
			// the order they are first seen.
			Integer count = albums.get(album);
			albums.put(album, count == null ? 1 : count + 1);
		}
		cursor.close();
		return true;
	}

	public static void finishLoading(SinglePhotoSelectorActivity activity) {
		activity.loading.setVisibility(View.GONE);
	}

	public static void setCurFragment(SinglePhotoSelectorActivity activity, CurFragment fragment) {
		activity.curFragment = fragment;
	}
}
