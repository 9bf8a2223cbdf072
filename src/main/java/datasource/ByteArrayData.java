package datasource;

import l0.i_2;

import q.s_2;

public class ByteArrayData implements s_2<byte[]> {

    private final byte[] data;

    public ByteArrayData(byte[] data) {
        // get() returns this stored array itself, so changes made by callers show through.
        this.data = i_2.d(data);
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int b() {
        return data.length;
    }

    @Override
    public void c() {

    }

    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }
}
