/*
 * Receives download callbacks for one material in a downloaded-materials cell and mirrors them
 * onto the cell's item view. The progress bar is shown on start, updated as a percentage and
 * hidden on full progress or on error. On completion it marks the cell idle, posts
 * CellDownloadCompleteRunnable to the cell's handler and passes the item to the cell's listener.
 */
package unnamed;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageHadDownloadCell;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;

public class CellDownloadListener implements DownloadListener {
	final MakeUpAdvanceManageHadDownloadCell cell;
	final MaterialItem item;
	
	public CellDownloadListener(MakeUpAdvanceManageHadDownloadCell cell,
			MaterialItem item) {
		super();
		this.cell = cell;
		this.item = item;
	}



	@Override
	public void onStart(Object name) {
		cell.mMakeUpAdvItemView.showOrHiddenProgressBar(true);
	}

	@Override
	public void onProgress(Object name, float fraction) {
		// A fraction of 0.42 becomes 42; the cast truncates, so 0.999 shows 99.
		cell.mMakeUpAdvItemView.setProgressBarProgress((int)(fraction*100));
		// The bar is hidden here only on an exact 1.0. The runnable posted from onComplete hides
		// it as well.
		if (fraction==1.0) {
			cell.mMakeUpAdvItemView.showOrHiddenProgressBar(false);
		}
		
	}

	@Override
	public void onComplete(Object name) {	
		cell.mMakeUpAdvItemView.setIsDownloading(false);
		cell.isDownloading = false;
		cell.handler.post(new CellDownloadCompleteRunnable(this));
		if (cell.mListener != null) {
			cell.mListener.onDownloadFinished(item);
			
		}
		
	}

	@Override
	public void onError(Object name, ErrorCode code) {
		cell.mMakeUpAdvItemView.setIsDownloading(false);
		cell.mMakeUpAdvItemView.showOrHiddenProgressBar(false);		
	}
}
