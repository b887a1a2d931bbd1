package app.ids2;

import com.telterio.main.R;

/**
 * Names the style resources that this package's code refers to.
 */
public final class StyleResourceIds {

    private StyleResourceIds() {
    }

    public static final int styleResourceId = R.style.style_resource_id;
    public static final int styleResourceIdAlt = R.style.style_resource_id_alt;
}
