package datasource;

import java.io.IOException;
import java.nio.ByteBuffer;

import o.c_2;

/**
 * Implementation of {@link c_2} for {@link ByteBuffer}s. The provided {@link ByteBuffer} will be reset to position 0 and then provided back to the
 * caller on each call to {@link #a()}.
 */
public class ByteBufferRewinder implements c_2<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void b() {
        // Do nothing.
    }

    @Override
    public ByteBuffer a() throws IOException {
        // Each call hands back the same buffer with its position reset to 0. The limit is left
        // alone, so it must still cover the data.
        buffer.position(0);
        return buffer;
    }

    public static class ByteBufferRewinderFactory implements c_2.a_2<ByteBuffer> {

        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public c_2<ByteBuffer> b(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
