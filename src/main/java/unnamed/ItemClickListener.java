/*
 * Handles taps on a look item in the bottom bar. A downloaded item that passes the five check
 * becomes the bar's selected look: the highlight moves, a copy of the look is stored in
 * selectLook, the new flag is cleared and the bar's mListener receives the look. An item that is
 * not downloaded is handed to the bar's HandleDownloadInfo.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.cameraphoto.selfiefilters.makeup.MMakeUpAdvItemView;
import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;
import com.instabeauty.application.MakeUpApplication;

public class ItemClickListener implements View.OnClickListener {
	final MakeUpAdvBottomBarView bottomBar;
	/**
	 * Held as Object but cast to MaterialItem on every click, so it must be a MaterialItem.
	 */
	final Object item;
	
	public ItemClickListener(MakeUpAdvBottomBarView bottomBar, Object item) {
		super();
		this.bottomBar = bottomBar;
		this.item = item;
	}

	
	@Override
	public void onClick(View v) {		
		MaterialItem lookItem = (MaterialItem)item;
		boolean isDownloaded = MakeUpDataManager.getInstance().isDownloaded(lookItem);
		if (isDownloaded) {		
			// DEBUGNEEDFIVE 为测试开关：打开时点击总是交给 listener 处理
			 boolean isNeedFive = lookItem.needsFive() | MakeUpAdvBottomBarView.DEBUGNEEDFIVE;
			 // With the debug switch on, isNeedFive is forced true and isUserAvailableFive false,
			 // so every downloaded item goes to onNeedFive.
			 boolean isUserAvailableFive = FeatureUtil.isFiveAvailable() & (!MakeUpAdvBottomBarView.DEBUGNEEDFIVE);
			if (isNeedFive && !isUserAvailableFive) {
				if (bottomBar.listener != null) {
					bottomBar.listener.onNeedFive(lookItem);
				}				
			}else{
				if (bottomBar.mCurSelectedItem != null) {
					bottomBar.mCurSelectedItem.setSelectWithTepyIsOneKey(false,true);
				}
				bottomBar.wu.setSelectWithTepyIsOneKey(false,true);
				
				bottomBar.mCurSelectedItem = (MMakeUpAdvItemView) v;
				bottomBar.setStartScroll(v);			
				
				MakeUpLook look = MakeUpDataManager.getInstance().getLook( lookItem );
				// selectLook gets a new MakeUpLook built from the manager's look, while mListener
				// below receives the instance that getLook returned.
				bottomBar.selectLook = new MakeUpLook(look);
				
				//设置选中态
				((MMakeUpAdvItemView) v).setSelectWithTepyIsOneKey(true,true);

				SharedPreferences sharedPreferences = MakeUpApplication.appContext.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
				// A missing key counts as new. The first selection stores false and hides the
				// badge.
				boolean isnew = sharedPreferences.getBoolean( lookItem.getName(), true);
				if (isnew) {
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putBoolean(lookItem.getName(), false);
					editor.commit();
					((MMakeUpAdvItemView) v).showOrHiddenNewFlag(false);
				}									
				
				if (bottomBar.mListener != null) {
					bottomBar.mListener.onLookSelected(look, true, false);
				}	
			}

		} else {
			bottomBar.HandleDownloadInfo(v, lookItem);
		}

	}	
}
