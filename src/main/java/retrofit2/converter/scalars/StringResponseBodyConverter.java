/*
 * Returns the entire response body, read as one String through ResponseBody.string(), unchanged;
 * failures while reading surface as IOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
  static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

  @Override
  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
