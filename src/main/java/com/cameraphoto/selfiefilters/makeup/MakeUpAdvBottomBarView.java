/*
 * Drives the editor's bottom panel. Category clicks are handled by BottomButtonClickListener,
 * which calls changeType and the show methods; these rebuild the detail, shape and colour rows
 * from MaterialItem lists through fill. showOnekeyScrollView builds the one-key row by hand from
 * the data manager and the "seting" preferences. Item taps end in HandleDownloadInfo, which starts
 * a download through MaterialDownloadManager and sends its progress to ItemDownloadListener. The
 * selection state is public so the helper listener classes can read and change it.
 */
package com.cameraphoto.selfiefilters.makeup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.AppUtil;
import unnamed.BottomButtonClickListener;
import unnamed.ItemClickListener;
import unnamed.ItemDownloadListener;
import unnamed.MakeUpDataManager;
import unnamed.MakeUpLook;
import unnamed.MakeUpType;
import unnamed.MaterialItem;
import unnamed.R;
import unnamed.RedrawTimerTask;
import unnamed.ToastTipView;

/**
 * The editor's bottom bar: the extra-type text, the detail, shape and colour rows, and the row of
 * category buttons.
 */
public class MakeUpAdvBottomBarView extends LinearLayout {
	/** Items that need "five" while it is unavailable go to the listener. */
	public interface BarListener {
		void onNeedFive(MaterialItem item);

		void onDownloadFailed(MaterialItem item);
	}

	public interface LookListener {
		void onLookSelected(MakeUpLook look, boolean fromOneKey, boolean fromUser);
	}

	/** Test switch: when on, every item is treated as needing "five". */
	public static boolean DEBUGNEEDFIVE = false;

	public BarListener listener;
	public LookListener mListener;
	/**
	 * Bound to the main looper, so runnables posted here from a timer or download thread run on
	 * the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Starts on the one-key button's id.
	 */
	public int selectBottomButtonId = R.id.buttononeKey;
	public MMakeupBottomBarAdvItemView mSelectedButton;
	public MMakeUpAdvItemView mCurSelectedItem;
	public MMakeUpAdvItemView wu;
	public MakeUpLook selectLook;
	public String recommendId;
	public MakeUpType curType;
	public TextView mExtraTypeiView;
	private final HorizontalScrollView detailScroll;
	private final HorizontalScrollView buttonScroll;
	private final LinearLayout detailRow;
	private final LinearLayout shapeRow;
	private final LinearLayout colorRow;
	private ToastTipView tipView;

