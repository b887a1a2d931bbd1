/*
 * Groups decoder entries into named buckets and answers lookups by walking the buckets in
 * bucketOrder and, within each bucket, the entries in append order. append creates a bucket on
 * first use and adds it to the end of the order; setBucketOrder can later move named buckets to
 * the front. getDecoders returns every matching decoder, and getResourceClasses returns the
 * distinct resource classes of those matches.
 */
package glide.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains an ordered list of {@link com.bumptech.glide.load.ResourceDecoder
 * ResourceDecoders} organized in buckets.
 *
 */
public class ResourceDecoderRegistry {
  private final List<String> bucketOrder = new ArrayList<>();

  private final Map<String, List<ResourceDecoderEntry<?, ?>>> decodersByBucket =
      new HashMap<>();


  @NonNull
  private synchronized List<ResourceDecoderEntry<?, ?>> getOrCreateBucket(
      @NonNull String bucket) {
    // A new bucket goes last, so appending to "a" and then to "b" orders them a, b until
    // setBucketOrder changes that.
    if (!bucketOrder.contains(bucket)) {
      bucketOrder.add(bucket);
    }

    List<ResourceDecoderEntry<?, ?>> entries = decodersByBucket.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      decodersByBucket.put(bucket, entries);
    }

    return entries;
  }

  public synchronized <T, R> void append(
      @NonNull String bucket,
      @NonNull ResourceDecoder<T, R> decoder,
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    getOrCreateBucket(bucket).add(new ResourceDecoderEntry<>(dataClass, resourceClass, decoder));
  }

  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<ResourceDecoderEntry<?, ?>> entries = decodersByBucket.get(bucket);
      // setBucketOrder may name buckets that never received a decoder; such buckets have no list
      // and are skipped.
      if (entries == null) {
        continue;
      }
      for (ResourceDecoderEntry<?, ?> entry : entries) {
        if (entry.matches(dataClass, resourceClass)) {
          @SuppressWarnings("unchecked") ResourceDecoderEntry<T, R> castEntry =
              (ResourceDecoderEntry<T, R>) entry;
          result.add(castEntry.decoder);
        }
      }
    }

    return result;
  }

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<ResourceDecoderEntry<?, ?>> entries = decodersByBucket.get(bucket);
      if (entries == null) {
        continue;
      }
      for (ResourceDecoderEntry<?, ?> entry : entries) {
        // Keeps each resource class once: when two decoders produce the same class, it is added
        // only the first time.
        if (entry.matches(dataClass, resourceClass)
            && !result.contains(entry.resourceClass)) {
          @SuppressWarnings("unchecked") ResourceDecoderEntry<T, R> castEntry =
              (ResourceDecoderEntry<T, R>) entry;
          result.add(castEntry.resourceClass);
        }
      }
    }

    return result;
  }

  /**
   * The given buckets come first, in the given order, followed by any previously known buckets
   * that were not named, in their old order. Starting from a, b, c, a call with c, x gives c, x,
   * a, b.
   */
  public synchronized void setBucketOrder(@NonNull List<String> bucketOrder) {
    List<String> previousOrder = new ArrayList<>(this.bucketOrder);
    this.bucketOrder.clear();

    for (String bucket : bucketOrder) {
      this.bucketOrder.add(bucket);
    }

    for (String bucket : previousOrder) {
      if (!bucketOrder.contains(bucket)) {
        this.bucketOrder.add(bucket);
      }
    }
  }

  private static class ResourceDecoderEntry<T, R> {
    private final Class<T> dataClass;
    final ResourceDecoder<T, R> decoder;
    final Class<R> resourceClass;

    public ResourceDecoderEntry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * The data check accepts the entry when its class is the requested one or a supertype; the
     * resource check runs the other way. Asking for resource Object matches every entry for that
     * data class, while asking for a subclass of the entry's resource class does not.
     */
    public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
