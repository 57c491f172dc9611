/*
 * Toggles whether a downloaded material is shown. It stores the flag under the item's id in
 * "seting", switches the cell's icon to match and notifies the cell's listener. An item that is
 * not downloaded goes to the cell's handleDeleteInfo instead.
 */
package unnamed;

import android.content.SharedPreferences;

import com.instabeauty.application.MakeUpApplication;

class ShowHideToggleRunnable implements Runnable {
	final HadDownloadClickListener owner;
	
	ShowHideToggleRunnable(HadDownloadClickListener listener) {
		super();
		owner = listener;
	}



	public void run() {
		boolean isDownloaded = MakeUpDataManager.getInstance().isDownloaded(owner.item);
		if (isDownloaded) {
			SharedPreferences preferences = MakeUpApplication.appContext.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			// A missing key counts as shown, so the first toggle stores false and shows the off
			// icon.
			boolean isShown =  preferences.getBoolean(""+owner.item.getId(),true);
			
			if (isShown) {
				editor.putBoolean(""+owner.item.getId(), false);
				// apply writes asynchronously, but the icon below is chosen from the old value
				// read above, not from the stored one.
				editor.apply();
			}else {
				editor.putBoolean(""+owner.item.getId(), true);
				editor.apply();
			}
			
			if (!isShown) {
				owner.cell.showOrHiddenImageView.setImageResource(R.drawable.bottom_manage_on_btn);
			}else {
				owner.cell.showOrHiddenImageView.setImageResource(R.drawable.bottom_manage_off_btn);
			}				
			if (owner.cell.mListener != null) {
				owner.cell.mListener.onShowStateChanged();
			}						
		} else {
			owner.cell.handleDeleteInfo(owner.item);
		}
	}
}
