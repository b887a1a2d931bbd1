package app.res;

import com.telterio.main.R;

/**
 * Names the anim resources that this package's code refers to.
 */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int enter_anim = R.anim.enter_anim;
    public static final int exit_anim = R.anim.exit_anim;
    public static final int moveToTop = R.anim.move_to_top;
    public static final int slideUp = R.anim.slide_up;
}
