/*
 * Converts a response body to Boolean through Boolean.valueOf on its full text: only "true" in any
 * letter case gives true, and any other text gives false.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
  static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

  @Override
  public Boolean convert(ResponseBody value) throws IOException {
    return Boolean.valueOf(value.string());
  }
}
