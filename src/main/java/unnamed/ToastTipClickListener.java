/*
 * Hides the given ToastTipView as GONE on any click, so it takes no layout space.
 */
package unnamed;

import android.view.View;

public class ToastTipClickListener implements View.OnClickListener {
	final ToastTipView tipView;

	public ToastTipClickListener(ToastTipView tipView) {
		this.tipView = tipView;
	}

	@Override
	public void onClick(View v) {
		tipView.setVisibility(View.GONE);
	}
}
