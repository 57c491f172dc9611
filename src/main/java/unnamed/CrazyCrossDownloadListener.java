/*
 * Turns one download's callbacks into changes on a crazy-cross tile. The progress bar shows from
 * start to finish. On success the download flag goes away, and the NEW flag follows the item's
 * name key in the "seting" preferences. The callbacks arrive through MaterialDownloadManager's
 * main-looper handler, so these view changes run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.cameraphoto.selfiefilters.makeup.MakeUpCrazyCrossDress.CrazyCrossThemeDetailItemView;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.instabeauty.application.MakeUpApplication;

/**
 * Mirrors one download's progress on a crazy-cross item view.
 */
public class CrazyCrossDownloadListener implements DownloadListener {
	final CrazyCrossThemeDetailItemView itemView;
	final MaterialItem item;

	public CrazyCrossDownloadListener(CrazyCrossClickListener owner, View itemView, MaterialItem item) {
		// The cast happens at construction, so a wrong view type fails here and not in the middle
		// of a download.
		this.itemView = (CrazyCrossThemeDetailItemView) itemView;
		this.item = item;
	}

	@Override
	public void onStart(Object name) {
		itemView.showOrHiddenProgressBar(true);
	}

	@Override
	public void onProgress(Object name, float fraction) {
		// Example: a fraction of 0.5 sets progress 50.
		itemView.setProgressBarProgress((int) (fraction * 100));
	}

	@Override
	public void onComplete(Object name) {
		itemView.showOrHiddenProgressBar(false);
		itemView.showOrHiddenDownloadFlag(false);
		itemView.setNeedNewFlag(MakeUpApplication.appContext
				.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE).getBoolean(item.getName(), true));
	}

	@Override
	public void onError(Object name, ErrorCode code) {
		// On error only the bar is hidden; the download flag stays shown.
		itemView.showOrHiddenProgressBar(false);
	}
}
