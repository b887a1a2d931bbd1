package app.compat.reveal;

/**
 * Kept only as an empty subclass so existing references to this type still resolve; it adds no
 * behaviour.
 */
@Deprecated
public class LegacyRevealLayout extends com.google.android.material.circularreveal.CircularRevealFrameLayout {
}
