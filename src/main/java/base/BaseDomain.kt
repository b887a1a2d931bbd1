package base

/**
 * Base of the feature domain classes that turn API responses into results; it adds no members of
 * its own.
 */
abstract class BaseDomain
