/*
 * An Error subclass that always carries a message and a cause.
 */
package app.coroutine

class WrappedError(message: String, cause: Throwable) : Error(message, cause)
