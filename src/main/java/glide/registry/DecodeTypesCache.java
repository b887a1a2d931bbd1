/*
 * Maps a data, resource and transcode class triple to a list of classes and returns null on a
 * miss. getTypes reuses one lookup key held in keyRef instead of allocating a new key on each
 * call.
 */
package glide.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Caches decode types by data, resource and transcode class. */
public class DecodeTypesCache {
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  private final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>> cache = new androidx.collection.ArrayMap<>();

  @Nullable
  public List<Class<?>> getTypes(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass) {
    List<Class<?>> result;
    // Taking the key out of the slot means two threads never change the same key; a second caller
    // finds null and builds its own.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.set(dataClass, resourceClass, transcodeClass);
    }

    synchronized (cache) {
      result = cache.get(key);
    }
    keyRef.set(key);
    return result;
  }

  public void putTypes(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> types) {
    synchronized (cache) {
      // A fresh key is needed because the map keeps it, while the shared lookup key is overwritten
      // on every getTypes call.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), types);
    }
  }
}
