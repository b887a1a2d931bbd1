package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Stateless, so the single instance below is shared by all calls.
 */
final class j_2 implements Converter<ResponseBody, String> {
  static final j_2 a = new j_2();

  @Override
  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
