/*
 * Lets a caller of MaterialDownloadManager.download follow one download through start and progress
 * to completion or an ErrorCode.
 */
package unnamed;

import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;

/** Callbacks of one download, each made on the main looper. The first argument is its name. */
public interface DownloadListener {
	void onStart(Object name);

	void onProgress(Object name, float fraction);

	void onComplete(Object name);

	void onError(Object name, ErrorCode code);
}
