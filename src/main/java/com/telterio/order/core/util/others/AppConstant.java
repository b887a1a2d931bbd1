package com.telterio.order.core.util.others;

/**
 * Shared request codes, view types, action names and analytics keys for the order module; the
 * non-final fields can be reassigned at runtime.
 */
public class AppConstant {

    public static int SNACKBAR_CHECK_DELAY_MS = 600;
    public static float MAX_DELIVERY_DISTANCE = 100_000.0f;
    public static float MIN_LOCATION_CHANGE_METERS = 10.0f;
    public static float MAX_ADDRESS_DISTANCE_KM = 1.0f;
    /**
     * Request codes must stay distinct so results can be told apart.
     */
    public static int REQUEST_CODE_OFFER = 783;
    public static int REQUEST_CODE_ADDRESS = 784;
    public static int REQUEST_CODE_PAYMENT = 789;
    public static int REQUEST_CODE_CART = 786;
    /**
     * View type ids must differ from each other within one adapter.
     */
    public static Integer VIEW_TYPE_ITEM = 2;
    public static Integer VIEW_TYPE_HEADER = 3;
    public static Integer VIEW_TYPE_FOOTER = 4;
    public static String CART_TYPE = "cart";
    public static String MORE_TAB_LABEL = "More";
    public static String ADDRESS_TYPE_HOME = "HOME";
    public static String ADDRESS_TYPE_OFFICE = "OFFICE";
    public static String ACTION_RELOAD = "RELOAD";
    public static String ACTION_ADD_REMOVE = "ADD_REMOVE";
    public static String ACTION_ADD = "Add";
    public static String ACTION_ADD_NOTE = "ADD_NOTE";
    /**
     * Must match the key OfferSnackbar reads the BOGO coupon from.
     */
    public static String BOGO_OFFER_KEY = "bogo_offer";


    public static final Integer REQUEST_CODE_LOGIN = 456;
    public static final Integer REQUEST_CODE_SIGNUP = 457;
    public static final Integer RESULT_CODE_CANCELLED = 108;

    public interface TenderCode {
    }

    public static String USER_LANGUAGE_KEY = "User_Language";
    public static String USER_COUNTRY_KEY = "User_Country";
    public static String OS_KEY = "OS";
    public static String LOCATION_KEY = "Location";
    public static String APP_VERSION_KEY = "App_Version";
    public static String OS_VERSION_KEY = "OS_Version";
    /**
     * Analytics property names are sent as written, so renaming one changes the reported key.
     */
    public static String EVENT_TIMESTAMP_KEY = "Date_And_Time_Of_Event";
    public static String DEVICE_ID_KEY = "Device_ID";
    public static String DEVICE_MODEL_KEY = "Device_Model";
    public static String CUSTOMER_TIER_KEY = "Customer_Tier";
    public static String CUSTOMER_GENDER_KEY = "Customer_Gender";
    public static String CLIENT_ID_KEY = "client_id";
    public static String CAMPAIGN_ID_KEY = "Campaign_ID";
    public static String LINK_TO_KEY = "Link_To";
    public static String SCREEN_KEY = "Screen";
    public static String CLAIMED_STATUS = "Claimed";
    public static String VIEWED_STATUS = "Viewed";
    public static String HOME_SCREEN_NAME = "Home";
    public static String MY_OFFERS_SCREEN_NAME = "My_Offers";

    /**
     * Request code of the camera-only permission flow (OrderHomeActivity's camera delegate).
     */
    public static int PERMISSION_REQUEST_ONLY_CAMERA = 788;
    /**
     * Source / IS_FROM value of screens opened for the default store.
     */
    public static String DEFAULT_STORE = "DEFAULT_STORE";

    /**
     * CommonDataModel.source tags of the pay sheet's outcomes (home.ui.PayDialogFragment): the
     * order call failed, or the user chose to pay at the outlet.
     */
    public static final int IS_FROM_API_FAIL = 11;
    public static final int IS_FROM_PAY_VIA_CASH = 12;

    /** Argument key of the reorder response handed to the address form. */
    public static final String MAIN_REORDER_MODEL = "MAIN_REORDER_MODEL";

    /** Prefix of the "from" argument of screens opened from a dynamic link (OrderHomeActivity writes "dynamicLink"). */
    public static final String FROM_DEEP_LINK = "dynamicLink";
    /** "from" code of the store list opened from the menu; the store list hands it to OrderHomeActivity.updatePendingCode, where 4 steps back in navigation. */
    public static final int MENU = 4;
    /** OnUpdateCallBack messages of the menu rows: the cart changed, a customised item's cart changed, the filter changed. */
    public static final String CART_UPDATED = "CART_UPDATED";
    public static final String CUSTOMISED_CART_UPDATED = "CUSTOMISED_CART_UPDATED";
    public static final String UPDATE_FILTER = "UPDATE_FILTER";
}
