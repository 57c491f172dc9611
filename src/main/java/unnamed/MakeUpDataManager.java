/*
 * Parses the bundled materials.json once into a lazily created singleton and builds typed item
 * lists from its arrays. Each getter reads one top-level key and wraps every array element in a
 * new instance of the requested MaterialItem subtype. Callers get a new list and new wrappers on
 * every call, but the wrappers point into the one parsed document. Whether an item is downloaded
 * is judged from the file system, not from the JSON.
 */
package unnamed;

import com.instabeauty.application.MakeUpApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Scanner;

/**
 * The materials of assets/materials.json, read once.
 */
public class MakeUpDataManager {
	/**
	 * Set on the first successful getInstance call, under that method's lock.
	 */
	private static MakeUpDataManager instance;
	private final JSONObject data;

	private MakeUpDataManager() {
		try {
			InputStream in = MakeUpApplication.appContext.getAssets().open("materials.json");
			// The \A delimiter makes next() return the whole stream as a single token. An empty
			// file makes next() throw, and that throw is turned into the IllegalStateException
			// below.
			data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
		} catch (Exception e) {
			// A read or parse failure ends construction, so getInstance throws and leaves instance
			// null. The next call tries again.
			throw new IllegalStateException("materials.json", e);
		}
	}

	/**
	 * Synchronized so that two threads making the first call concurrently still create only one
	 * instance.
	 */
	public static synchronized MakeUpDataManager getInstance() {
		if (instance == null) {
			instance = new MakeUpDataManager();
		}
		return instance;
	}

	/**
	 * Each type needs a public no-argument constructor. A reflection failure or an element that is
	 * not an object stops the whole list with IllegalStateException. The array must be non-null,
	 * since its length is read first.
	 */
	private static <T extends MaterialItem> ArrayList<T> items(JSONArray array, Class<T> type) {
		ArrayList<T> items = new ArrayList<T>();
		for (int i = 0; i < array.length(); i++) {
			try {
				T item = type.newInstance();
				// json is package-private and assigned right after construction, because the item
				// classes take no constructor argument.
				item.json = array.getJSONObject(i);
				items.add(item);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return items;
	}

	/**
	 * Every key asked for must exist as an array in materials.json; otherwise optJSONArray returns
	 * null and the array overload cannot read it.
	 */
	private <T extends MaterialItem> ArrayList<T> items(String key, Class<T> type) {
		return items(data.optJSONArray(key), type);
	}

	/**
	 * Every getter rebuilds its list from the JSON on each call, so a caller that loops should
	 * keep the result rather than call again.
	 */
	public ArrayList<ColorItem> getFoundationColors() {
		return items("foundationColors", ColorItem.class);
	}

	public ArrayList<ColorItem> getLipColors() {
		return items("lipColors", ColorItem.class);
	}

	public ArrayList<ColorItem> getLashColors() {
		return items("lashColors", ColorItem.class);
	}

	public ArrayList<ShapeItem> getLashShapes() {
		return items("lashShapes", ShapeItem.class);
	}

	public ArrayList<ShapeItem> getLineShapes() {
		return items("lineShapes", ShapeItem.class);
	}

	public ArrayList<ColorItem> getLineColors() {
		return items("lineColors", ColorItem.class);
	}

	public ArrayList<ShapeItem> getBrowShapes() {
		return items("browShapes", ShapeItem.class);
	}

	public ArrayList<ColorItem> getBrowColors() {
		return items("browColors", ColorItem.class);
	}

	public ArrayList<ColorItem> getBlushColors() {
		return items("blushColors", ColorItem.class);
	}

	public ArrayList<ShapeItem> getBlushShapes() {
		return items("blushShapes", ShapeItem.class);
	}

	public ArrayList<ShapeItem> getShadowShapes() {
		return items("shadowShapes", ShapeItem.class);
	}

	public ArrayList<ShapeItem> getGlitterShapes() {
		return items("glitterShapes", ShapeItem.class);
	}

	public ArrayList<ShapeItem> getDoubleLidShapes() {
		return items("doubleLidShapes", ShapeItem.class);
	}

	public ArrayList<ColorItem> getContactColors() {
		return items("contactColors", ColorItem.class);
	}

	public ArrayList<ShapeItem> getContactShapes() {
		return items("contactShapes", ShapeItem.class);
	}

	public ArrayList<DecorateItem> getDecorateItems() {
		return items("decorateItems", DecorateItem.class);
	}

	public ArrayList<DecorateItem> getEyelashesItems() {
		return items("eyelashesItems", DecorateItem.class);
	}

	public ArrayList<DecorateItem> getEyeEffectItems() {
		return items("eyeEffectItems", DecorateItem.class);
	}

	public ArrayList<DecorateItem> getMouthItems() {
		return items("mouthItems", DecorateItem.class);
	}

	public ArrayList<DecorateItem> getFacialItems() {
		return items("facialItems", DecorateItem.class);
	}

	public ArrayList<DecorateItem> getFacepaintingItems() {
		return items("facepaintingItems", DecorateItem.class);
	}

	/** The downloadable looks of the one-key row and the manage screen. */
	public ArrayList<MaterialItem> getOnekeyItems() {
		return items("onekeyItems", MaterialItem.class);
	}

	/** Theme name to its items, in file order. */
	public LinkedHashMap<String, ArrayList<MaterialItem>> getCrazyCrossThemes() {
		// Requires the crazyCrossThemes object to exist, and every value in it to be an array.
		LinkedHashMap<String, ArrayList<MaterialItem>> themes = new LinkedHashMap<String, ArrayList<MaterialItem>>();
		JSONObject object = data.optJSONObject("crazyCrossThemes");
		// The names come in the parsed object's key order, and the LinkedHashMap keeps that order
		// for callers.
		for (Iterator<String> names = object.keys(); names.hasNext();) {
			String name = names.next();
			themes.put(name, items(object.optJSONArray(name), MaterialItem.class));
		}
		return themes;
	}

	public boolean isDownloaded(MaterialItem item) {
		// Items without a path are bundled and always count as downloaded. For the others only the
		// file's existence is checked, so an empty file counts, which the tests rely on.
		return !item.needsDownload() || new File(item.getDownloadPath()).exists();
	}

	public MakeUpLook getLook(MaterialItem item) {
		// A new MakeUpLook is built on each call; nothing is cached.
		return new MakeUpLook(item);
	}
}
