/*
 * An empty class; BarcodeOptionsBuilder's constructor takes it as an ignored parameter.
 */
package app.barcode.proto;

final class EmptyHolder {
}
