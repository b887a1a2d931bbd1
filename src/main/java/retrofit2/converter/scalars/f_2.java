package retrofit2.converter.scalars;

import java.io.IOException;

import lc.v_2;

import retrofit2.Converter;

/**
 * Stateless, so the single instance below is shared by all calls.
 */
final class f_2 implements Converter<v_2, Float> {
  static final f_2 a = new f_2();

  @Override
  public Float convert(v_2 value) throws IOException {
    // Out-of-range text rounds rather than throws: "3.4e39" yields Infinity.
    return Float.valueOf(value.h());
  }
}
