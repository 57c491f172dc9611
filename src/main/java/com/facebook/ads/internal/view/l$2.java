/*
 * Listener for b events on view l that reports rewarded video completion, passing the event along,
 * then calls the view's e().
 */
package com.facebook.ads.internal.view;

import com.facebook.ads.internal.g.s;
import com.facebook.ads.internal.j_2;
import com.facebook.ads.internal.view.d.a.b;

class l$2 extends s<b> {
	final l view;

	l$2(final l view) {
		super();
		this.view = view;
	}

	@Override
	public Class<b> a() {
		return b.class;
	}

	@Override
	public void a(final b event) {
		// When l.c returns null, the report is skipped but e() still runs.
		if (l.c(this.view) != null) {
			l.c(this.view).a(j_2.REWARDED_VIDEO_COMPLETE.a(), event);
		}
		this.view.e();
	}
}
