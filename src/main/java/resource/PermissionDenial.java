/*
 * Status and detail constants held by Resource2's status and detail fields.
 */
package resource;

public enum PermissionDenial {
    LOADING,
    SUCCESS,
    FAIL,
    AUTH_FAIL,
    FAIL_400,
    FAIL_DB,
    NO_INTERNET,
    NORMAL_DENIED,
    PERMANENT_DENIED,
    VERSION_CHECK,
    GUEST_TOKEN,
    SAVE_DEVICE_TOKEN,
    STORE_AND_BRAND_API
}
