/*
 * An empty final class with no fields or methods.
 */
package com.telterio.core.utils.location;

public final class LocationPlaceholder {
}
