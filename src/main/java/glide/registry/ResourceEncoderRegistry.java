/*
 * Holds resource encoders in append order; getEncoder returns the first whose registered class is
 * the requested class or a supertype of it.
 */
package glide.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/** Contains an ordered list of {@link ResourceEncoder ResourceEncoders}. */
public class ResourceEncoderRegistry {
  private final List<ResourceEncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <Z> void append(
      @NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
    entries.add(new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  @Nullable
  public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
    final int size = entries.size();
    for (int i = 0; i < size; i++) {
      ResourceEncoderEntry<?> entry = entries.get(i);
      // Earlier entries win: after append(Object, e1) and append(Bitmap, e2), a lookup for Bitmap
      // returns e1.
      if (entry.handles(resourceClass)) {
        @SuppressWarnings("unchecked") ResourceEncoderEntry<Z> castEntry =
            (ResourceEncoderEntry<Z>) entry;
        return castEntry.encoder;
      }
    }

    // Null means no encoder is registered for this class or for any of its supertypes.
    return null;
  }

  private static final class ResourceEncoderEntry<T> {
    private final Class<T> dataClass;
    final ResourceEncoder<T> encoder;

    ResourceEncoderEntry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> dataClass) {
      // Matches the registered class and any of its subclasses.
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
