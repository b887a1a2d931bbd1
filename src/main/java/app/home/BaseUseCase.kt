package app.home

/**
 * The use case the home view model factory keeps when it is built over a single shared use case; no
 * screen reads anything from it yet.
 */
class BaseUseCase
