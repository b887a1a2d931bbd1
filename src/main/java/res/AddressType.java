package res;

import com.telterio.main.R;

/**
 * Names the icon drawn beside a saved address for each address type.
 */
public final class AddressType {

    private AddressType() {
    }

    public static final int homeIcon = R.drawable.home_chip_icon;
    public static final int officeIcon = R.drawable.work_chip_icon;
    public static final int otherIcon = R.drawable.other_chip_icon;
}
