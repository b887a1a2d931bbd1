/*
 * Turns any value into a plain-text UTF-8 request body using String.valueOf, so 42 is sent as "42"
 * and null as "null"; the private constructor keeps INSTANCE the only instance created here.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class ScalarRequestBodyConverter<T> implements Converter<T, RequestBody> {
  static final ScalarRequestBodyConverter<Object> INSTANCE = new ScalarRequestBodyConverter<>();

  private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

  @Override
  public RequestBody convert(T value) throws IOException {
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }

  private ScalarRequestBodyConverter() {}
}
