/*
 * Posted work of a RedrawTimerTask; it reaches the bottom bar through that task.
 */
package unnamed;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;

/**
 * Draws the bar's selected category again from current data, by tapping its button anew.
 */
class RedrawRunnable implements Runnable {
	final RedrawTimerTask owner;

	RedrawRunnable(RedrawTimerTask task) {
		owner = task;
	}

	public void run() {
		MakeUpAdvBottomBarView bottomBar = owner.bottomBar;
		// The id is saved before the reset, because the click below needs the value that the next
		// line clears.
		int buttonId = bottomBar.selectBottomButtonId;
		// BottomButtonClickListener skips the button that is already selected.
		bottomBar.selectBottomButtonId = 0;
		bottomBar.findViewById(buttonId).performClick();
	}
}
