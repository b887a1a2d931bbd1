package com.google.assistant.appactions.suggestions.client;

/** Raised when Google app is not installed. */
public class GoogleNotInstalledException extends Exception {
  /**
   * The message may carry a package visibility hint on newer API levels.
   */
  public GoogleNotInstalledException(String message) {
    super(message);
  }
}
