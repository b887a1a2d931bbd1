/*
 * An empty final class that declares no members at all.
 */
package com.telterio.core.utils.location;

public final class LocationStub {
}
