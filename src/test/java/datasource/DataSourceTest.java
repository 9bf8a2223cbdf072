/*
 * Unit tests for ByteArrayData and ByteBufferRewinder. They check that both hand back the very
 * objects they were given, that null input is rejected and that the buffer is rewound.
 */
package datasource;

import com.bumptech.glide.load.data.DataRewinder;

import org.junit.Test;

import java.nio.ByteBuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class DataSourceTest {

    @Test
    public void byteArrayDataHandsBackTheSameArray() {
        byte[] bytes = {1, 2, 3};
        ByteArrayData data = new ByteArrayData(bytes);
        // assertSame requires the array to be returned as is, not copied.
        assertSame(bytes, data.get());
        assertEquals(3, data.getSize());
        assertEquals(byte[].class, data.getResourceClass());
    }

    @Test(expected = NullPointerException.class)
    public void byteArrayDataRefusesNull() {
        new ByteArrayData(null);
    }

    @Test
    public void rewinderReturnsItsBufferAtPositionZeroOnEveryCall() throws Exception {
        ByteBufferRewinder.ByteBufferRewinderFactory factory = new ByteBufferRewinder.ByteBufferRewinderFactory();
        assertEquals(ByteBuffer.class, factory.getDataClass());
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{5, 6, 7});
        DataRewinder<ByteBuffer> rewinder = factory.build(buffer);
        // Two reads, one through the rewinder and one direct, leave the position at 2. The next
        // rewindAndGet must return the same buffer reset to 0.
        rewinder.rewindAndGet().get();
        buffer.get();
        assertSame(buffer, rewinder.rewindAndGet());
        assertEquals(0, buffer.position());
    }
}
