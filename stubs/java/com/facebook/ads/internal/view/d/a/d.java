// Stand-in for the ad SDK, which is not rebuilt: the video-error event.
package com.facebook.ads.internal.view.d.a;

public class d {
}
