/*
 * A marker interface with no methods; implementing it adds no behaviour.
 */
package com.telterio.core.utils.common;

public interface FinishListener {
}
