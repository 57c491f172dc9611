/*
 * Builds one manage-screen row from the manage_cell layout. It holds the look's item tile, a
 * show/hide button whose clicks go to HadDownloadClickListener, and a delete button whose clicks
 * go to DeleteToggleClickListener. Most fields are public so those listeners,
 * HadDownloadCellUpdater and CellDownloadListener can read and change the cell. bind posts an
 * update to the main looper instead of drawing at once. The owner sets mListener and mImageWorker
 * after construction and before bind.
 */
package com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cameraphoto.selfiefilters.makeup.MMakeUpAdvItemView;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager;

import unnamed.CellDownloadListener;
import unnamed.DeleteToggleClickListener;
import unnamed.HadDownloadCellUpdater;
import unnamed.HadDownloadClickListener;
import unnamed.ImageWorker;
import unnamed.MaterialItem;
import unnamed.R;

/**
 * One look on the manage screen: the item, its show/hide button and its delete mark.
 */
public class MakeUpAdvanceManageHadDownloadCell extends LinearLayout {
	public interface CellListener {
		void onDownloadFinished(MaterialItem item);

		void onShowStateChanged();
	}

	/**
	 * Anything posted here runs on the UI thread, whichever thread posts it.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final MaterialItem item;
	public CellListener mListener;
	public ImageWorker mImageWorker;
	public boolean isShowDelete;
	public boolean isDownloading;
	public final MMakeUpAdvItemView mMakeUpAdvItemView;
	public final LinearLayout showOrhidden;
	public final ImageView showOrHiddenImageView;
	public final LinearLayout deleteButton;
	public final ImageView deleteButtonImageView;

	public MakeUpAdvanceManageHadDownloadCell(Context context, MaterialItem item) {
		super(context);
		this.item = item;
		inflate(context, R.layout.manage_cell, this);
		// The cell layout must contain an MMakeUpAdvItemView with id cellItem, or this cast fails.
		mMakeUpAdvItemView = (MMakeUpAdvItemView) findViewById(R.id.cellItem);
		showOrhidden = (LinearLayout) findViewById(R.id.showOrhidden);
		showOrHiddenImageView = (ImageView) findViewById(R.id.showOrHiddenImageView);
		deleteButton = (LinearLayout) findViewById(R.id.deleteButton);
		deleteButtonImageView = (ImageView) findViewById(R.id.deleteButtonImageView);
		// The listeners receive this cell so they can reach its public fields.
		showOrhidden.setOnClickListener(new HadDownloadClickListener(this, item));
		deleteButton.setOnClickListener(new DeleteToggleClickListener(this));
	}

	public void bind() {
		// Posting defers the update until the UI thread handles it, so bind can be called from any
		// thread.
		handler.post(new HadDownloadCellUpdater(this, item));
	}

	/** Downloads an item that is not, or no longer, downloaded. */
	public void handleDeleteInfo(MaterialItem item) {
		// Both flags are set before the download starts: the cell's own flag and the tile's.
		isDownloading = true;
		mMakeUpAdvItemView.setIsDownloading(true);
		// Downloads the item argument, not this.item, and reports to CellDownloadListener.
		MaterialDownloadManager.getInstance().download(getContext(), item.getDownloadUrl(), item.getDownloadPath(),
				item.getName(), new CellDownloadListener(this, item));
	}
}
