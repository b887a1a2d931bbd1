package com.google.assistant.appactions.suggestions.client;

/** Raised when the service times out or disconnects; the request may be retried. */
public final class RetryableException extends Exception {
  /**
   * Package-private, so only this package creates it, on timeout or disconnect.
   */
  RetryableException(String message) {
    super(message);
  }
}
