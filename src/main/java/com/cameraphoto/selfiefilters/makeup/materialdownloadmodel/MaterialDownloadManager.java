/*
 * Runs each download on a new thread. The thread streams the URL into a .part file beside the
 * target path and renames it into place on success. onStart, onProgress, onComplete and onError
 * are posted through a handler on the context's main looper, so listener code runs on the UI
 * thread. The singleton holds no state, so concurrent calls run independently, but two calls for
 * the same path write the same .part file.
 */
package com.cameraphoto.selfiefilters.makeup.materialdownloadmodel;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.DownloadListener;

/**
 * Fetches material files on a worker thread and reports to the listener on the main looper.
 */
public class MaterialDownloadManager {
	public enum ErrorCode {
		/** The server answered with a status other than 200. */
		HTTP_ERROR,
		/** The connection or the file failed. */
		IO_ERROR
	}

	private static final MaterialDownloadManager instance = new MaterialDownloadManager();

	public static MaterialDownloadManager getInstance() {
		return instance;
	}

	public void download(Context context, final String url, final String path, final String name,
			final DownloadListener listener) {
		// Each download gets its own handler on the main looper, so all of its callbacks are
		// queued in order on the main thread.
		final Handler handler = new Handler(context.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				// Posted before the thread starts, so onStart is queued ahead of any progress.
				listener.onStart(name);
			}
		});
		new Thread() {
			@Override
			public void run() {
				File file = new File(path);
				// Writing to a side file keeps a half-written download from sitting at the final
				// path.
				File part = new File(path + ".part");
				// Defaults to IO_ERROR; only a non-200 status switches it to HTTP_ERROR before the
				// throw.
				ErrorCode error = ErrorCode.IO_ERROR;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						error = ErrorCode.HTTP_ERROR;
						throw new IOException(url + ": " + connection.getResponseCode());
					}
					// getContentLength is -1 when the server sends no length; then done < length
					// never holds, and no progress is posted until the final 1.
					float length = connection.getContentLength();
					// Needed because FileOutputStream does not create missing directories.
					file.getParentFile().mkdirs();
					InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(part);
					byte[] buffer = new byte[8192];
					long done = 0;
					// Stops when read returns -1 at the end of the stream.
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
						done += n;
						// The last chunk usually makes done equal length, so that step is skipped
						// and 1 is posted after the rename instead. For example, 16384 of 20000
						// bytes posts 0.8192.
						if (done < length) {
							progress(handler, listener, name, done / length);
						}
					}
					out.close();
					in.close();
					// A failed rename becomes an IOException, so the part file is removed and
					// onError gets IO_ERROR.
					if (!part.renameTo(file)) {
						throw new IOException("rename " + part);
					}
					// Posted after the rename, so the file is in place by the time the listener
					// sees 1 and onComplete.
					progress(handler, listener, name, 1f);
					handler.post(new Runnable() {
						public void run() {
							listener.onComplete(name);
						}
					});
				} catch (IOException e) {
					// Removes any partial data; a file already at the final path is left as it
					// was.
					part.delete();
					// Copied to a final local so the anonymous Runnable can capture it.
					final ErrorCode code = error;
					handler.post(new Runnable() {
						public void run() {
							listener.onError(name, code);
						}
					});
				}
			}
		}.start();
	}

	/**
	 * Each call posts its own Runnable, so every chunk becomes a separate main-thread message.
	 */
	private static void progress(Handler handler, final DownloadListener listener, final String name,
			final float fraction) {
		handler.post(new Runnable() {
			public void run() {
				listener.onProgress(name, fraction);
			}
		});
	}
}
