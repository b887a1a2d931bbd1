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
    public static final int[] RPTextView = R.styleable.RPTextView;
    public static final int RPTextView_font = R.styleable.RPTextView_font;
}
