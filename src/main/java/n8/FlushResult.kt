/*
 * Enumerates the four outcomes a flush can end with.
 */
package n8

enum class FlushResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR,
}
