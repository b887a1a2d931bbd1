/*
 * Copies the view ids of this package's rows and headers (flag, name, dial code, initial,
 * containers) into fields whose names differ from the resource names only in case style.
 */
package picker;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int code = R.id.code;
    public static final int container = R.id.container;
    public static final int dialCode = R.id.dial_code;
    public static final int flag = R.id.flag;
    public static final int header = R.id.header;
    public static final int headerContainer = R.id.header_container;
    public static final int initial = R.id.initial;
    public static final int name = R.id.name;
}
