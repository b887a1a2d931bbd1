/*
 * Declares an empty marker interface that has no methods to implement.
 */
package com.telterio.tnc.core.utils.common;

public interface SingleButtonDialog$ConfirmationCallcack {
}
