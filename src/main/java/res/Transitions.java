package res;

import com.telterio.main.R;

/**
 * Names the transition resources that the menu screens refer to.
 */
public final class Transitions {

    private Transitions() {
    }

    public static final int shared_element = R.transition.shared_element;
}
