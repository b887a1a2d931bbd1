/*
 * Lets Glide re-read one ByteBuffer from its start: rewindAndGet resets the position to 0 and
 * returns the same buffer, and Factory2 builds a rewinder per buffer.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> { private final ByteBuffer buffer;
    public ByteBufferRewinder(ByteBuffer buffer) { this.buffer = buffer; }
    /**
     * The cast calls Buffer.position, avoiding ByteBuffer's newer covariant override; the limit is
     * left unchanged.
     */
    @NonNull @Override public ByteBuffer rewindAndGet() { ((Buffer) buffer).position(0); return buffer; }
    @Override public void cleanup() { } // no recursos que liberar
    public static class Factory2 implements DataRewinder.Factory<ByteBuffer> {
        @NonNull @Override public Class<ByteBuffer> getDataClass() { return ByteBuffer.class; }
        @NonNull @Override public DataRewinder<ByteBuffer> build(ByteBuffer data) { return new ByteBufferRewinder(data); }
    }
}
