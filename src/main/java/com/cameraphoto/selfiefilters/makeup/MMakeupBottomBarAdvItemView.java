/*
 * A plain TextView subclass used as a bottom-bar category button; it only passes its XML
 * attributes on to TextView.
 */
package com.cameraphoto.selfiefilters.makeup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A category button of the bottom bar. Its background shows the selected state.
 */
public class MMakeupBottomBarAdvItemView extends TextView {
	public MMakeupBottomBarAdvItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
