/*
 * Parses the body text as a Short; numbers outside -32768 to 32767, like "40000", throw
 * NumberFormatException instead of IOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
  static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

  @Override
  public Short convert(ResponseBody value) throws IOException {
    return Short.valueOf(value.string());
  }
}
