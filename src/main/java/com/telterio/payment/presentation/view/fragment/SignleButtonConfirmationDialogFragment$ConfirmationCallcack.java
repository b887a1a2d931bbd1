/*
 * Declares an empty interface that gives implementers no methods.
 */
package com.telterio.payment.presentation.view.fragment;

public interface SignleButtonConfirmationDialogFragment$ConfirmationCallcack {}
