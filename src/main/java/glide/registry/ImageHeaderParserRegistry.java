package glide.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple registry of {@link ImageHeaderParser}s, kept in the order they are added.
 */
public final class ImageHeaderParserRegistry {
  private final List<ImageHeaderParser> parsers = new ArrayList<>();

  /**
   * Parsers stay in the order they are added.
   */
  public synchronized void add(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    // Returns the live list, not a copy, so later add calls show through it.
    return parsers;
  }
}
