/*
 * Exercises the makeup editor under Robolectric: category buttons, one-key looks, crazy-cross
 * themes, the rating dialog, the decorate tip and the crop panels. Each test starts the activity,
 * optionally with an Intent, then checks view state and the shadows for toasts, dialogs, started
 * activities and connectivity. A download is staged by creating an empty file at the item's
 * download path, which isDownloaded accepts, and being offline by clearing the active network
 * info. Expectations follow the bundled data: one-key item 0 is Natural with id 101, item 1 is
 * Party with id 102 and needs "five", and crazy-cross item 3 needs a newer app version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cameraphoto.selfiefilters.makeup.MMakeUpAdvItemView;
import com.cameraphoto.selfiefilters.makeup.MakeUpActivity;
import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeUpActivityTest extends ServerTest {
	private MakeUpActivity activity;
	private MakeUpAdvBottomBarView bar;

	/**
	 * setup() takes the activity through create, start and resume, so its rows are built. The bar
	 * is kept for the field checks, and settle runs last.
	 */
	private void start(Intent intent) throws Exception {
		activity = Robolectric.buildActivity(MakeUpActivity.class, intent).setup().get();
		bar = (MakeUpAdvBottomBarView) activity.findViewById(R.id.bottomBar);
		settle();
	}

	/** The titles of a row's items, or "hidden". */
	private String titles(int rowId) {
		ViewGroup row = (ViewGroup) activity.findViewById(rowId);
		// Visibility is read on the row's parent, so a row whose container is hidden reports
		// "hidden" whatever its own state.
		if (((View) row.getParent()).getVisibility() != View.VISIBLE) {
			return "hidden";
		}
		ArrayList<CharSequence> titles = new ArrayList<CharSequence>();
		for (int i = 0; i < row.getChildCount(); i++) {
			titles.add(((TextView) row.getChildAt(i).findViewById(R.id.itemTitle)).getText());
		}
		return titles.toString();
	}

	/** Item i of the one-key row, after the "none" item. */
	private MMakeUpAdvItemView oneKey(int i) {
		// Child 0 of detailRow is the None item, which i + 1 skips. For example, oneKey(0) is
		// Natural and oneKey(1) is Party.
		return (MMakeUpAdvItemView) ((ViewGroup) activity.findViewById(R.id.detailRow)).getChildAt(i + 1);
	}

	private MMakeUpAdvItemView crazyCross(int i) {
		// crazyCross holds a single child group, and that group's children are the theme items in
		// order.
		return (MMakeUpAdvItemView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.crazyCross)).getChildAt(0))
				.getChildAt(i);
	}

	/**
	 * An empty file is enough because only existence is checked; mkdirs first creates the folders
	 * of the path.
	 */
	private static void downloaded(int i) throws Exception {
		File file = new File(MakeUpDataManager.getInstance().getOnekeyItems().get(i).getDownloadPath());
		file.getParentFile().mkdirs();
		file.createNewFile();
	}

	private static int visibility(View view, int id) {
		return view.findViewById(id).getVisibility();
	}

	private String applied() {
		return ((TextView) activity.findViewById(R.id.applied)).getText().toString();
	}

	/** The editor's window shows again, as after the manage screen. */
	private void showAgain() throws Exception {
		// Toggling the decor view from INVISIBLE back to VISIBLE stands in for returning from
		// another screen. The tests that call this expect the bar to rebuild its rows afterwards.
		activity.getWindow().getDecorView().setVisibility(View.INVISIBLE);
		activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
		settle();
	}

	private void offline() {
		// With no active network info the connectivity service reports no connection, which is
		// what the offline paths react to.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void eachCategoryButtonSelectsItselfAndFillsItsRows() throws Exception {
		start(null);
		// The one-key category is the one selected at start.
		assertTrue(activity.findViewById(R.id.buttononeKey).isSelected());
		assertEquals("[None, Natural, Party, Bride]", titles(R.id.detailRow));
		// Switching to lip moves the selection and shows a single lip item, no color row and the
		// lip extra label.
		activity.findViewById(R.id.buttonLip).performClick();
		assertFalse(activity.findViewById(R.id.buttononeKey).isSelected());
		assertTrue(activity.findViewById(R.id.buttonLip).isSelected());
		assertEquals("[Rose]", titles(R.id.detailRow));
		assertEquals("hidden", titles(R.id.colorRow));
		assertEquals(activity.getString(R.string.lip_extra), bar.mExtraTypeiView.getText().toString());
		// Lash fills both the shape row and the color row and hides the extra label again.
		activity.findViewById(R.id.buttonlash).performClick();
		assertEquals("[Thick]", titles(R.id.shapeRow));
		assertEquals("[Black]", titles(R.id.colorRow));
		assertEquals(View.GONE, bar.mExtraTypeiView.getVisibility());
	}

	@Test
	public void aDownloadedLookIsAppliedAndItsNewFlagStaysCleared() throws Exception {
		// Item 0 is staged as downloaded, so the click applies it directly and starts no download.
		// Its new flag stays visible until that first selection.
		downloaded(0);
		start(null);
		MMakeUpAdvItemView natural = oneKey(0);
		assertEquals(View.VISIBLE, visibility(natural, R.id.newFlag));
		natural.performClick();
		assertTrue(natural.isSelected());
		assertFalse(bar.wu.isSelected());
		assertEquals(View.GONE, visibility(natural, R.id.newFlag));
		// The applied label holds the item's Chinese name, while the row's title read Natural
		// under the test locale.
		assertEquals("自然妆", applied());
		// After the bar redraws, the selection and the cleared new flag are both expected to
		// survive.
		showAgain();
		assertTrue(oneKey(0).isSelected());
		assertEquals(View.GONE, visibility(oneKey(0), R.id.newFlag));
	}

	@Test
	public void aLookThatNeedsFiveOpensTheRatingDialogWhoseCancelCloses() throws Exception {
		// Item 1 needs "five", which is unset, so the click opens the rating dialog instead of
		// applying, and applied stays empty.
		downloaded(1);
		start(null);
		oneKey(1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("", applied());
		assertEquals(activity.getString(R.string.rate_message),
				((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString());
		assertEquals(activity.getString(R.string.rate),
				((TextView) dialog.findViewById(R.id.dialogPositive)).getText().toString());
		// Cancel only closes the dialog; no activity is started.
		dialog.findViewById(R.id.dialogNegative).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void theRatingButtonOpensTheStore() throws Exception {
		downloaded(1);
		start(null);
		oneKey(1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The positive button closes the dialog and starts ACTION_VIEW on the store URI for
		// package unnamed.makeup.
		dialog.findViewById(R.id.dialogPositive).performClick();
		assertFalse(dialog.isShowing());
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=unnamed.makeup", store.getDataString());
		// Given an http URL, openStore starts a view of exactly that URL.
		MarketLauncher.openStore(activity, "http://localhost/app");
		assertEquals("http://localhost/app", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void aLookIsDownloadedThenTheRecommendedOneIsSelectedOnce() throws Exception {
		// recommendId 101 names the Natural look, which is not downloaded, so the click first
		// starts a download and sets isDownloading.
		start(new Intent().putExtra("recommendId", "101"));
		MMakeUpAdvItemView natural = oneKey(0);
		assertEquals(View.VISIBLE, visibility(natural, R.id.downloadFlag));
		natural.performClick();
		assertTrue(natural.isDownloading);
		// After settling, the file exists, both flags are gone, and the recommended look is
		// selected and applied.
		settle();
		assertTrue(MakeUpDataManager.getInstance().isDownloaded(MakeUpDataManager.getInstance().getOnekeyItems().get(0)));
		assertEquals(View.GONE, visibility(natural, R.id.downloadFlag));
		assertEquals(View.GONE, visibility(natural, R.id.itemProgress));
		assertTrue(natural.isSelected());
		assertEquals("自然妆", applied());
		// recommendId is cleared to the empty string, so the recommendation applies only once.
		assertEquals("", bar.recommendId);
	}

	@Test
	public void offlineADownloadReportsTheFailure() throws Exception {
		start(null);
		// Going offline after start makes the click toast download_failed without ever entering
		// the downloading state.
		offline();
		oneKey(0).performClick();
		assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
		assertFalse(oneKey(0).isDownloading);
	}

	@Test
	public void theBarIsRedrawnWhenItShowsAgainAndLeavesHiddenLooksOut() throws Exception {
		start(null);
		// Setting key 102 to false hides Party, and the redraw on showing again leaves it out of
		// the row.
		activity.getSharedPreferences("seting", 0).edit().putBoolean("102", false).commit();
		showAgain();
		assertEquals("[None, Natural, Bride]", titles(R.id.detailRow));
	}

	@Test
	public void theTipShowsOnTheFirstDecorateCategoryAndATapHidesIt() throws Exception {
		start(null);
		// The first decorate category adds a ToastTipView as the bar's child 0.
		activity.findViewById(R.id.buttonDecorate).performClick();
		View tip = bar.getChildAt(0);
		assertTrue(tip instanceof ToastTipView);
		assertEquals(activity.getString(R.string.decorate_tip),
				((TextView) tip.findViewById(R.id.toastTip)).getText().toString());
		tip.performClick();
		assertEquals(View.GONE, tip.getVisibility());
		// Switching to mouth keeps that same tip view hidden and adds no second one.
		activity.findViewById(R.id.buttonMouth).performClick();
		assertSame(tip, bar.getChildAt(0));
		assertEquals(View.GONE, tip.getVisibility());
	}

	@Test
	public void theCropButtonsSwapThePanelsOnce() throws Exception {
		start(null);
		View normal = activity.findViewById(R.id.normalLayout);
		View crop = activity.findViewById(R.id.cropModeLayout);
		View cropButton = activity.findViewById(R.id.cropModeButton);
		// Crop mode hides the normal panel, shows the crop panel with an animation and selects the
		// button.
		cropButton.performClick();
		assertEquals(View.GONE, normal.getVisibility());
		assertEquals(View.VISIBLE, crop.getVisibility());
		assertTrue(cropButton.isSelected());
		Animation shown = crop.getAnimation();
		assertNotNull(shown);
		// A second click on the selected button starts no new animation, so the same Animation
		// object is still attached.
		cropButton.performClick();
		assertSame(shown, crop.getAnimation());
		// The normal button reverses the swap, animates the normal panel and moves the selection
		// back.
		activity.findViewById(R.id.normalButton).performClick();
		assertEquals(View.VISIBLE, normal.getVisibility());
		assertEquals(View.GONE, crop.getVisibility());
		assertNotNull(normal.getAnimation());
		assertFalse(cropButton.isSelected());
		assertTrue(activity.findViewById(R.id.normalButton).isSelected());
	}

	@Test
	public void aCrazyCrossItemDownloadsThenBecomesTheOnlySelectedOne() throws Exception {
		start(null);
		MMakeUpAdvItemView cat = crazyCross(0);
		// The first click on crazy-cross item 0 downloads it, and its new flag stays on until it
		// is applied.
		cat.performClick();
		settle();
		assertEquals(View.GONE, visibility(cat, R.id.downloadFlag));
		assertEquals(View.VISIBLE, visibility(cat, R.id.newFlag));
		// The second click is made offline, to show that applying an item already downloaded needs
		// no network.
		offline();
		cat.performClick();
		assertTrue(cat.isSelected());
		assertEquals(View.GONE, visibility(cat, R.id.newFlag));
		assertEquals("猫咪", applied());
		// Selecting item 1 deselects item 0 and replaces the applied name.
		crazyCross(1).performClick();
		assertTrue(crazyCross(1).isSelected());
		assertFalse(cat.isSelected());
		assertEquals("兔子", applied());
	}

	@Test
	public void aCrazyCrossItemThatCannotBeUsedYetTellsTheEditor() throws Exception {
		start(null);
		// Item 3 needs a newer app version than the default, so the first click only toasts
		// need_update.
		crazyCross(3).performClick();
		assertEquals(activity.getString(R.string.need_update), ShadowToast.getTextOfLatestToast());
		// With versionName raised to 1.10, the same click downloads the item.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.10";
		crazyCross(3).performClick();
		settle();
		assertEquals(View.GONE, visibility(crazyCross(3), R.id.downloadFlag));
		// Item 2 brings up a dialog rather than applying.
		crazyCross(2).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Item 0 is not downloaded in this test, so the offline click toasts network_unavailable.
		// That differs from the one-key row, which toasts download_failed.
		offline();
		crazyCross(0).performClick();
		assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
	}
}
