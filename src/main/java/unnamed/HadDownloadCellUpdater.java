/*
 * Brings one cell of the downloaded-materials list up to date with its item. It chooses between
 * the delete button and the show/hide toggle from the cell's isShowDelete mode, and sets the
 * toggle icon from the download state and the stored shown flag. It then fills in a
 * locale-dependent title and icon and sets the update, five, download and new badges. It runs as a
 * Runnable and asks MakeUpDataManager for the download state each time it needs it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageHadDownloadCell;
import com.instabeauty.application.MakeUpApplication;

public class HadDownloadCellUpdater implements Runnable {
	final MakeUpAdvanceManageHadDownloadCell cell;
	final MaterialItem item;

	public HadDownloadCellUpdater(MakeUpAdvanceManageHadDownloadCell cell,
			MaterialItem item) {
		super();
		this.cell = cell;
		this.item = item;
	}

	public void run() {

		// In delete mode the toggle is hidden, and the delete button appears only for items that
		// are actually downloaded. Outside delete mode the toggle is visible and delete is hidden.
		if (cell.isShowDelete) {
			boolean isDownloaded = MakeUpDataManager.getInstance().isDownloaded(item);
			if (isDownloaded) {
				cell.deleteButton.setVisibility(View.VISIBLE);				
			}else {
				cell.deleteButton.setVisibility(View.GONE);
				
			}
			cell.showOrhidden.setVisibility(View.GONE);
		} else {
			cell.deleteButton.setVisibility(View.GONE);
			cell.showOrhidden.setVisibility(View.VISIBLE);
		}
		
		boolean isDownloaded = MakeUpDataManager.getInstance().isDownloaded(item);
		// Downloaded items show on or off from the item-id key in "seting", where a missing key
		// counts as on; other items show the download icon.
		if (isDownloaded) {
			SharedPreferences preferences = MakeUpApplication.appContext.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
			boolean isShown =  preferences.getBoolean(""+item.getId(),true);	
			if (isShown) {
				cell.showOrHiddenImageView
						.setImageResource(R.drawable.bottom_manage_on_btn);
			} else {
				cell.showOrHiddenImageView
						.setImageResource(R.drawable.bottom_manage_off_btn);
			}			
		} else {
			cell.showOrHiddenImageView
			.setImageResource(R.drawable.download_btn);			
		}

		String title = "";
		// The title comes from getName under the primary locale, getSecondaryName under the
		// secondary one and getFallbackName otherwise.
		if (AppUtil.isPrimaryLocale()) {
			title = item.getName();
		} else if (AppUtil.isSecondaryLocale()) {
			title = item.getSecondaryName();
		} else {
			title = item.getFallbackName();
		}
		cell.mMakeUpAdvItemView.setIconAndTitle(null, title);
		cell.mMakeUpAdvItemView.setIconTextColor( cell.getResources().getColor(R.color.M_MakeUpAdvItem_text_color_normal));

		ImageView img = cell.mMakeUpAdvItemView.getImgview();
		// Icon loading is skipped if the item view has no image view or the cell has no image
		// worker. The icon passed above is null, so the image comes only from loadImage.
		if (img != null) {
			if (cell.mImageWorker!=null) {
				cell.mImageWorker.loadImage( item.getIconUrl(), img);				
			}
		}		
		 
		cell.mMakeUpAdvItemView.setIsDownloading(false);
		
		String appVersion = item.getMinAppVersion();
		String thisVersion = AppUtil.getVersionName(MakeUpApplication.appContext);
		// If either version string is null the method returns here. The update, five, download and
		// new badges then keep whatever the view already showed.
		if (appVersion==null||thisVersion==null) {			
			return;
		}

		// When the app is older than the item's minimum, the update badge shows and the five badge
		// is hidden. The five badge shows only when the version check passes, the item needs five
		// and five is unavailable.
		if (AppUtil.compareVersion(thisVersion, appVersion) < 0) {
				cell.mMakeUpAdvItemView.showOrHiddenUpdateFlag(true);
				cell.mMakeUpAdvItemView.showOrHiddenFiveFlag(false);
		} else {
			cell.mMakeUpAdvItemView.showOrHiddenUpdateFlag(false);
			boolean isNeedFive = item.needsFive();
			boolean isUserAvailableFive = FeatureUtil.isFiveAvailable();
			if (isNeedFive && !isUserAvailableFive) {
				cell.mMakeUpAdvItemView.showOrHiddenFiveFlag(true);
			}else{
				cell.mMakeUpAdvItemView.showOrHiddenFiveFlag(false);
			}
		 
		}

		// The download badge is hidden in both branches. The new badge shows only for downloaded
		// items whose name key in "seting" is missing or true.
		if (MakeUpDataManager.getInstance().isDownloaded(item)) {
			cell.mMakeUpAdvItemView.showOrHiddenDownloadFlag(false);
			SharedPreferences sharedPreferences = MakeUpApplication.appContext.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
			boolean isnew = sharedPreferences.getBoolean(item.getName(), true);
			if (isnew) {
				cell.mMakeUpAdvItemView.showOrHiddenNewFlag(true);
			} else {
				cell.mMakeUpAdvItemView.showOrHiddenNewFlag(false);
			}
		} else {
			cell.mMakeUpAdvItemView.showOrHiddenDownloadFlag(false);
			cell.mMakeUpAdvItemView.showOrHiddenNewFlag(false);
		}

	}
}
