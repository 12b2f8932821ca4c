package unnamed;

final class EmptyBlockStream2 extends LazyBytes{
    
    EmptyBlockStream2(byte[] bytes){
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }   
}
