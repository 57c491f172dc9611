/*
 * Builds one selectable tile from the item_view layout. The bar, the manage cells and the
 * crazy-cross row call its setters to set the icon, title, flags and download progress. Every flag
 * and progress toggle goes through showFlag, which looks the child up by id and switches it
 * between VISIBLE and GONE, so a hidden flag takes no space. isDownloading is only a marker: this
 * class sets it but never reads it.
 */
package com.cameraphoto.selfiefilters.makeup;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.R;

/**
 * A material item: icon, title, the NEW, download, update and five flags, and a download progress
 * bar.
 */
public class MMakeUpAdvItemView extends LinearLayout {
	/**
	 * Public so MakeUpAdvBottomBarView.HandleDownloadInfo can read it directly and ignore taps
	 * while a download runs.
	 */
	public boolean isDownloading;
	private final ImageView imgview;
	private final TextView title;
	private final ProgressBar progressBar;

	public MMakeUpAdvItemView(Context context) {
		this(context, null);
	}

	public MMakeUpAdvItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setBackgroundResource(R.drawable.selectable);
		// Passing this as root attaches the layout's children to this view, so the findViewById
		// calls below must come after it.
		inflate(context, R.layout.item_view, this);
		imgview = (ImageView) findViewById(R.id.itemIcon);
		title = (TextView) findViewById(R.id.itemTitle);
		progressBar = (ProgressBar) findViewById(R.id.itemProgress);
	}

	public ImageView getImgview() {
		return imgview;
	}

	public void setIconAndTitle(Bitmap icon, String text) {
		imgview.setImageBitmap(icon);
		title.setText(text);
	}

	public void setIconTextColor(int color) {
		title.setTextColor(color);
	}

	/**
	 * Marks the tile selected or not through the standard View selected state.
	 */
	public void setSelectWithTepyIsOneKey(boolean selected, boolean isOneKey) {
		setSelected(selected);
	}

	public void setIsDownloading(boolean downloading) {
		isDownloading = downloading;
	}

	/**
	 * Looks the child up on every call instead of caching it.
	 */
	private void showFlag(int id, boolean show) {
		findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showOrHiddenNewFlag(boolean show) {
		showFlag(R.id.newFlag, show);
	}

	public void showOrHiddenDownloadFlag(boolean show) {
		showFlag(R.id.downloadFlag, show);
	}

	public void showOrHiddenUpdateFlag(boolean show) {
		showFlag(R.id.updateFlag, show);
	}

	public void showOrHiddenFiveFlag(boolean show) {
		showFlag(R.id.fiveFlag, show);
	}

	public void showOrHiddenProgressBar(boolean show) {
		// Hides the bar with GONE without resetting its value, so a later show starts from the
		// last progress set.
		showFlag(R.id.itemProgress, show);
	}

	/**
	 * The download listeners pass the fraction times 100, so 0.42 becomes 42.
	 */
	public void setProgressBarProgress(int progress) {
		progressBar.setProgress(progress);
	}
}
