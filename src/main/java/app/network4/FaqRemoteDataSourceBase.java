package app.network4;

/**
 * Base of the FAQ remote data sources.
 */
public abstract class FaqRemoteDataSourceBase {
}
