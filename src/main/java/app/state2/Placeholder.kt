/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.state2

object Placeholder
