package R3;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int A = R.string.a;
    public static final int f = R.string.f;
    public static final int m = R.string.m;
    public static final int w = R.string.w;
}
