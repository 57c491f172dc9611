/*
 * Switches the crop fragment from its normal panel to the crop-mode panel. It hides and fades out
 * the normal layout, shows and fades in the crop-mode layout, swaps which button is selected, and
 * sets the shown flag. This mirrors CropModeHideListener, and both read that flag to decide
 * whether to act.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fotoable.beautyui.MNewCropFragment;

public class CropModeShowListener implements View.OnClickListener {

    final MNewCropFragment fragment;

    public CropModeShowListener(MNewCropFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When crop mode is already shown, a click does nothing, so the fade animations never run
        // twice in a row.
        if (!MNewCropFragment.isCropModeShown(this.fragment)) {
            MNewCropFragment.getNormalLayout(this.fragment).setVisibility(View.GONE);
            Animation outingAnim = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.fade_out);
            MNewCropFragment.getNormalLayout(this.fragment).startAnimation(outingAnim);
            MNewCropFragment.getCropModeLayout(this.fragment).setVisibility(View.VISIBLE);
            Animation inAnim = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.fade_in);
            MNewCropFragment.getCropModeLayout(this.fragment).startAnimation(inAnim);
            MNewCropFragment.getCropModeButton(this.fragment).setSelected(true);
            MNewCropFragment.getNormalButton(this.fragment).setSelected(false);
            // Setting the flag is what arms the hide listener for the next click.
            MNewCropFragment.setCropModeShown(this.fragment, true);
        }
    }
}
