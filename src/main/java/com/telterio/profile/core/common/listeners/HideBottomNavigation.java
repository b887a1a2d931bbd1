/*
 * Declares an empty interface that has neither methods nor constants.
 */
package com.telterio.profile.core.common.listeners;

public interface HideBottomNavigation {
}
