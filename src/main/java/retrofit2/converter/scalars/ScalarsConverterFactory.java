/*
 * Gives Retrofit converters that turn scalar values into plain-text request bodies and parse
 * plain-text response bodies back into scalars. Retrofit asks each registered factory in turn for
 * a given type, and this one answers with a shared, stateless converter when the type matches.
 * Requests of every accepted type share one converter, while responses pick a separate parser per
 * type.
 */
package retrofit2.converter.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Handles String plus the eight primitive and boxed scalar types; any other type gets null,
 * leaving it to the next factory.
 */
public final class ScalarsConverterFactory extends Converter.Factory {
  /**
   * Builds a new factory on each call; it has no fields, so any two instances behave alike.
   */
  public static ScalarsConverterFactory create() {
    return new ScalarsConverterFactory();
  }

  private ScalarsConverterFactory() {
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Identity checks, so subtypes, CharSequence or parameterized types never match.
    if (type == String.class || type == boolean.class || type == Boolean.class || type == byte.class
        || type == Byte.class || type == char.class || type == Character.class
        || type == double.class || type == Double.class || type == float.class
        || type == Float.class || type == int.class || type == Integer.class
        || type == long.class || type == Long.class || type == short.class
        || type == Short.class) {
      // The Object-typed instance serves every accepted type, since String.valueOf works on any
      // value; e.g. an int 7 is sent as the text 7.
      return ScalarRequestBodyConverter.INSTANCE;
    }
    // If no registered factory returns a converter for a type, Retrofit fails when building the
    // service method.
    return null;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    if (type == String.class) {
      return StringResponseBodyConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return BooleanResponseBodyConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ByteResponseBodyConverter.INSTANCE;
    }
    // Character bodies must be exactly one character long, or the converter throws IOException.
    if (type == Character.class || type == char.class) {
      return CharacterResponseBodyConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return DoubleResponseBodyConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return FloatResponseBodyConverter.INSTANCE;
    }
    // E.g. a body of 42 parses to the Integer 42.
    if (type == Integer.class || type == int.class) {
      return IntegerResponseBodyConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return LongResponseBodyConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ShortResponseBodyConverter.INSTANCE;
    }
    // Parameterized types such as List<String> are not equal to String.class, so they also reach
    // this null.
    return null;
  }
}
