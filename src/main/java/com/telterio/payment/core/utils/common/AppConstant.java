/*
 * Holds constant values shared by the payment module: small Integer numbers, string keys, screen
 * and source names, and property names for the custom event tracker. Only ZERO and ONE are final.
 * Every other field is a plain public static that any code can reassign, and a new value is then
 * seen everywhere the field is read.
 */
package com.telterio.payment.core.utils.common;

public class AppConstant {

    public final static Integer ZERO = 0;
    public final static Integer ONE = 1;
    public static Integer TWO = 2;
    public static Integer THREE = 3;

    public static Integer FOUR = 4;


    /**
     * Has no members, so it adds only a nested name.
     */
    public interface TenderCode {
    }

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
    public static String APP_VOICE_FLOW = "APP_VOICE_FLOW";




    /* Custom Event Tracker */
    public static String CUSTOMER_TIER = "Customer_Tier";
    public static String CUSTOMER_GENDER = "Customer_Gender";
    public static String OS = "OS";
    public static String DEVICE_MODEL = "Device_Model";
    public static String DEVICE_ID = "Device_ID";
    public static String CAMPAIGN_ID = "Campaign_ID";
    public static String LOCATION = "Location";

    public static String USER_LANGUAGE = "User_Language";
    public static String USER_COUNTRY = "User_Country";
    public static String APP_VERSION = "App_Version";
    public static String OS_VERSION = "OS_Version";
    public static String DATE_AND_TIME_OF_EVENT = "Date_And_Time_Of_Event";

    /**
     * Case matters in these values: HOME is "HOME" but HOME_LABEL is "Home", so the two cannot
     * stand in for each other in string comparisons.
     */
    public static String LINK_TO = "Link_To";
    public static String DESTINATION_TYPE = "Destination_Type";
    public static String SCREEN = "Screen";
    public static String CLAIMED = "Claimed";
    public static String VIEWED = "Viewed";
    public static String HOME_LABEL = "Home";
    public static String MY_OFFERS = "My_Offers";
}
