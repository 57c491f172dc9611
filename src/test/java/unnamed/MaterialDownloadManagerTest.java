/*
 * Runs real downloads through MaterialDownloadManager and records the listener calls as one
 * string, for example "start 1.0 complete" for a success. The material server URL is expected to
 * serve the first look's file and to answer an unknown name with an HTTP error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager;
import com.cameraphoto.selfiefilters.makeup.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.instabeauty.application.MakeUpApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadManagerTest extends ServerTest {
	private final StringBuilder events = new StringBuilder();

	private void download(String url, String path) throws InterruptedException {
		// Every download here is named "look"; the recorder ignores names and keeps only event
		// order and values.
		MaterialDownloadManager.getInstance().download(MakeUpApplication.appContext, url, path, "look",
				new DownloadListener() {
					public void onStart(Object name) {
						events.append("start ");
					}

					public void onProgress(Object name, float fraction) {
						events.append(fraction).append(' ');
					}

					public void onComplete(Object name) {
						events.append("complete");
					}

					public void onError(Object name, ErrorCode code) {
						events.append(code);
					}
				});
		settle();
	}

	@Test
	public void fetchesTheServedFileToTheItemsPath() throws Exception {
		MaterialItem look = MakeUpDataManager.getInstance().getOnekeyItems().get(0);
		assertFalse(MakeUpDataManager.getInstance().isDownloaded(look));
		download(look.getDownloadUrl(), look.getDownloadPath());
		// Exactly one progress value, 1.0, is expected between start and complete for this file.
		assertEquals("start 1.0 complete", events.toString());
		assertTrue(MakeUpDataManager.getInstance().isDownloaded(look));
	}

	@Test
	public void aMissingFileOrARefusedConnectionEndsInAnErrorAndNoFile() throws Exception {
		// The target lives in the files directory, so the last assertion can show that a failed
		// download leaves no file behind.
		File file = new File(MakeUpApplication.appContext.getFilesDir(), "missing.look");
		download(MakeUpApplication.appContext.getString(R.string.material_server) + "missing.look", file.getPath());
		assertEquals("start HTTP_ERROR", events.toString());
		events.setLength(0);
		// Port 1 on the loopback address refuses the connection, so the error is IO_ERROR rather
		// than HTTP_ERROR.
		download("http://127.0.0.1:1/natural.look", file.getPath());
		assertEquals("start IO_ERROR", events.toString());
		assertFalse(file.exists());
	}
}
