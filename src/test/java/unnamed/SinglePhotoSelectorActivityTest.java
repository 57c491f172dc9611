/*
 * Robolectric tests of the single photo selector screen. Each test builds the activity and lets
 * its media loading settle. It then checks either the album list fragment, or, when the MediaStore
 * query gives no cursor, that no fragment appears and the failure is logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fotoable.photoselector.ui.PhotoColletionListFragment;
import com.wantu.activity.photoselector.SinglePhotoSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SinglePhotoSelectorActivityTest {
	/** Builds the screen, waits for its media loading, and checks that the loading view ended. */
	private static SinglePhotoSelectorActivity start() throws Exception {
		SinglePhotoSelectorActivity activity = Robolectric.buildActivity(SinglePhotoSelectorActivity.class).setup()
				.get();
		ServerTest.settle();
		// The container's first child stands for the loading view; both the success and the
		// failure paths must hide it, or this check fails.
		assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.albumContainer)).getChildAt(0).getVisibility());
		return activity;
	}

	@Test
	public void theAlbumsShowWithTheirCounts() throws Exception {
		// Three images in two folders: two share DCIM/ and one is in Pictures/, so two albums are
		// expected, DCIM holding 2 and Pictures holding 1.
		for (String path : new String[] { "DCIM/", "DCIM/", "Pictures/" }) {
			ContentValues image = new ContentValues();
			image.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
			image.put(MediaStore.Images.Media.RELATIVE_PATH, path);
			RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					image);
		}
		SinglePhotoSelectorActivity activity = start();
		ListView list = ((PhotoColletionListFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("collection")).getListView();
		// Duplicate relative paths merge into one album, so three images give two rows.
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 is DCIM here, which puts the larger album or the earlier name first; the test does
		// not separate the two.
		TextView dcim = (TextView) list.getAdapter().getView(0, null, list);
		// The label is the folder name without its trailing slash, the count in brackets, two
		// spaces and a chevron, for example "DCIM (2)  ›".
		assertEquals("DCIM (2)  ›", dcim.getText().toString());
		assertEquals(Color.BLACK, dcim.getCurrentTextColor());
	}

	@Test
	public void withNoCursorNothingIsAddedAndTheFailureIsLogged() throws Exception {
		// No provider for MediaStore: the query gives no cursor.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
		SinglePhotoSelectorActivity activity = start();
		// Without a cursor, no album fragment is ever added.
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("collection"));
		// Only the first log entry under the activity's tag is checked, so an earlier entry under
		// that tag would break this assertion.
		assertEquals("Load media data failed", ShadowLog.getLogsForTag("SinglePhotoSelectorActivity").get(0).msg);
	}
}
