/*
 * Parses the body text as a base-10 Integer; " 42" with a space, or "2147483648" beyond the int
 * range, throws NumberFormatException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
  static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

  @Override
  public Integer convert(ResponseBody value) throws IOException {
    return Integer.valueOf(value.string());
  }
}
