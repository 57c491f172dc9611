/*
 * Fills itself in the constructor with one row of tiles, one per item of every crazy-cross theme,
 * in the map's iteration order. Each tile carries its MaterialItem as the view tag and gets a
 * CrazyCrossClickListener that holds the theme's key. The public fields hold the listener and
 * selection state for code outside this class; this class only declares them.
 */
package com.cameraphoto.selfiefilters.makeup.MakeUpCrazyCrossDress;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Map;

import unnamed.CrazyCrossClickListener;
import unnamed.MakeUpDataManager;
import unnamed.MaterialItem;

/**
 * The row of crazy-cross theme items, each tagged with its MaterialItem.
 */
public class CrazyCrossDressDetailScrollView extends HorizontalScrollView {
	public interface CrazyCrossListener {
		void onNetworkUnavailable();

		void onNeedUpdate();

		void onNeedFive(String name);

		void onItemSelected(MaterialItem item);

		void onSelectedItemLeft(int left);
	}

	public CrazyCrossListener mListener;
	public CrazyCrossThemeDetailItemView mCurSelectedItem;
	public String selectedThemeName;

	public CrazyCrossDressDetailScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout row = new LinearLayout(context);
		// A HorizontalScrollView takes one direct child, so every tile goes into this inner row.
		addView(row);
		SharedPreferences preferences = context.getSharedPreferences("seting", Context.MODE_PRIVATE);
		for (Map.Entry<String, ArrayList<MaterialItem>> theme : MakeUpDataManager.getInstance()
				.getCrazyCrossThemes().entrySet()) {
			for (MaterialItem item : theme.getValue()) {
				CrazyCrossThemeDetailItemView view = new CrazyCrossThemeDetailItemView(context);
				// Always the fallback name, whatever the locale, unlike the bottom bar's itemView.
				view.setIconAndTitle(null, item.getFallbackName());
				// The tag ties the view back to its item for code that holds only the view.
				view.setTag(item);
				boolean downloaded = MakeUpDataManager.getInstance().isDownloaded(item);
				view.showOrHiddenDownloadFlag(!downloaded);
				// Uses the same "seting" name key as the bottom bar: NEW shows only on downloaded
				// items whose key is absent or true.
				view.setNeedNewFlag(downloaded && preferences.getBoolean(item.getName(), true));
				view.setOnClickListener(new CrazyCrossClickListener(this, theme.getKey()));
				row.addView(view);
			}
		}
	}
}
