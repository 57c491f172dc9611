/*
 * Shows the crop panel from fragment_crop. The view references and the crop-mode flag stay private
 * and are handed to CropModeShowListener and CropModeHideListener through static accessors; those
 * listeners do the switching. The normal button starts selected and cropModeShown starts false, so
 * the panel opens in normal mode. The view accessors return null until onCreateView has run.
 */
package com.fotoable.beautyui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CropModeHideListener;
import unnamed.CropModeShowListener;
import unnamed.R;

/**
 * The editor's crop panel: a normal panel and a crop-mode panel, swapped by two buttons.
 */
public class MNewCropFragment extends Fragment {
	private View normalLayout;
	private View cropModeLayout;
	private View normalButton;
	private View cropModeButton;
	private boolean cropModeShown;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_crop, container, false);
		normalLayout = view.findViewById(R.id.normalLayout);
		cropModeLayout = view.findViewById(R.id.cropModeLayout);
		normalButton = view.findViewById(R.id.normalButton);
		cropModeButton = view.findViewById(R.id.cropModeButton);
		// Marks normal mode as current at start; moving the selection is left to the click
		// listeners.
		normalButton.setSelected(true);
		normalButton.setOnClickListener(new CropModeHideListener(this));
		cropModeButton.setOnClickListener(new CropModeShowListener(this));
		return view;
	}

	/**
	 * Takes the fragment as an argument, so helper classes can reach the private flag.
	 */
	public static boolean isCropModeShown(MNewCropFragment fragment) {
		return fragment.cropModeShown;
	}

	public static void setCropModeShown(MNewCropFragment fragment, boolean shown) {
		fragment.cropModeShown = shown;
	}

	public static View getNormalLayout(MNewCropFragment fragment) {
		return fragment.normalLayout;
	}

	public static View getCropModeLayout(MNewCropFragment fragment) {
		return fragment.cropModeLayout;
	}

	public static View getNormalButton(MNewCropFragment fragment) {
		return fragment.normalButton;
	}

	public static View getCropModeButton(MNewCropFragment fragment) {
		return fragment.cropModeButton;
	}
}
