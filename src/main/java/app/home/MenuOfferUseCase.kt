package app.home

/**
 * The use case behind MenuOfferViewModel (the menu offers screen), handed in by the home view model
 * factory.
 */
class MenuOfferUseCase
