/*
 * Holds shared constants: five Integer state codes numbered 0 to 4, then string names and values
 * whose spellings mix lower case, upper case and capitalized words.
 */
package app.common;

public class AnalyticsKeys {
    public static final Integer STATE_ZERO = 0;
    public static final Integer STATE_ONE = 1;
    /**
     * Unlike the two fields above, this field and every field below it are not final, so any code
     * can reassign it at runtime and later readers see the new value.
     */
    public static Integer STATE_TWO = 2;
    public static Integer STATE_THREE = 3;
    public static Integer STATE_FOUR = 4;
    public static String PAYMENT_OPTION = "payment_option";
    public static String CART = "cart";
    public static String MORE = "More";
    public static String COUPON_DETAIL = "Coupon_Detail";
    public static String CA_HOME_SCREEN = "CA_Home_Screen";
    public static String FRAGMENT_NAME = "fragment_name";
    public static String COUPON_CONTENT = "COUPON_CONTENT";
    public static String POSITION = "POSITION";
    public static String HOME = "HOME";
    public static String OFFICE = "OFFICE";
    public static String OTHER = "OTHER";
    public static String FROM_BANNER = "FROM_BANNER";
    public static String RELOAD = "RELOAD";
    public static String ADD_REMOVE = "ADD_REMOVE";
    public static String FOODIE_BANNER = "Foodie_Banner";
    public static String POS = "POS";
    public static String BOGO_OFFER = "bogo_offer";
    public static String CHECKOUT = "checkout";
    public static String CCAVENUE = "ccavenue";
    public static String USER_LANGUAGE = "User_Language";
    public static String USER_COUNTRY = "User_Country";
    public static String OS = "OS";
    public static String LOCATION = "Location";
    public static String APP_VERSION = "App_Version";
    public static String OS_VERSION = "OS_Version";
    public static String DATE_AND_TIME_OF_EVENT = "Date_And_Time_Of_Event";
    public static String DEVICE_ID = "Device_ID";
    public static String DEVICE_MODEL = "Device_Model";
    public static String CUSTOMER_TIER = "Customer_Tier";
    public static String CUSTOMER_GENDER = "Customer_Gender";
    public static String CAMPAIGN_ID = "Campaign_ID";
    public static String LINK_TO = "Link_To";
    public static String DESTINATION_TYPE = "Destination_Type";
    public static String SCREEN = "Screen";
    public static String CLAIMED = "Claimed";
    public static String VIEWED = "Viewed";
    /**
     * Differs from HOME only by letter case, so a case-sensitive comparison treats the two strings
     * as different values.
     */
    public static String HOME_TAB = "Home";
    public static String MY_OFFERS = "My_Offers";
}
