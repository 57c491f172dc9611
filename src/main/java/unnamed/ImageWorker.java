/*
 * Shows a remote icon in an ImageView by fetching it once into the app's cache directory and
 * decoding it from there on later calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;

import java.io.File;

/**
 * Loads icons from the material server into a cache file and shows them.
 */
public class ImageWorker {
	private final Context context;

	public ImageWorker(Context context) {
		this.context = context;
	}

	public void loadImage(String url, final ImageView view) {
		// The file name depends only on url.hashCode(), so two URLs with equal hash codes share
		// one cache file.
		final File file = new File(context.getCacheDir(), "icon" + url.hashCode());
		if (file.exists()) {
			view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
			return;
		}
		// The URL also serves as the download's name. Start, progress and error are ignored, so a
		// failed fetch leaves the view as it was.
		MaterialDownloadManager.getInstance().download(context, url, file.getPath(), url, new DownloadListener() {
			public void onStart(Object name) {
			}

			public void onProgress(Object name, float fraction) {
			}

			public void onComplete(Object name) {
				view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
			}

			public void onError(Object name, ErrorCode code) {
			}
		});
	}
}
