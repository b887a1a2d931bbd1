/*
 * An empty class; ModelBuilder's constructor takes it as an ignored parameter.
 */
package app.barcode.proto;

final class LegacyHolder {
}
