package com.telterio.core.utils.common.constant;

/**
 * Shared numeric constants; the values are boxed Integer, so compare with equals, not ==.
 */
public interface AppConstant {

    Integer
            ZERO = 0,
            ONE = 1,
            TWO = 2,
            THREE = 3,
            FOUR = 4,
            CODE_172 = 172,
            ALIAS_ONE = ONE,
            ALIAS_TWO = TWO;

    /**
     * Where a screen was opened from, and which click a callback reports; each value is distinct,
     * but BARCODE_REFRESH names the same click as QR_CLICK: the QR dialog's button, which the
     * rewards screen answers with a new code.
     */
    Integer
            FROM_SOURCE = 1,
            ADDRESS_SOURCE = 2,
            OTHER_SOURCE = 3,
            CART_SOURCE = 4,
            CART_LIST_SOURCE = 5,
            SOURCE_EDIT_ADDRESS = 6,
            QR_CLICK = 7,
            BARCODE_REFRESH = QR_CLICK;

    interface ResponseConstant {
        Integer
                OK = 200,
                BAD_REQUEST = 400,
                UNAUTHORIZED = 401,
                NONE = -1,
                FORBIDDEN = 403,
                // status of a success response whose body is an encrypted payload
                ENCRYPTED_RESPONSE_CODE = OK,
                Result_Condition = ENCRYPTED_RESPONSE_CODE;
    }

    interface PermissionCode {

    }

    interface TenderCode {

    }

    interface FirebaseCustomerLogConstant {

    }
}
