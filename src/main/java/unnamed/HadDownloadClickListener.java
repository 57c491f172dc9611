/*
 * Handles taps on a downloaded-material cell's show/hide control. When the tapped view is visible,
 * it posts a ShowHideToggleRunnable to the cell's handler, and that runnable does the toggling or
 * the delete handling. Taps on views that are not visible are ignored.
 */
package unnamed;

import android.view.View;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageHadDownloadCell;

public class HadDownloadClickListener implements View.OnClickListener {
	final MakeUpAdvanceManageHadDownloadCell cell;
	final MaterialItem item;
	
	public HadDownloadClickListener(MakeUpAdvanceManageHadDownloadCell cell,
			MaterialItem item) {
		super();
		this.cell = cell;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {		
		if (v.getVisibility() == View.VISIBLE) {		
			
			 cell.handler.post(new ShowHideToggleRunnable(this));
		}
	}
	
	
}
