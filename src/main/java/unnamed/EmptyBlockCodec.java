/*
 * Supplies LazyBytes with bytes that createBytes decodes from an empty string.
 */
package unnamed;

final class EmptyBlockCodec extends LazyBytes {
   EmptyBlockCodec(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] createBytes() {
      return ByteCodec.decode("");
   }
}
