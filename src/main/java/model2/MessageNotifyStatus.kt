/*
 * Immutable pair of an optional ClickType status and an untyped payload.
 */
package model2

data class MessageNotifyStatus(val status: ClickType? = null, val data: Any? = null)
