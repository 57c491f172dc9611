/*
 * Each tap on a visible view flips the selected state of the cell's delete-button image, so it
 * alternates between its selected and normal looks. Taps made while the view is not visible are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload.MakeUpAdvanceManageHadDownloadCell;

public class DeleteToggleClickListener implements View.OnClickListener {
	final MakeUpAdvanceManageHadDownloadCell cell;

	public DeleteToggleClickListener(MakeUpAdvanceManageHadDownloadCell cell) {
		super();
		this.cell = cell;
	}

	@Override
	public void onClick(View v) {
		if (v.getVisibility() == View.VISIBLE) {
			ImageView iv = cell.deleteButtonImageView;
			iv.setSelected(!iv.isSelected());			
		}

	}
}
