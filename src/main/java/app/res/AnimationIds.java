package app.res;

import com.telterio.main.R;

/**
 * Names the style resources that this package's code refers to.
 */
public final class AnimationIds {

    private AnimationIds() {
    }

    public static final int dialogAnimation = R.style.dialog_animation;
}
