/*
 * Immutable result of a shortcut lookup, pairing the looked-up AppShortcutIntent with whether the
 * shortcut exists. ShortcutLookupConnection builds one when the service reports a result, passing
 * the service's success flag as the presence flag. Both properties must be set before build
 * succeeds, so the intent is never null and equals and hashCode can use it directly.
 */
package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

final class ShortcutLookupResultImpl extends ShortcutLookupResult {
  @Override
  public @NonNull AppShortcutIntent getAppShortcutIntent() {
    return appShortcutIntent;
  }

  @Override
  public boolean isShortcutPresent() {
    return isShortcutPresent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShortcutLookupResult) {
      ShortcutLookupResult that = (ShortcutLookupResult) o;
      // Checks the cheap boolean first and then compares the intent by value through
      // AppShortcutIntent.equals.
      return (this.isShortcutPresent == that.isShortcutPresent())
          && (this.appShortcutIntent.equals(that.getAppShortcutIntent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, and the result is then mixed with the
    // intent's hash.
    h$ ^= isShortcutPresent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= appShortcutIntent.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ShortcutLookupResult{"
        + "isShortcutPresent="
        + isShortcutPresent
        + ", "
        + "appShortcutIntent="
        + appShortcutIntent
        + "}";
  }

  private ShortcutLookupResultImpl(boolean isShortcutPresent, AppShortcutIntent appShortcutIntent) {
    this.isShortcutPresent = isShortcutPresent;
    this.appShortcutIntent = appShortcutIntent;
  }

  private final boolean isShortcutPresent;
  private final AppShortcutIntent appShortcutIntent;

  static final class Builder extends ShortcutLookupResult.Builder {
    /**
     * Boxed so that a presence flag that was never set counts as missing in build, instead of
     * defaulting to false.
     */
    private Boolean isShortcutPresent;
    private AppShortcutIntent appShortcutIntent;

    Builder() {}

    @Override
    public ShortcutLookupResult build() {
      // Names every unset property at once; an empty builder fails with "Missing required
      // properties: isShortcutPresent appShortcutIntent".
      String missing = "";
      if (this.isShortcutPresent == null) {
        missing += " isShortcutPresent";
      }
      if (this.appShortcutIntent == null) {
        missing += " appShortcutIntent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ShortcutLookupResultImpl(this.isShortcutPresent, this.appShortcutIntent);
    }

    @Override
    public ShortcutLookupResult.Builder setAppShortcutIntent(
        AppShortcutIntent appShortcutIntent) {
      if (appShortcutIntent == null) {
        throw new NullPointerException("Null appShortcutIntent");
      }
      this.appShortcutIntent = appShortcutIntent;
      return this;
    }

    @Override
    public ShortcutLookupResult.Builder setShortcutPresent(boolean isShortcutPresent) {
      this.isShortcutPresent = isShortcutPresent;
      return this;
    }
  }
}
