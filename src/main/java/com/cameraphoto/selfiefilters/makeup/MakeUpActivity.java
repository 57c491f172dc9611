/*
 * Hosts the makeup editor. onCreate makes this activity the listener of the bottom bar and the
 * crazy-cross row. The callbacks then write the chosen look or item name into the applied text
 * view, scroll the crazy-cross row, or report problems with toasts. Both onNeedFive variants lead
 * to the same rating dialog. The recommendId extra is handed to the bar as it is, and is null when
 * the intent carries none.
 */
package com.cameraphoto.selfiefilters.makeup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.cameraphoto.selfiefilters.makeup.MakeUpCrazyCrossDress.CrazyCrossDressDetailScrollView;

import unnamed.CustomDialogBuilder;
import unnamed.MakeUpLook;
import unnamed.MarketLauncher;
import unnamed.MaterialItem;
import unnamed.R;

/**
 * The makeup editor. Its TextView stands in for the makeup renderer: it names what is applied.
 */
public class MakeUpActivity extends FragmentActivity implements MakeUpAdvBottomBarView.BarListener,
		MakeUpAdvBottomBarView.LookListener, CrazyCrossDressDetailScrollView.CrazyCrossListener {
	private TextView applied;
	private CrazyCrossDressDetailScrollView crazyCross;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_makeup);
		applied = (TextView) findViewById(R.id.applied);
		crazyCross = (CrazyCrossDressDetailScrollView) findViewById(R.id.crazyCross);
		// These public fields are the only link from the views back to this activity; the bar
		// checks listener for null before it reports a failed download.
		crazyCross.mListener = this;
		MakeUpAdvBottomBarView bar = (MakeUpAdvBottomBarView) findViewById(R.id.bottomBar);
		bar.listener = this;
		bar.mListener = this;
		bar.recommendId = getIntent().getStringExtra("recommendId");
	}

	/**
	 * Shows the name of the item that the look wraps.
	 */
	public void onLookSelected(MakeUpLook look, boolean fromOneKey, boolean fromUser) {
		applied.setText(look.item.getName());
	}

	public void onItemSelected(MaterialItem item) {
		applied.setText(item.getName());
	}

	public void onNeedFive(MaterialItem item) {
		askForRating();
	}

	public void onNeedFive(String name) {
		askForRating();
	}

	/**
	 * A new dialog is built on each call, so two requests in a row show two dialogs.
	 */
	private void askForRating() {
		new CustomDialogBuilder(this).setMessage(getString(R.string.rate_message))
				.setPositiveButton(getString(R.string.rate), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// getPackageName gives this app's own package, so the store opens on this
						// app's page.
						MarketLauncher.openStore(MakeUpActivity.this, getPackageName(), true);
					}
				}).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The builder closes the dialog.
					}
				}).create().show();
	}

	public void onDownloadFailed(MaterialItem item) {
		Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
	}

	public void onNetworkUnavailable() {
		Toast.makeText(this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
	}

	public void onNeedUpdate() {
		Toast.makeText(this, R.string.need_update, Toast.LENGTH_SHORT).show();
	}

	public void onSelectedItemLeft(int left) {
		// left is an x offset in the row's pixels; y stays 0 because the row only scrolls
		// horizontally.
		crazyCross.smoothScrollTo(left, 0);
	}
}
