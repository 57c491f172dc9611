/*
 * Refreshes a downloaded-material cell once its download finishes. It clears the downloading and
 * progress state, then sets the new badge and the show/hide icon from flags in the "seting" shared
 * preferences. CellDownloadListener posts it to the cell's handler, so these view updates run on
 * that handler's thread.
 */
package unnamed;

import android.content.SharedPreferences;

import com.instabeauty.application.MakeUpApplication;

class CellDownloadCompleteRunnable implements Runnable{
	final CellDownloadListener owner;
	
	CellDownloadCompleteRunnable(CellDownloadListener listener) {
		super();
		owner = listener;
	}

	public void run() {
		owner.cell.mMakeUpAdvItemView.setIsDownloading(false);
		owner.cell.mMakeUpAdvItemView.showOrHiddenProgressBar(false);
		SharedPreferences preferences = MakeUpApplication.appContext.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);		
		// A missing key counts as shown, so an item that was never toggled displays the on icon.
		boolean isShown =  preferences.getBoolean(""+owner.item.getId(),true);
		
		boolean isnew = preferences.getBoolean(owner.item.getName(), true);
		if (isnew) {
			
			owner.cell.mMakeUpAdvItemView.showOrHiddenNewFlag(true);			
		}else {
			
			owner.cell.mMakeUpAdvItemView.showOrHiddenNewFlag(false);
		}
		
		if (isShown) {
			owner.cell.showOrHiddenImageView.setImageResource(R.drawable.bottom_manage_on_btn);
		}else {
			owner.cell.showOrHiddenImageView.setImageResource(R.drawable.bottom_manage_off_btn);
		}		
	}
}
