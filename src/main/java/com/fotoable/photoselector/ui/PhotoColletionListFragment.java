/*
 * Lists the albums that the host SinglePhotoSelectorActivity has counted, one text row each, in
 * the map's order. The setters only store values, so they must be called before onActivityCreated
 * builds the adapter and the dividers. Colours and divider height default to 0.
 */
package com.fotoable.photoselector.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wantu.activity.photoselector.SinglePhotoSelectorActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * The albums of the photo selector, one row each.
 */
public class PhotoColletionListFragment extends ListFragment {
	private int textColor;
	private int themeColor;
	private int dividerHeight;
	private boolean showCount;
	private boolean showArrow;

	public static PhotoColletionListFragment newInstance(String name) {
		return new PhotoColletionListFragment();
	}

	public void setTextColor(int color) {
		textColor = color;
	}

	/** The theme colour draws the dividers, of the given height. */
	public void setThemeColor(int color, int dividerHeight) {
		themeColor = color;
		this.dividerHeight = dividerHeight;
	}

	public void setShowCount(boolean show) {
		showCount = show;
	}

	public void setShowArrow(boolean show) {
		showArrow = show;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ArrayList<String> rows = new ArrayList<String>();
		// The host activity must be a SinglePhotoSelectorActivity, or the cast throws
		// ClassCastException.
		for (Map.Entry<String, Integer> album : ((SinglePhotoSelectorActivity) getActivity()).albums.entrySet()) {
			// Example: the album "Camera" with 12 images, with both options on, reads "Camera (12)
			// ›".
			rows.add(album.getKey() + (showCount ? " (" + album.getValue() + ")" : "") + (showArrow ? "  ›" : ""));
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// Set on every view returned, recycled or new.
				view.setTextColor(textColor);
				return view;
			}
		});
		getListView().setDivider(new ColorDrawable(themeColor));
		// Must follow setDivider, because setDivider resets the height to the drawable's own.
		getListView().setDividerHeight(dividerHeight);
	}
}
