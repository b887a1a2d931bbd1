/*
 * Combines transform, image-matrix and bounds transitions into one set that runs them all at the
 * same time, for use as a shared-element transition.
 */
package app.util2;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

public class SharedTransition extends TransitionSet {
    public SharedTransition() {
        setupTransitions();
    }

    private void setupTransitions() {
        setOrdering(TransitionSet.ORDERING_TOGETHER);

        addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform())
                .addTransition(new ChangeBounds());
    }
}
