package app.state

/**
 * The state an ActionCallbacks holder starts in.
 */
enum class StateValue {
    Default
}
