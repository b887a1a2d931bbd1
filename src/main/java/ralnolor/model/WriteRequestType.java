package ralnolor.model;

/**
 * Outcome and request tags of the write-to-us screen: API outcomes (SUCCESS … NO_INTERNET), the
 * call a result belongs to (ENQUIRY_TYPE … UPDATE_PREFERENCES), and form events.
 */
public enum WriteRequestType {
    SUCCESS,
    FAIL,
    AUTH_FAIL,
    FAIL_400,
    NO_INTERNET,
    DEFAULT_MSG,

    ENQUIRY_TYPE,
    WRITE_TO_US,
    CUSTOMER_DATA,
    PREFERENCES,
    UPDATE_PREFERENCES,

    ERROR_QUERY_TITLE,
    ERROR_QUERY_CONTENT,
    BTN_BG,
    ON_DETAIL_TEXT_CHANGE,
    CALL_PERMISSION,
    FAQ_CLICK,
    NEXT_CLICK,
    DROP_DOWN
}
