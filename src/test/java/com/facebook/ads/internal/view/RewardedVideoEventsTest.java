/*
 * Each test l gets a listener that records every callback into one string. The test expects only
 * the first event given to each instance to be heard: b reports rewarded_video_complete with the
 * event's class name, and d reports rewarded_video_error.
 */
package com.facebook.ads.internal.view;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.internal.view.d.a.b;
import com.facebook.ads.internal.view.d.a.d;

import org.junit.Test;

public class RewardedVideoEventsTest {
	private final StringBuilder heard = new StringBuilder();

	private l view() {
		return new l(new l.Listener() {
			public void a(String action) {
				heard.append(action).append(';');
			}

			public void a(String action, Object event) {
				heard.append(action).append(' ').append(event.getClass().getSimpleName()).append(';');
			}
		});
	}

	@Test
	public void eachEventReachesTheListenerOnceAndEndsTheView() {
		l completed = view();
		completed.a(new b());
		completed.a(new d());
		l failed = view();
		failed.a(new d());
		failed.a(new b());
		// The second call on each instance must add nothing to the string.
		assertEquals("rewarded_video_complete b;rewarded_video_error;", heard.toString());
		// A null listener has to be tolerated; these calls pass as long as they don't throw.
		l silent = new l(null);
		silent.a(new b());
		silent.a(new d());
	}
}
