package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

/** A data type to represent app shortcut intents. */
@AutoValue
public abstract class AppShortcutIntent {
  public abstract @NonNull String getIntentName();

  public abstract @NonNull String getIntentParamName();

  abstract @NonNull String getIntentParamValueJson();

  public abstract @NonNull String getPackageName();

  public static @NonNull Builder newBuilder() {
    // The parameter JSON defaults to the JSON literal null, so build() succeeds without
    // setIntentParams.
    return new AppShortcutIntentImpl.Builder().setIntentParamValueJson(JSONObject.NULL.toString());
  }

  /** Builder for {@link AppShortcutIntent}. */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Converts a map of param key-value pairs to a json string.
     *
     * <p>Example:
     *
     * <pre><code>
     * Map<String, Object> paramMap = new LinkedHashMap<String, Object>();
     * // Set the param key-value pairs as the shortcut's intent params.
     * paramMap.put("@type", "app.actions.learning.History");
     * paramMap.put("@id", "123");
     * paramMap.put("intParam", 3);
     * paramMap.put("stringParam", "video3");
     * paramMap.put("floatParam", 1.23);
     * paramMap.put("boolParam", true);
     * Map<String, Object> subParamMap = new LinkedHashMap<String, Object>();
     * subParamMap.put("key", "sub_param");
     * subParamMap.put("value", "fields in sub param");
     * paramMap.put("subParam", subParamMap);
     * </code></pre>
     *
     * .. the final params in a json string are:
     *
     * <pre><code>
     * {
     *   "@type":"app.actions.learning.History",
     *   "@id":"123",
     *   "intParam":3,
     *   "stringParam":"video3",
     *   "floatParam":1.23,
     *   "boolParam":true,
     *   "subParam":{
     *     "key":"sub_param",
     *     "value":"fields in sub param"
     *   }
     * }
     * </code></pre>
     *
     * @param params a map of parameter key-value pairs.
     */
    public @NonNull Builder setIntentParams(@NonNull Map<String, Object> params) {
      // A new Gson instance serializes the map, so entries appear in the map's iteration order; a
      // LinkedHashMap keeps insertion order.
      setIntentParamValueJson(new Gson().toJson(params));
      return this;
    }

    public abstract @NonNull AppShortcutIntent build();

    public abstract @NonNull Builder setIntentName(@NonNull String intentName);

    public abstract @NonNull Builder setIntentParamName(@NonNull String intentParamName);

    abstract @NonNull Builder setIntentParamValueJson(String intentParamValueJson);

    public abstract @NonNull Builder setPackageName(@NonNull String packageName);
  }
}
