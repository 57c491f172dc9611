/*
 * Builds the manage screen in code: a delete toggle button above one cell per one-key look, all
 * inside a scroll view. Every cell shares one ImageWorker and reports back through CellListener,
 * which here only shows toasts. deleteMode and each cell's isShowDelete flip together on every tap
 * of the delete button. The tap that leaves delete mode removes the files of the cells whose
 * delete mark is selected.
 */
package com.cameraphoto.selfiefilters.makeup.MakeUpAdvDownload;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageWorker;
import unnamed.MakeUpDataManager;
import unnamed.MaterialItem;
import unnamed.R;

/**
 * Lists the one-key looks: each can be downloaded, shown or hidden in the editor's bar, or
 * deleted.
 */
public class MakeUpAdvanceManageActivity extends Activity implements MakeUpAdvanceManageHadDownloadCell.CellListener {
	private final ArrayList<MakeUpAdvanceManageHadDownloadCell> cells = new ArrayList<MakeUpAdvanceManageHadDownloadCell>();
	private boolean deleteMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		Button delete = new Button(this);
		delete.setText(R.string.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toggleDeleteMode();
			}
		});
		list.addView(delete);
		// A single worker is shared by all cells.
		ImageWorker imageWorker = new ImageWorker(this);
		for (MaterialItem item : MakeUpDataManager.getInstance().getOnekeyItems()) {
			MakeUpAdvanceManageHadDownloadCell cell = new MakeUpAdvanceManageHadDownloadCell(this, item);
			cell.mListener = this;
			cell.mImageWorker = imageWorker;
			// bind only posts the update to the main looper, so each cell is drawn after onCreate
			// returns.
			cell.bind();
			cells.add(cell);
			list.addView(cell);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}

	/** The second tap deletes the files of the marked cells. */
	private void toggleDeleteMode() {
		for (MakeUpAdvanceManageHadDownloadCell cell : cells) {
			// Files are deleted only on the tap that leaves delete mode; on the tap that enters
			// it, deleteMode is still false, so nothing is removed.
			if (deleteMode && cell.deleteButtonImageView.isSelected()) {
				// A missing file makes delete return false, and the loop goes on.
				new File(cell.item.getDownloadPath()).delete();
				cell.deleteButtonImageView.setSelected(false);
			}
			// Set from the old mode, so the cells already reflect the new mode before deleteMode
			// itself flips below.
			cell.isShowDelete = !deleteMode;
			cell.bind();
		}
		// Flipped after the loop because the loop reads the old value.
		deleteMode = !deleteMode;
	}

	public void onDownloadFinished(MaterialItem item) {
		Toast.makeText(this, R.string.download_finished, Toast.LENGTH_SHORT).show();
	}

	public void onShowStateChanged() {
		Toast.makeText(this, R.string.show_state_changed, Toast.LENGTH_SHORT).show();
	}
}
