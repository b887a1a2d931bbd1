package country;

import java.io.Serializable;
import java.util.Locale;

/**
 * A country of the country picker (SearchCountryActivity), handed back to the caller as the
 * "RESULT_MODEL" extra.
 */
public class Country implements Serializable {
    private final String code;
    private final String name;
    private final String dialCode;
    private final int position;
    private int flagResId;

    public Country(String code, String name, String dialCode, int position) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    /** The ISO code, shown in the code column of the list. */
    public String getDisplayCode() {
        return code;
    }

    public String getDisplayName() {
        return name;
    }

    /** Flag drawables are named after the lower-cased ISO code. */
    public String getFlagName() {
        return code.toLowerCase(Locale.ROOT);
    }

    public void setFlagResId(int flagResId) {
        this.flagResId = flagResId;
    }

    /** Index of the country in the picker's list. */
    public int getPosition() {
        return position;
    }
}
