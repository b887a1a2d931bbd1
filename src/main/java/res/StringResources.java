/*
 * Aliases nineteen string resource ids of com.telterio.main.R as static final ints, each
 * camelCased from its resource name.
 */
package res;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    /**
     * Private so the class holds constants only.
     */
    private StringResources() {
    }

    public static final int aboutUs = R.string.about_us;
    public static final int alertTitle = R.string.alert_title;
    public static final int allCartItemsUnavailable = R.string.all_cart_items_unavailable;
    public static final int cancel = R.string.cancel;
    public static final int favorites = R.string.favorites;
    public static final int feedback = R.string.feedback;
    /**
     * Same id as StringRes.genericError and StringIds.genericError, so editing generic_error
     * changes all three.
     */
    public static final int genericError = R.string.generic_error;
    public static final int giftCard = R.string.gift_card;
    public static final int login = R.string.login;
    /**
     * logout and logoutConfirmation are separate resources.
     */
    public static final int logout = R.string.logout;
    public static final int logoutConfirmation = R.string.logout_confirmation;
    public static final int menu = R.string.menu;
    public static final int offers = R.string.offers;
    public static final int ok = R.string.ok;
    public static final int pastOrders = R.string.past_orders;
    public static final int profile = R.string.profile;
    /**
     * Same id as StringIds.rewards.
     */
    public static final int rewards = R.string.rewards;
    public static final int settings = R.string.settings;
    public static final int storeLocator = R.string.store_locator;
}
