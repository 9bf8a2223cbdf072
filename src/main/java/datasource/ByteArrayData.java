/*
 * Wraps a byte array as a Glide Resource. The constructor rejects null through Preconditions, the
 * size is the array length, and recycle releases nothing, since the array is only held.
 */
package datasource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayData implements Resource<byte[]> {

    private final byte[] data;

    public ByteArrayData(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
