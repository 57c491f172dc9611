/*
 * Tests the manage screen that lists the one-key looks: each cell's icon and flags, the title per
 * locale, toggling an item's show flag, downloading from a cell, a failed download and delete
 * mode. A download is staged as an empty file at the item's download path. An item's show state
 * lives under its id in the "seting" preferences, for example key "101" for the first look. The
 * default Locale is restored after each test because one test changes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageActivity;
import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageHadDownloadCell;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeUpAdvanceManageActivityTest extends ServerTest {
	/**
	 * Captured once, so restoreLocale can undo the Locale.setDefault calls in
	 * theTitleFollowsTheLocale.
	 */
	private static final Locale LOCALE = Locale.getDefault();
	private MakeUpAdvanceManageActivity activity;
	private ViewGroup list;

	private void start() throws Exception {
		activity = Robolectric.buildActivity(MakeUpAdvanceManageActivity.class).setup().get();
		// The content view's first child wraps the list as its own first child. The list's child 0
		// is the Delete button, and the cells follow it.
		list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		list = (ViewGroup) list.getChildAt(0);
		settle();
	}

	/** Cell i, after the Delete button. */
	private MakeUpAdvanceManageHadDownloadCell cell(int i) {
		return (MakeUpAdvanceManageHadDownloadCell) list.getChildAt(i + 1);
	}

	private static File file(int i) {
		return new File(MakeUpDataManager.getInstance().getOnekeyItems().get(i).getDownloadPath());
	}

	private static void downloaded(int i) throws Exception {
		file(i).getParentFile().mkdirs();
		file(i).createNewFile();
	}

	private static int icon(MakeUpAdvanceManageHadDownloadCell cell) {
		// The shadow records the resource id the drawable was created from, so icons are compared
		// by resource id.
		return shadowOf(cell.showOrHiddenImageView.getDrawable()).getCreatedFromResId();
	}

	private static int visibility(MakeUpAdvanceManageHadDownloadCell cell, int id) {
		return cell.findViewById(id).getVisibility();
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(LOCALE);
	}

	@Test
	public void eachCellShowsItsItemsState() throws Exception {
		downloaded(0);
		start();
		// Downloaded item 0 shows the on icon and its new flag. Item 1 is not downloaded, so it
		// shows the download icon and the five flag but no new flag. Item 2 shows the update flag
		// without the five flag.
		assertEquals(R.drawable.bottom_manage_on_btn, icon(cell(0)));
		assertEquals(View.VISIBLE, visibility(cell(0), R.id.newFlag));
		assertEquals(R.drawable.download_btn, icon(cell(1)));
		assertEquals(View.VISIBLE, visibility(cell(1), R.id.fiveFlag));
		assertEquals(View.GONE, visibility(cell(1), R.id.newFlag));
		assertEquals(View.VISIBLE, visibility(cell(2), R.id.updateFlag));
		assertEquals(View.GONE, visibility(cell(2), R.id.fiveFlag));
	}

	@Test
	public void theTitleFollowsTheLocale() throws Exception {
		String titles = "";
		// A new activity is built under each default locale, and each title is appended with a
		// trailing space in loop order.
		for (Locale locale : new Locale[] { Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale.UK }) {
			Locale.setDefault(locale);
			start();
			titles += ((TextView) cell(0).findViewById(R.id.itemTitle)).getText() + " ";
		}
		assertEquals("自然妆 自然妝 Natural ", titles);
	}

	@Test
	public void theShowButtonFlipsTheItemsFlagAndIcon() throws Exception {
		downloaded(0);
		start();
		// The first click hides the item. Reading with a default of true proves that false was
		// actually written, and the icon turns off with a toast.
		cell(0).showOrhidden.performClick();
		settle();
		assertFalse(activity.getSharedPreferences("seting", 0).getBoolean("101", true));
		assertEquals(R.drawable.bottom_manage_off_btn, icon(cell(0)));
		assertEquals(activity.getString(R.string.show_state_changed), ShadowToast.getTextOfLatestToast());
		// The second click shows it again; this read uses a default of false for the same reason.
		cell(0).showOrhidden.performClick();
		settle();
		assertTrue(activity.getSharedPreferences("seting", 0).getBoolean("101", false));
		assertEquals(R.drawable.bottom_manage_on_btn, icon(cell(0)));
	}

	@Test
	public void theShowButtonDownloadsAnItemThatIsNotDownloaded() throws Exception {
		start();
		// Item 0 is not downloaded, so the show button downloads it instead of toggling.
		// Afterwards the file exists, the icon is on, the new flag shows, the progress bar is gone
		// and download_finished is toasted.
		cell(0).showOrhidden.performClick();
		settle();
		assertTrue(file(0).exists());
		assertEquals(R.drawable.bottom_manage_on_btn, icon(cell(0)));
		assertEquals(View.VISIBLE, visibility(cell(0), R.id.newFlag));
		assertEquals(View.GONE, visibility(cell(0), R.id.itemProgress));
		assertEquals(activity.getString(R.string.download_finished), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedDownloadHidesTheProgressAndTellsNoOne() throws Exception {
		start();
		// The progress bar is shown first, so the assertions prove that onError hides it. The
		// listener is called directly with IO_ERROR, and no toast may appear.
		cell(1).mMakeUpAdvItemView.showOrHiddenProgressBar(true);
		new CellDownloadListener(cell(1), MakeUpDataManager.getInstance().getOnekeyItems().get(1)).onError("Party",
				ErrorCode.IO_ERROR);
		assertEquals(View.GONE, visibility(cell(1), R.id.itemProgress));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteModeMarksDownloadedItemsAndDeletesTheMarkedOnes() throws Exception {
		downloaded(0);
		downloaded(2);
		start();
		// List child 0 toggles delete mode. In that mode only the downloaded cells show a delete
		// button, and the show button is hidden.
		list.getChildAt(0).performClick();
		settle();
		assertEquals(View.VISIBLE, cell(0).deleteButton.getVisibility());
		assertEquals(View.GONE, cell(1).deleteButton.getVisibility());
		assertEquals(View.GONE, cell(0).showOrhidden.getVisibility());
		cell(0).deleteButton.performClick();
		// Cell 2 is clicked twice, which unmarks it, so leaving delete mode removes only file 0
		// and cell 0 returns to the download icon.
		cell(2).deleteButton.performClick();
		cell(2).deleteButton.performClick();
		assertTrue(cell(0).deleteButtonImageView.isSelected());
		assertFalse(cell(2).deleteButtonImageView.isSelected());
		list.getChildAt(0).performClick();
		settle();
		assertFalse(file(0).exists());
		assertTrue(file(2).exists());
		assertEquals(View.GONE, cell(0).deleteButton.getVisibility());
		assertEquals(R.drawable.download_btn, icon(cell(0)));
	}
}
