/*
 * Forwards touches on the camera preview to the activity's touch detector, and consumes every
 * touch this listener receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;

public class CameraTouchListener implements View.OnTouchListener {

    final ActivityCameraNew activity;

    public CameraTouchListener(ActivityCameraNew activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.cameraPreview) {
            ActivityCameraNew.getTouchDetector(this.activity).onTouchEvent(motionEvent);
        }

        // Returning true for any view, not only the preview, marks the event as consumed, so the
        // rest of that gesture keeps arriving here.
        return true;
    }
}
