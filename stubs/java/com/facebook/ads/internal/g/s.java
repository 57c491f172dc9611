// Stand-in for the ad SDK, which is not rebuilt: an event subscriber.
package com.facebook.ads.internal.g;

public abstract class s<T> {
	/** The type of event taken. */
	public abstract Class<T> a();

	public abstract void a(T event);
}
