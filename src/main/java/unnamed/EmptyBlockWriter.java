/*
 * LazyBytes subclass that passes buf unchanged to the superclass constructor.
 */
package unnamed;

final class EmptyBlockWriter extends LazyBytes {

    /**
     * 构造器
     */
    EmptyBlockWriter(byte[] buf) {
        super(buf);
    }

    /**
     * 创建字节数组
     */
    @Override
    protected byte[] createBytes() {
        // Content comes from ByteCodec decoding a fixed literal, not from buf.
        return ByteCodec.decode("");
    }
}
