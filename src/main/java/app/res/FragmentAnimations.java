package app.res;

import com.telterio.main.R;

/**
 * Names the anim resources that fragment transactions in this package's code use.
 */
public final class FragmentAnimations {

    private FragmentAnimations() {
    }

    public static final int ENTER_ANIM = R.anim.enter_anim;
    public static final int EXIT_ANIM = R.anim.exit_anim;
    public static final int POP_EXIT_ANIM = R.anim.pop_exit_anim;
    public static final int SLIDE_ENTER_ANIM = R.anim.slide_enter_anim;
    public static final int SLIDE_EXIT_ANIM = R.anim.slide_exit_anim;
    public static final int TOP_EXIT_ANIM = R.anim.top_exit_anim;
}
