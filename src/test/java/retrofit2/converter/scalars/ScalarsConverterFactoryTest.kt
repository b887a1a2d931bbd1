package retrofit2.converter.scalars

import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit

/** Issue 15: the tree's scalars converter (used by the network modules) round-trips a scalar. */
class ScalarsConverterFactoryTest {
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val factory = ScalarsConverterFactory.create()

    @Test
    fun intGoesOutAsPlainTextAndComesBack() {
        @Suppress("UNCHECKED_CAST")
        val out = factory.requestBodyConverter(Int::class.javaPrimitiveType!!, arrayOf(), arrayOf(), retrofit)
            as retrofit2.Converter<Any, okhttp3.RequestBody>
        val body = out.convert(42)!!
        val text = Buffer().also { body.writeTo(it) }.readUtf8()
        assertEquals("42", text)
        assertEquals("text/plain; charset=UTF-8", body.contentType().toString())

        val back = factory.responseBodyConverter(Int::class.javaObjectType, arrayOf(), retrofit)!!
        assertEquals(42, back.convert(text.toResponseBody(body.contentType())))
        // Anything but the scalars is left to the next factory.
        assertNull(factory.responseBodyConverter(List::class.java, arrayOf(), retrofit))
    }
}
