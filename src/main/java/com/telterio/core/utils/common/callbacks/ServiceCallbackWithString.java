/*
 * A callback interface that declares no methods, so implementing it requires nothing.
 */
package com.telterio.core.utils.common.callbacks;

public interface ServiceCallbackWithString {
}
