/*
 * Immutable holder for the four strings of an app shortcut intent, created only through the nested
 * Builder that AppShortcutIntent.newBuilder returns with the param JSON preset to the JSON null
 * literal. Setters reject null at once, and build checks that every property is set before it
 * calls the private constructor, so every field of a built instance is non-null. That lets equals,
 * hashCode and toString use the fields without null checks.
 */
package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

final class AppShortcutIntentImpl extends AppShortcutIntent {
  @Override
  public @NonNull String getIntentName() {
    return intentName;
  }

  @Override
  public @NonNull String getIntentParamName() {
    return intentParamName;
  }

  @Override
  @NonNull String getIntentParamValueJson() {
    return intentParamValueJson;
  }

  @Override
  public @NonNull String getPackageName() {
    return packageName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppShortcutIntent, not only this class, and compares through its getters, so
    // equality depends only on the four string values.
    if (o instanceof AppShortcutIntent) {
      AppShortcutIntent that = (AppShortcutIntent) o;
      return (this.intentName.equals(that.getIntentName()))
          && (this.intentParamName.equals(that.getIntentParamName()))
          && (this.intentParamValueJson.equals(that.getIntentParamValueJson()))
          && (this.packageName.equals(that.getPackageName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with int overflow
    // wrapping silently; the first step gives 1 * 1000003 = 1000003 before intentName's hash is
    // mixed in, so field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= intentName.hashCode();
    h$ *= 1000003;
    h$ ^= intentParamName.hashCode();
    h$ *= 1000003;
    h$ ^= intentParamValueJson.hashCode();
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Includes the raw param JSON, so the output can be as long as the serialized params map.
    return "AppShortcutIntent{"
        + "intentName="
        + intentName
        + ", "
        + "intentParamName="
        + intentParamName
        + ", "
        + "intentParamValueJson="
        + intentParamValueJson
        + ", "
        + "packageName="
        + packageName
        + "}";
  }

  /**
   * Private and reached only from Builder.build, which has already ruled out null for every
   * argument.
   */
  private AppShortcutIntentImpl(
      String intentName, String intentParamName, String intentParamValueJson, String packageName) {
    this.intentName = intentName;
    this.intentParamName = intentParamName;
    this.intentParamValueJson = intentParamValueJson;
    this.packageName = packageName;
  }

  private final String intentName;
  private final String intentParamName;
  private final String intentParamValueJson;
  private final String packageName;

  static final class Builder extends AppShortcutIntent.Builder {
    private String intentName;
    private String intentParamName;
    private String intentParamValueJson;
    private String packageName;

    Builder() {}

    @Override
    public AppShortcutIntent build() {
      // Collects every unset property before failing, so one exception names them all; with
      // intentName and packageName unset the message is "Missing required properties: intentName
      // packageName".
      String missing = "";
      if (this.intentName == null) {
        missing += " intentName";
      }
      if (this.intentParamName == null) {
        missing += " intentParamName";
      }
      // newBuilder presets this field, so it is only missing on a Builder made without that
      // preset.
      if (this.intentParamValueJson == null) {
        missing += " intentParamValueJson";
      }
      if (this.packageName == null) {
        missing += " packageName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AppShortcutIntentImpl(
          this.intentName, this.intentParamName, this.intentParamValueJson, this.packageName);
    }

    @Override
    public AppShortcutIntent.Builder setIntentName(String intentName) {
      if (intentName == null) {
        throw new NullPointerException("Null intentName");
      }
      this.intentName = intentName;
      return this;
    }

    @Override
    public AppShortcutIntent.Builder setIntentParamName(String intentParamName) {
      if (intentParamName == null) {
        throw new NullPointerException("Null intentParamName");
      }
      this.intentParamName = intentParamName;
      return this;
    }

    @Override
    AppShortcutIntent.Builder setIntentParamValueJson(String intentParamValueJson) {
      if (intentParamValueJson == null) {
        throw new NullPointerException("Null intentParamValueJson");
      }
      this.intentParamValueJson = intentParamValueJson;
      return this;
    }

    @Override
    public AppShortcutIntent.Builder setPackageName(String packageName) {
      if (packageName == null) {
        throw new NullPointerException("Null packageName");
      }
      this.packageName = packageName;
      return this;
    }
  }
}
