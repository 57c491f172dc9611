// Stand-in for the ad SDK, which is not rebuilt: the actions reported to a rewarded video's listener.
package com.facebook.ads.internal;

public enum j_2 {
	REWARDED_VIDEO_COMPLETE("rewarded_video_complete"),
	REWARDED_VIDEO_ERROR("rewarded_video_error");

	private final String action;

	j_2(String action) {
		this.action = action;
	}

	public String a() {
		return action;
	}
}
