package app.ids2;

import com.telterio.main.R;

/**
 * Names the font resources that this package's code refers to.
 */
public final class MiscResourceIds {

    private MiscResourceIds() {
    }

    public static final int resourceId = R.font.resource_id;
}
