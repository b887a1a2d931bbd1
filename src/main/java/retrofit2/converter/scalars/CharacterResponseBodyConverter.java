/*
 * Returns the body as a single char, requiring exactly one UTF-16 unit: "a" passes, while text of
 * any other length, including a character stored as a surrogate pair, raises IOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
  static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

  @Override
  public Character convert(ResponseBody value) throws IOException {
    String body = value.string();
    if (body.length() != 1) {
      throw new IOException(
          "Expected body of length 1 for Character conversion but was " + body.length());
    }
    return body.charAt(0);
  }
}
