/*
 * Interface with no methods; implementing it requires nothing.
 */
package com.telterio.login.core.common.refreshtoken;

public interface AuthRefreshCallback {
}
