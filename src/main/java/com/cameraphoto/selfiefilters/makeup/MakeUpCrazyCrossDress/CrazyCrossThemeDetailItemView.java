/*
 * A crazy-cross tile: the plain item tile plus setNeedNewFlag, which only forwards to
 * showOrHiddenNewFlag.
 */
package com.cameraphoto.selfiefilters.makeup.MakeUpCrazyCrossDress;

import android.content.Context;

import com.cameraphoto.selfiefilters.makeup.MMakeUpAdvItemView;

public class CrazyCrossThemeDetailItemView extends MMakeUpAdvItemView {
	public CrazyCrossThemeDetailItemView(Context context) {
		super(context);
	}

	public void setNeedNewFlag(boolean show) {
		showOrHiddenNewFlag(show);
	}
}
