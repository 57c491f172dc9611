/*
 * Switches the crop fragment from its crop-mode panel back to the normal panel. It hides and fades
 * out the crop-mode layout, shows and fades in the normal layout, swaps which button is selected,
 * and clears the shown flag. CropModeShowListener does the reverse, and the two share that flag to
 * stay in step.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fotoable.beautyui.MNewCropFragment;

public class CropModeHideListener implements View.OnClickListener {

    final MNewCropFragment fragment;

    public CropModeHideListener(MNewCropFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When crop mode is already hidden, a click does nothing, so repeated taps don't replay
        // the animations.
        if (MNewCropFragment.isCropModeShown(this.fragment)) {
            MNewCropFragment.getCropModeLayout(this.fragment).setVisibility(View.GONE);
            Animation outingAnim = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.fade_out);
            MNewCropFragment.getCropModeLayout(this.fragment).startAnimation(outingAnim);
            MNewCropFragment.getNormalLayout(this.fragment).setVisibility(View.VISIBLE);
            Animation inAnim = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.fade_in);
            MNewCropFragment.getNormalLayout(this.fragment).startAnimation(inAnim);
            MNewCropFragment.getCropModeButton(this.fragment).setSelected(false);
            MNewCropFragment.getNormalButton(this.fragment).setSelected(true);
            // The flag is cleared last, and it is what lets the show listener act on the next
            // click.
            MNewCropFragment.setCropModeShown(this.fragment, false);
        }
    }
}
