package app.res.extra;

import com.telterio.main.R;

/**
 * Names the styleable resources that this package's code refers to.
 */
public final class StyleableAttributes {

    private StyleableAttributes() {
    }

    public static final int[] RPTimerText = R.styleable.RPTimerText;
    public static final int RPTimerText_timerDuration = R.styleable.RPTimerText_timerDuration;
}
