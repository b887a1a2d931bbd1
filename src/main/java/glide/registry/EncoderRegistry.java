/*
 * Keeps encoders in registration order and returns the first whose registered class is the
 * requested class or a supertype of it, or null if none matches. Both methods lock the registry.
 */
package glide.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains an ordered list of {@link com.bumptech.glide.load.Encoder Encoders}.
 */
public class EncoderRegistry {
  private final List<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <T> void register(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
    entries.add(new EncoderEntry<>(dataClass, encoder));
  }

  @Nullable
  public synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
    // Order decides ties: with encoders registered for Object and then for String, a String lookup
    // gets the Object encoder.
    for (EncoderEntry<?> entry : entries) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }

    return null;
  }

  private static final class EncoderEntry<T> {
    private final Class<T> dataClass;
    final Encoder<T> encoder;

    EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
