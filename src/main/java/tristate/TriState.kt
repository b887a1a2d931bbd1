/*
 * Three named states: on, off and indeterminate.
 */
package tristate

enum class TriState {
    On,
    Off,
    Indeterminate
}
