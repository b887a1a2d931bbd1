/*
 * Declares an empty interface, with no methods for any caller to implement.
 */
package com.telterio.payment.core.utils.common;

public interface SingleButtonDialog$ConfirmationCallcack {
}
