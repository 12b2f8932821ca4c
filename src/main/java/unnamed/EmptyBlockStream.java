/*
 * LazyBytes subclass that passes buf unchanged to the superclass constructor.
 */
package unnamed;

final class EmptyBlockStream extends LazyBytes {

    /**
     * 构造器
     */
    EmptyBlockStream(byte[] buf) {
        super(buf);
    }

    /**
     * 创建内容
     */
    @Override
    protected byte[] createBytes() {
        // Content comes from ByteCodec decoding a fixed literal, not from buf.
        return ByteCodec.decode("");
    }
}
