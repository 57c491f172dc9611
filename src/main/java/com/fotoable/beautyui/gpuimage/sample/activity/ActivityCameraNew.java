/*
 * Opens the camera in onResume and releases it in onPause, so the activity holds it only while it
 * is in front. Touches on the preview go to CameraTouchListener, which can reach the gesture
 * detector through the static getter. A single tap then asks for auto-focus whenever a camera is
 * open.
 */
package com.fotoable.beautyui.gpuimage.sample.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import unnamed.CameraTouchListener;
import unnamed.R;

/**
 * The camera screen: a tap on the preview asks the camera to auto-focus.
 */
public class ActivityCameraNew extends Activity {
	private Camera camera;
	private GestureDetector touchDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		touchDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (camera != null) {
					// A null callback means the focus result is not reported.
					camera.autoFocus(null);
				}
				return true;
			}
		});
		SurfaceView preview = new SurfaceView(this);
		preview.setId(R.id.cameraPreview);
		preview.setOnTouchListener(new CameraTouchListener(this));
		setContentView(preview);
	}

	@Override
	protected void onResume() {
		super.onResume();
		camera = Camera.open();
	}

	@Override
	protected void onPause() {
		super.onPause();
		camera.release();
		// Cleared so that a tap arriving after pause finds no camera and does nothing.
		camera = null;
	}

	public static GestureDetector getTouchDetector(ActivityCameraNew activity) {
		return activity.touchDetector;
	}
}
