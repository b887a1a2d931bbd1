package retrofit2.converter.scalars;

import java.io.IOException;

import lc.v_2;

import retrofit2.Converter;

/**
 * Stateless, so the single instance below is shared by all calls.
 */
final class j_2 implements Converter<v_2, String> {
  static final j_2 a = new j_2();

  @Override
  public String convert(v_2 value) throws IOException {
    return value.h();
  }
}
