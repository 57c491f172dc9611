/*
 * Handles taps on theme items in a crazy-cross detail strip, reading the MaterialItem from the
 * tapped view's tag. An item that needs a download and is not downloaded passes offline,
 * minimum-version and five checks before MaterialDownloadManager fetches it. An item that is
 * downloaded, or needs no download, is checked only for five and then selected. Selecting moves
 * the highlight in the shared scroll view, clears the item's new flag in "seting", records the
 * theme name and reports the item and the view's left edge to the scroll view's listener. Each
 * blocking case is reported through that listener when one is set.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.cameraphoto.selfiefilters.makeup.MakeUpCrazyCrossDress.CrazyCrossDressDetailScrollView;
import com.cameraphoto.selfiefilters.makeup.MakeUpCrazyCrossDress.CrazyCrossThemeDetailItemView;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager;
import com.instabeauty.application.MakeUpApplication;

public class CrazyCrossClickListener implements View.OnClickListener {
	final CrazyCrossDressDetailScrollView scrollView;
	/**
	 * Copied into the scroll view's selectedThemeName whenever an item is selected, so each
	 * listener instance stands for one theme.
	 */
	final String themeName;

	public CrazyCrossClickListener(CrazyCrossDressDetailScrollView scrollView,
			String themeName) {
		super();
		this.scrollView = scrollView;
		this.themeName = themeName;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a MaterialItem; a null tag makes the next line throw.
		final MaterialItem item = (MaterialItem) v.getTag();
		if (item.needsDownload()) {
			// Offline is reported only for an item that is not downloaded yet.
			if (!MakeUpDataManager.getInstance().isDownloaded(item)
					&& !AppUtil.isNetworkAvailable(MakeUpApplication.appContext)) {
				if (scrollView.mListener != null) {
					scrollView.mListener.onNetworkUnavailable();
				}
			} else if (!MakeUpDataManager.getInstance().isDownloaded(item)) {
				String appVersion = item.getMinAppVersion();
				String thisVersion = AppUtil.getVersionName(MakeUpApplication.appContext);
				// A negative compareVersion result, with this app's version first and the item's
				// minimum second, sends the user to onNeedUpdate instead of downloading.
				if (AppUtil.compareVersion(thisVersion, appVersion) < 0) {
					if (scrollView.mListener != null) {
						scrollView.mListener.onNeedUpdate();
					}
				} else {

					boolean isNeedFive = item.needsFive();
					boolean isUserAvailableFive = FeatureUtil.isFiveAvailable();
					if (isNeedFive && !isUserAvailableFive) {
						if (scrollView.mListener != null) {
							scrollView.mListener.onNeedFive(item.getName());
						}
					} else {
						// This path starts the download and selects nothing. The item is selected
						// by the downloaded branch on a later tap.
						MaterialDownloadManager.getInstance().download(MakeUpApplication.appContext,
								item.getDownloadUrl(), item.getDownloadPath(), item.getName(),
								new CrazyCrossDownloadListener(this, v, item));
					}
				}

			} else {
				// 已下载项：需要五星但用户不可用时交给 listener 处理
				boolean isNeedFive = item.needsFive();
				boolean isUserAvailableFive = FeatureUtil.isFiveAvailable();
				if (isNeedFive && !isUserAvailableFive) {
					if (scrollView.mListener != null) {
						scrollView.mListener.onNeedFive(item.getName());

					}
				} else {

					// The old selection is cleared first, so only one theme item in the scroll
					// view appears selected.
					if (scrollView.mCurSelectedItem != null) {
						scrollView.mCurSelectedItem.setSelected(false);
					}
					// The tapped view must be a CrazyCrossThemeDetailItemView. The stored
					// reference is what the next selection deselects.
					scrollView.mCurSelectedItem = (CrazyCrossThemeDetailItemView) v;					

					v.setSelected(true);
					// Without a listener the view is highlighted, but the new flag and the
					// selected theme name stay unchanged.
					if (scrollView.mListener != null) {
						SharedPreferences sharedPreferences = MakeUpApplication.appContext
								.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
						// A missing key defaults to true, so an item that was never selected
						// counts as new. After the first selection the key is false and this
						// branch is skipped.
						boolean isnew = sharedPreferences.getBoolean(
								item.getName(), true);
						if (isnew) {
							scrollView.mCurSelectedItem.setNeedNewFlag(false);
							SharedPreferences.Editor editor = sharedPreferences
									.edit();
							editor.putBoolean(item.getName(), false);
							// commit writes synchronously, so the flag is stored before the
							// listener hears about the selection.
							editor.commit();
						}
						scrollView.selectedThemeName = themeName;
						scrollView.mListener.onItemSelected(item);
						// onSelectedItemLeft receives the view's left offset within its parent,
						// after onItemSelected.
						scrollView.mListener.onSelectedItemLeft(v.getLeft());
					}
				}
			}
		} else {
			// 无需下载的项：需要五星但用户不可用时交给 listener 处理
			boolean isNeedFive = item.needsFive();
			boolean isUserAvailableFive = FeatureUtil.isFiveAvailable();
			if (isNeedFive && !isUserAvailableFive) {
				if (scrollView.mListener != null) {
					scrollView.mListener.onNeedFive(item.getName());
				}
			} else {
				if (scrollView.mCurSelectedItem != null) {
					scrollView.mCurSelectedItem.setSelected(false);
				}
				scrollView.mCurSelectedItem = (CrazyCrossThemeDetailItemView) v;

				v.setSelected(true);
				if (scrollView.mListener != null) {
					SharedPreferences sharedPreferences = MakeUpApplication.appContext
							.getSharedPreferences("seting", MakeUpApplication.MODE_PRIVATE);
					boolean isnew = sharedPreferences.getBoolean(item.getName(),
							true);
					if (isnew) {
						scrollView.mCurSelectedItem.setNeedNewFlag(false);
						SharedPreferences.Editor editor = sharedPreferences
								.edit();
						editor.putBoolean(item.getName(), false);
						// Unlike the downloaded branch, this branch also sets HadDownloadNew to
						// true when it clears the new flag.
						editor.putBoolean("HadDownloadNew", true);
						editor.commit();
					}
					scrollView.selectedThemeName = themeName;
					scrollView.mListener.onItemSelected(item);
					scrollView.mListener.onSelectedItemLeft(v.getLeft());
				}
			}
		}
	}
}
