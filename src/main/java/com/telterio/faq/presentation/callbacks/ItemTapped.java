/*
 * Declares an empty interface with no methods to implement.
 */
package com.telterio.faq.presentation.callbacks;

public interface ItemTapped {
}
