package unnamed;

final class EmptyBlockReader2 extends LazyBytes{
    
    EmptyBlockReader2(byte[] bytes){
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
