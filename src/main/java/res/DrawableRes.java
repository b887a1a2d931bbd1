/*
 * Aliases eight drawable ids of com.telterio.main.R; each chip icon has an Off counterpart, giving
 * home, work and other a pair each.
 */
package res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int drawablePlaceholder = R.drawable.drawable_placeholder;
    /**
     * homeChipIcon, otherChipIcon and workChipIcon hold the same ids as AddressType's three icons.
     */
    public static final int homeChipIcon = R.drawable.home_chip_icon;
    public static final int homeChipIconOff = R.drawable.home_chip_icon_off;
    public static final int markerIcon = R.drawable.marker_icon;
    public static final int otherChipIcon = R.drawable.other_chip_icon;
    public static final int otherChipIconOff = R.drawable.other_chip_icon_off;
    public static final int workChipIcon = R.drawable.work_chip_icon;
    public static final int workChipIconOff = R.drawable.work_chip_icon_off;
}
