/*
 * Listener for d events on view l that reports a rewarded video error, then calls the view's e().
 */
package com.facebook.ads.internal.view;

import com.facebook.ads.internal.g.s;
import com.facebook.ads.internal.j_2;
import com.facebook.ads.internal.view.d.a.d;

class l$3 extends s<d> {
	final l view;

	l$3(final l view) {
		super();
		this.view = view;
	}

	@Override
	public Class<d> a() {
		return d.class;
	}

	@Override
	public void a(final d event) {
		if (l.c(this.view) != null) {
			// Only the error key is sent; the d event itself is not passed on.
			l.c(this.view).a(j_2.REWARDED_VIDEO_ERROR.a());
		}
		this.view.e();
	}
}
