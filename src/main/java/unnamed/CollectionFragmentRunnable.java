/*
 * Runs once media loading has ended. It clears the activity's loading state. If loading succeeded,
 * it adds a styled collection list fragment to the album container, marks the folder view as
 * current, and commits; otherwise it logs an error.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.fotoable.photoselector.ui.PhotoColletionListFragment;
import com.wantu.activity.photoselector.SinglePhotoSelectorActivity;

class CollectionFragmentRunnable implements Runnable {

    final MediaLoadCallback owner;
    final boolean dataLoaded;

    CollectionFragmentRunnable(MediaLoadCallback owner, boolean dataLoaded) {
        super();
        this.owner = owner;
        this.dataLoaded = dataLoaded;
    }

    @Override
    public void run() {
        // This happens before the branch, so a failed load also clears the loading state.
        SinglePhotoSelectorActivity.finishLoading(owner.activity);

        try {
            if (dataLoaded) {
                PhotoColletionListFragment frag = PhotoColletionListFragment.newInstance("collection");
                FragmentManager fragmentManager = owner.activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.albumContainer, frag, "collection");
                frag.setThemeColor(owner.activity.getResources().getColor(R.color.photo_theme), 1);
                frag.setTextColor(Color.BLACK);
                frag.setShowCount(true);
                frag.setShowArrow(true);
                // The marker is set before the commit, and a commit is only scheduled, so the
                // marker changes before the fragment is actually attached.
                SinglePhotoSelectorActivity.setCurFragment(owner.activity, SinglePhotoSelectorActivity.CurFragment.folder);
                // Unlike a plain commit, commitAllowingStateLoss does not throw if the activity
                // has already saved its state.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                Log.e("SinglePhotoSelectorActivity", "Load media data failed");
            }
        } catch (Exception exception) {
            // Any failure while building or adding the fragment is printed, not rethrown.
            exception.printStackTrace();
        }
    }
}
