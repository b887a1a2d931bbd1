package app.home

/**
 * The remote half of MenuViewModel's use cases (the local half is MenuUseCase), handed in by the
 * home view model factory.
 */
class MenuRemoteUseCase
