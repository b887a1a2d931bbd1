/*
 * Declares an empty interface with no constants and no methods.
 */
package com.telterio.profile.core.application.retrofit;

public interface URLConstant {
}
