/*
 * Declares a listener interface with no members, so implementers override nothing.
 */
package com.telterio.order.core.util.listener

interface LocationListener {

}
