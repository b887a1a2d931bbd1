package app.home

/**
 * The use case behind CategoryViewModel (the menu categories on the home tab), handed in by the
 * home view model factory.
 */
class CategoryUseCase
