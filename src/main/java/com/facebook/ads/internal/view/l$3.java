package com.facebook.ads.internal.view;

import com.facebook.ads.internal.g.s;
import com.facebook.ads.internal.j_2;
import com.facebook.ads.internal.view.d.a.d;

class l$3 extends s<d> {
	final l val$a;

	l$3(final l view) {
		super();
		this.val$a = view;
	}

	@Override
	public Class<d> a() {
		return d.class;
	}

	@Override
	public void a(final d event) {
		// The error is reported without the event object; e() still runs when l.c is null.
		if (l.c(this.val$a) != null) {
			l.c(this.val$a).a(j_2.REWARDED_VIDEO_ERROR.a());
		}
		this.val$a.e();
	}
}
