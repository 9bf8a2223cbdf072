package datasource;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Implementation of {@link DataRewinder} for {@link ByteBuffer}s. The provided {@link ByteBuffer} will be reset to position 0 and then provided back to the
 * caller on each call to {@link #rewindAndGet()}.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        // Each call hands back the same buffer with its position reset to 0. The limit is left
        // alone, so it must still cover the data.
        buffer.position(0);
        return buffer;
    }

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
