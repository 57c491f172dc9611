/*
 * Each activity is set up and given half a second before the main looper is idled, so posted UI
 * updates land before its view tree is walked and printed as one line.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cameraphoto.selfiefilters.makeup.MakeUpActivity;
import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageActivity;
import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;
import com.wantu.activity.photoselector.SinglePhotoSelectorActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example, skipped by the default test run: builds each launcher screen as the device
 * would and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensExample {
	@Test
	public void printScreens() throws Exception {
		for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>> asList(ActivityCameraNew.class,
				SinglePhotoSelectorActivity.class, MakeUpActivity.class, MakeUpAdvanceManageActivity.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// The sleep gives work on other threads time to post to the main looper, and idling
			// then runs those posts.
			Thread.sleep(500);
			ShadowLooper.idleMainLooper();
			StringBuilder texts = new StringBuilder();
			collect(activity.getWindow().getDecorView(), texts);
			System.out.println(screen.getSimpleName() + ":" + texts);
		}
	}

	private static void collect(View view, StringBuilder texts) {
		// A view that is not visible hides its whole subtree, so the walk stops there.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are skipped, and each text is appended in brackets, for example "
		// [Natural]".
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
