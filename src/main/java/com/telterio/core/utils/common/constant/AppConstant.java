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

    interface ResponseConstant {
        Integer
                OK = 200,
                BAD_REQUEST = 400,
                UNAUTHORIZED = 401,
                NONE = -1,
                FORBIDDEN = 403;
    }

    interface PermissionCode {

    }

    interface TenderCode {

    }

    interface FirebaseCustomerLogConstant {

    }
}
