/*
 * Subclasses the Material circular-reveal frame layout without changes, passing both constructor
 * forms straight to the superclass.
 */
package app.compat.reveal;

@Deprecated
public class LegacyRevealLayout extends com.google.android.material.circularreveal.CircularRevealFrameLayout {
    public LegacyRevealLayout(android.content.Context context) {
        super(context);
    }

    public LegacyRevealLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
