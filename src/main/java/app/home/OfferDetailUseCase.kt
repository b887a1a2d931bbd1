package app.home

/**
 * The use case behind OfferDetailViewModel (one offer's detail), handed in by the home view model
 * factory.
 */
class OfferDetailUseCase
