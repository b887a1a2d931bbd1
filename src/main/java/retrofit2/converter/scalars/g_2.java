package retrofit2.converter.scalars;

import java.io.IOException;

import lc.v_2;

import retrofit2.Converter;

/**
 * Stateless, so the single instance below is shared by all calls.
 */
final class g_2 implements Converter<v_2, Integer> {
  static final g_2 a = new g_2();

  @Override
  public Integer convert(v_2 value) throws IOException {
    // Decimal only, in the int range; "2147483648" or "0x10" throw NumberFormatException.
    return Integer.valueOf(value.h());
  }
}
