// Stand-in for the ad SDK, which is not rebuilt: the rewarded video view, which hands each event
// to the subscribers of its type until it ends.
package com.facebook.ads.internal.view;

import com.facebook.ads.internal.g.s;

import java.util.ArrayList;
import java.util.List;

public class l {
	public interface Listener {
		void a(String action);

		void a(String action, Object event);
	}

	private final Listener listener;
	private final List<s> subscribers = new ArrayList<s>();
	private boolean ended;

	public l(Listener listener) {
		this.listener = listener;
		subscribers.add(new l$2(this));
		subscribers.add(new l$3(this));
	}

	static Listener c(l view) {
		return view.listener;
	}

	@SuppressWarnings("unchecked")
	public void a(Object event) {
		for (s subscriber : subscribers) {
			if (!ended && subscriber.a().isInstance(event)) {
				subscriber.a(event);
			}
		}
	}

	public void e() {
		ended = true;
	}
}
