package unnamed;

final class EmptyBlockWriter2 extends LazyBytes{
    
    EmptyBlockWriter2(byte[] bytes){
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
