package com.google.assistant.appactions.suggestions.client;

/** Raised when the Google installation cannot handle the request. */
public class GoogleInstallationUnsupportedException extends Exception {
  /**
   * Used when the service cannot be resolved, bound or returns a null binder.
   */
  public GoogleInstallationUnsupportedException(String message) {
    super(message);
  }

  /**
   * Keeps the original cause, such as a SecurityException thrown while binding.
   */
  public GoogleInstallationUnsupportedException(String message, Throwable cause) {
    super(message, cause);
  }
}
