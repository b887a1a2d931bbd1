package app.protocol;

/** Defines the different frame types. */
public enum FrameType {
  /**
   * Declaration order fixes each constant's ordinal, so append new types at the end.
   */
  SPDY_SYN_STREAM,
  SPDY_REPLY,
  SPDY_HEADERS,
  HTTP_20_HEADERS,
}
