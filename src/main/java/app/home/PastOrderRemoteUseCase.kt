package app.home

/**
 * The remote use case behind PastOrderViewModel (the customer's past orders), handed in by the home
 * view model factory.
 */
class PastOrderRemoteUseCase
