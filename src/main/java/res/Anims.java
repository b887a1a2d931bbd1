package res;

import com.telterio.main.R;

/**
 * Names the animation resources that the menu screens refer to.
 */
public final class Anims {

    private Anims() {
    }

    public static final int moveToDown = R.anim.move_to_down;
}
