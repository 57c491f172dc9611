/*
 * Drives ActivityCameraNew under Robolectric and uses the shadow camera's autofocus flag to check
 * that a CameraTouchListener starts autofocus only for a tap on the preview view.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityCameraNewTest {
	/**
	 * A press and a release at the same point, 50 ms apart, sent straight to the view's touch
	 * dispatch.
	 */
	private static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	public void aTapOnThePreviewAutoFocusesAndOtherTouchesDoNothing() {
		ActivityCameraNew activity = Robolectric.buildActivity(ActivityCameraNew.class).setup().get();
		// The camera is read from the activity's "camera" field by reflection, so this test
		// depends on that field name.
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		View other = new View(activity);
		// The listener is put on an unrelated view first, to show that a tap anywhere else
		// requests no focus before the real preview is tapped.
		other.setOnTouchListener(new CameraTouchListener(activity));
		tap(other);
		assertFalse(shadowOf(camera).hasRequestedAutoFocus());
		tap(activity.findViewById(R.id.cameraPreview));
		assertTrue(shadowOf(camera).hasRequestedAutoFocus());
	}
}
