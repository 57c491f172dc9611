/*
 * Reads each field on demand from the entry's JSONObject, which MakeUpDataManager assigns after
 * construction. Every getter fails with NullPointerException before that assignment.
 */
package unnamed;

import com.instabeauty.application.MakeUpApplication;

import org.json.JSONObject;

/**
 * One entry of materials.json. An entry with a "path" is fetched from the material server.
 */
public class MaterialItem {
	JSONObject json;

	public int getId() {
		// opt* defaults apply, so a missing id reads as 0 and a missing string as the empty
		// string.
		return json.optInt("id");
	}

	/** The Simplified Chinese name, also the key of the item's "new" flag. */
	public String getName() {
		return json.optString("name");
	}

	public String getSecondaryName() {
		return json.optString("secondaryName");
	}

	public String getFallbackName() {
		return json.optString("fallbackName");
	}

	public String getIconUrl() {
		return MakeUpApplication.appContext.getString(R.string.material_server) + json.optString("icon");
	}

	public String getMinAppVersion() {
		return json.optString("minAppVersion");
	}

	public boolean needsFive() {
		return json.optBoolean("five");
	}

	public boolean needsDownload() {
		return json.has("path");
	}

	public String getDownloadUrl() {
		// Both URL and local path append the same relative "path". For example, "a/b.look" gives
		// the server base plus "a/b.look" here and the files directory plus "/a/b.look" below.
		return MakeUpApplication.appContext.getString(R.string.material_server) + json.optString("path");
	}

	public String getDownloadPath() {
		return MakeUpApplication.appContext.getFilesDir() + "/" + json.optString("path");
	}
}
