/*
 * Tracks one bottom-bar item download and shows it on the item's view, which must be an
 * MMakeUpAdvItemView. Start shows the progress bar and progress sets it as a whole percentage.
 * Completion clears the downloading state and posts ItemDownloadCompleteRunnable to the bar's
 * handler. An error clears the progress view and reports the item to the bar's listener.
 */
package unnamed;

import android.view.View;

import com.cameraphoto.selfiefilters.makeup.MMakeUpAdvItemView;
import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;

public class ItemDownloadListener implements DownloadListener {
	final MakeUpAdvBottomBarView bottomBar;
	final View itemView;
	final MaterialItem item;
		
	public ItemDownloadListener(MakeUpAdvBottomBarView bottomBar, View itemView, MaterialItem item) {
		super();
		this.bottomBar = bottomBar;
		this.itemView = itemView;
		this.item = item;
	}

	@Override
	public void onStart(Object name) {
		((MMakeUpAdvItemView) itemView).showOrHiddenProgressBar(true);
	}

	@Override
	public void onProgress(Object name, float fraction) {
		((MMakeUpAdvItemView) itemView).setProgressBarProgress((int) (fraction * 100));							
		// Progress is fraction*100 truncated, so 0.5 gives 50. The bar hides here only when the
		// fraction is exactly 1.0.
		if (fraction == 1.0) {
			((MMakeUpAdvItemView) itemView).showOrHiddenProgressBar(false);
		}		
	}

	@Override
	public void onComplete(Object name) {
		((MMakeUpAdvItemView) itemView).setIsDownloading(false);		
						
		// The remaining view updates, and any recommended auto-click, go through the handler
		// instead of running inside this callback.
		bottomBar.handler.post(new ItemDownloadCompleteRunnable(this));
	}

	@Override
	public void onError(Object name, ErrorCode code) {
		((MMakeUpAdvItemView) itemView).setIsDownloading(false);
		((MMakeUpAdvItemView) itemView).showOrHiddenProgressBar(false);

		if (bottomBar.listener != null) {
			bottomBar.listener.onDownloadFailed(item);
		}

	}
}
