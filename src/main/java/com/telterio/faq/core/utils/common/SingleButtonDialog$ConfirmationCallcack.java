/*
 * Declares a callback interface with no methods to implement.
 */
package com.telterio.faq.core.utils.common;

public interface SingleButtonDialog$ConfirmationCallcack {}
