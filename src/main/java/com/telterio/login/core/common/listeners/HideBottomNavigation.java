/*
 * Interface with an empty body; implementers need to provide nothing.
 */
package com.telterio.login.core.common.listeners;

public interface HideBottomNavigation {
}
