/*
 * Finishes the view side of a bottom-bar item download, run on the bar's handler. It hides the
 * download flag and progress bar and shows the new badge when the item's name key in "seting" is
 * missing or true. If the finished item is the bar's pending recommendation, it clears that id and
 * simulates a tap on the item view.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cameraphoto.selfiefilters.makeup.MMakeUpAdvItemView;
import com.instabeauty.application.MakeUpApplication;

class ItemDownloadCompleteRunnable implements Runnable  {
	final ItemDownloadListener owner;
	
	ItemDownloadCompleteRunnable(ItemDownloadListener listener) {
		super();
		owner = listener;
	}


	@Override
	public void run() {
		((MMakeUpAdvItemView) owner.itemView).showOrHiddenDownloadFlag(false);
		((MMakeUpAdvItemView) owner.itemView).showOrHiddenProgressBar(false);
		
		SharedPreferences sharedPreferences = MakeUpApplication.appContext.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
		boolean isnew = sharedPreferences.getBoolean(owner.item.getName(), true);
		if (isnew) {		
			((MMakeUpAdvItemView) owner.itemView).showOrHiddenNewFlag(true);
		}else {

			((MMakeUpAdvItemView) owner.itemView).showOrHiddenNewFlag(false);
		}
		
		if (owner.bottomBar.recommendId!=null&&owner.bottomBar.recommendId.length()>0) {
			// The id is compared as text, ignoring case. recommendId is cleared before
			// performClick, so the same recommendation cannot be clicked again by a later
			// completion.
			if (owner.bottomBar.recommendId.compareToIgnoreCase(""+owner.item.getId())==0) {
				owner.bottomBar.recommendId = "";
				owner.itemView.performClick();
			}			
		}

	}
}
