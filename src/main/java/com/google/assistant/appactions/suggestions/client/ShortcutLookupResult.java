package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * Result returned by {@link AssistantShortcutClient#lookupShortcut}.
 *
 * <p>Includes the corresponding {@link AppShortcutIntent}, and whether the shortcut is present.
 */
@AutoValue
public abstract class ShortcutLookupResult {
  /**
   * This is the same request object that was passed to lookupShortcut.
   */
  public abstract @NonNull AppShortcutIntent getAppShortcutIntent();

  public abstract boolean isShortcutPresent();

  public static @NonNull Builder newBuilder() {
    return new ShortcutLookupResultImpl.Builder();
  }

  /** Builder for {@link ShortcutLookupResult}. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract @NonNull ShortcutLookupResult build();

    public abstract @NonNull Builder setAppShortcutIntent(@NonNull AppShortcutIntent appShortcutIntent);

    public abstract @NonNull Builder setShortcutPresent(boolean shortcutPresent);
  }
}
