/*
 * Keeps request options as a map from each Option to its value, answering reads with the option's
 * own default when no value was set. Setters chain by returning this, and equality and hash code
 * come straight from the map. The disk cache key is built by feeding every stored entry to its
 * option's digest update.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  private static <T> void updateDigest(
      @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    // The cast is unchecked; it holds because set only ever stores a T under an Option<T>.
    option.update((T) value, messageDigest);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey is tested rather than a null result from get, so only options never set fall
    // back to the default.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(@NonNull Options other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  public Options remove(@NonNull Option<?> option) {
    values.remove(option);
    return this;
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;

      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each stored entry adds to the digest once, in the map's index order, so two Options holding
    // equal entries add the same bytes.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);

      updateDigest(option, values.valueAt(i), messageDigest);
    }
  }
}
