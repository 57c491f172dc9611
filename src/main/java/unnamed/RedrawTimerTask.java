/*
 * A TimerTask that posts a RedrawRunnable to the bottom bar's handler on each Timer run. The
 * refresh then runs on the handler's thread rather than on the Timer's background thread.
 */
package unnamed;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvBottomBarView;

import java.util.TimerTask;

public class RedrawTimerTask extends TimerTask {
	final MakeUpAdvBottomBarView bottomBar;
	
	public RedrawTimerTask( MakeUpAdvBottomBarView bottomBar) {
		super();
		this.bottomBar = bottomBar;
	}

	@Override
	public void run() {	
		//刷新bottom数据
		bottomBar.handler.post(new RedrawRunnable(this));					
	}			
}
