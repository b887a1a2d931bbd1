/*
 * Pairs an ActionType status with an optional untyped result value.
 */
package app.util2

class StatusResult(val status: ActionType, val data: Any?)