	public MakeUpAdvBottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.bottom_bar, this);
		mExtraTypeiView = (TextView) findViewById(R.id.extraType);
		detailScroll = (HorizontalScrollView) findViewById(R.id.detailScroll);
		buttonScroll = (HorizontalScrollView) findViewById(R.id.buttonScroll);
		detailRow = (LinearLayout) findViewById(R.id.detailRow);
		shapeRow = (LinearLayout) findViewById(R.id.shapeRow);
		colorRow = (LinearLayout) findViewById(R.id.colorRow);
		ViewGroup buttons = (ViewGroup) findViewById(R.id.buttonRow);
		// One listener instance serves every button in the row; it holds this bar so it can call
		// back into it.
		BottomButtonClickListener click = new BottomButtonClickListener(this);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			buttons.getChildAt(i).setOnClickListener(click);
		}
	}

	/** Redraws the selected category each time the bar becomes visible, so the manage screen's changes show. */
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == VISIBLE) {
			// Timer(true) runs on a daemon thread, and a delay of 0 runs the task at once but off
			// the UI thread, so view changes must go through handler. A new Timer, with its own
			// thread, is made on every show.
			new Timer(true).schedule(new RedrawTimerTask(this), 0);
		}
	}

	private MMakeUpAdvItemView itemView(String title) {
		MMakeUpAdvItemView view = new MMakeUpAdvItemView(getContext());
		view.setIconAndTitle(null, title);
		return view;
	}

	/**
	 * Picks the title by locale: the plain name for zh-CN, the secondary name for zh-TW or zh-HK,
	 * and the fallback name otherwise. For example, an en-US device shows getFallbackName().
	 */
	private MMakeUpAdvItemView itemView(MaterialItem item) {
		return itemView(AppUtil.isPrimaryLocale() ? item.getName()
				: AppUtil.isSecondaryLocale() ? item.getSecondaryName() : item.getFallbackName());
	}

	/** Fills a row; a null list hides it. */
	private void fill(LinearLayout row, ArrayList<? extends MaterialItem> items) {
		// Old tiles are removed first, so a refill never duplicates them. The visibility is set on
		// the row's parent, not on the row itself.
		row.removeAllViews();
		((View) row.getParent()).setVisibility(items == null ? GONE : VISIBLE);
		// An empty list leaves the parent visible with no tiles; only null hides it.
		if (items != null) {
			for (MaterialItem item : items) {
				row.addView(itemView(item));
			}
		}
	}

	/**
	 * Records the type and empties the detail row; an empty list, unlike null, keeps the row's
	 * container visible.
	 */
	public void changeType(MakeUpType type, boolean colorShaped) {
		curType = type;
		fill(detailRow, new ArrayList<MaterialItem>());
	}

	public void changeToOnKeyType() {
		// One-key mode is marked by a null curType.
		changeType(null, false);
	}

	/** Decorate-type categories show a tip the first time one opens. */
	public void changeToDecrateType(MakeUpType type) {
		changeType(type, false);
		// The tip is created only once per bar and added as the first child; later calls reuse it.
		if (tipView == null) {
			tipView = new ToastTipView(this, getContext());
			tipView.setTipText(getResources().getString(R.string.decorate_tip));
			addView(tipView, 0);
		}
	}

	public void setLipExtratypeUI() {
		mExtraTypeiView.setText(R.string.lip_extra);
	}

	public void setBrowExtratypeUI() {
		mExtraTypeiView.setText(R.string.brow_extra);
	}

	/** The "none" item, then each look that the manage screen leaves shown; the applied look stays selected. */
	public void showOnekeyScrollView(boolean smoothScroll, boolean scrollToStart, MaterialItem selected) {
		// Each call creates a new "none" tile, keeps it in wu and appends it. Nothing here clears
		// detailRow, so the caller must empty it first, as changeType does.
		wu = itemView(getResources().getString(R.string.none));
		detailRow.addView(wu);
		mCurSelectedItem = wu;
		// One preferences file holds both flags: the item's id key decides whether the tile is
		// listed, and its name key decides the NEW flag. Both default to true, so an item with no
		// entry is listed and marked new.
		SharedPreferences preferences = getContext().getSharedPreferences("seting", Context.MODE_PRIVATE);
		for (MaterialItem item : MakeUpDataManager.getInstance().getOnekeyItems()) {
			// Example: an item with id 7 and a stored "7" = false is skipped; with no entry it is
			// shown.
			if (preferences.getBoolean("" + item.getId(), true)) {
				MMakeUpAdvItemView view = itemView(item);
				boolean downloaded = MakeUpDataManager.getInstance().isDownloaded(item);
				view.showOrHiddenDownloadFlag(!downloaded);
				// NEW appears only on downloaded items, so a tile never shows the download and NEW
				// flags together.
				view.showOrHiddenNewFlag(downloaded && preferences.getBoolean(item.getName(), true));
				view.setOnClickListener(new ItemClickListener(this, item));
				detailRow.addView(view);
				// If several items match, the last one wins; with no applied look, the "none" tile
				// stays selected.
				if (selectLook != null && selectLook.item.getId() == item.getId()) {
					mCurSelectedItem = view;
				}
			}
		}
		// Only the tile held in mCurSelectedItem is marked; the others keep their default
		// unselected state.
		mCurSelectedItem.setSelectWithTepyIsOneKey(true, true);
		// Jumps straight to the start without animation.
		if (scrollToStart) {
			detailScroll.scrollTo(0, 0);
		}
	}

	public void showColorShapeScrollView(ArrayList<? extends MaterialItem> items) {
		fill(detailRow, items);
	}

	public void showShapeScrollView(ArrayList<? extends MaterialItem> items, boolean roundIcons, boolean withColors) {
		fill(shapeRow, items);
	}

	public void showColorScrollView(ArrayList<? extends MaterialItem> items, boolean oneKey) {
		fill(colorRow, items);
	}

	public void showDecrateScrollView(ArrayList<? extends MaterialItem> items, boolean animated) {
		fill(detailRow, items);
	}

	public void showFacepaintingScrollView() {
		fill(detailRow, MakeUpDataManager.getInstance().getFacepaintingItems());
	}

	/**
	 * Brings the tapped tile's left edge to the detail row's left edge, with animation.
	 */
	public void setStartScroll(View v) {
		detailScroll.smoothScrollTo(v.getLeft(), 0);
	}

	/**
	 * Scrolls the button row, not the detail row; v must be a child of that row for its left
	 * offset to line up.
	 */
	public void setStartDetailScroll(View v) {
		buttonScroll.smoothScrollTo(v.getLeft(), 0);
	}

	/** Ignores an item already downloading; offline, reports the failure. */
	public void HandleDownloadInfo(View v, MaterialItem item) {
		// The cast requires every caller to pass an MMakeUpAdvItemView.
		MMakeUpAdvItemView view = (MMakeUpAdvItemView) v;
		// A second tap while a download runs does nothing, so this bar never fetches one item
		// twice at the same time.
		if (view.isDownloading) {
			return;
		}
		if (!AppUtil.isNetworkAvailable(getContext())) {
			if (listener != null) {
				// When offline, no download starts and the flag stays false, so a later tap can
				// retry.
				listener.onDownloadFailed(item);
			}
			return;
		}
		// Set before the download starts, so taps that arrive before the first callback are
		// ignored too.
		view.setIsDownloading(true);
		MaterialDownloadManager.getInstance().download(getContext(), item.getDownloadUrl(), item.getDownloadPath(),
				item.getName(), new ItemDownloadListener(this, v, item));
	}
}
