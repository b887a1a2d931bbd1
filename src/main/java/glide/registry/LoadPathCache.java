/*
 * Caches a LoadPath for each data, resource and transcode class triple. put stores EMPTY_PATH in
 * place of a null result, so callers can tell a cached "no path" (isEmptyPath is true) from a miss
 * (get returns null). get builds its lookup key through createKey, which borrows the single key
 * kept in keyRef and returns it to keyRef after the lookup.
 */
package glide.registry;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import app.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Caches {@link LoadPath LoadPaths} by data, resource, and transcode type. */
public class LoadPathCache {
  /**
   * Sentinel built over Object classes with one DecodePath that has no decoders and a
   * UnitTranscoder.
   */
  private static final LoadPath<?, ?, ?> EMPTY_PATH =
      new LoadPath<Object, Object, Object>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.<ResourceDecoder<Object, Object>>emptyList(),
                  new UnitTranscoder<Object>(),
                  null)),
          null);
  private final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new androidx.collection.ArrayMap<>();
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

  @Nullable
  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    final LoadPath<Data, TResource, Transcode> result;
    final MultiClassKey key = createKey(dataClass, resourceClass, transcodeClass);

    synchronized (cache) {
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    // Hands the key back for the next get; the map never holds this key, because put always
    // inserts a new one.
    keyRef.set(key);

    return result;
  }

  public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
    return EMPTY_PATH.equals(path);
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> result) {
    synchronized (cache) {
      cache.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          result == null ? EMPTY_PATH : result);
    }
  }

  private MultiClassKey createKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // getAndSet(null) gives each caller either the shared key or, when another thread holds it, a
    // new one, so no key is changed while it is in use.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }

    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }
}
