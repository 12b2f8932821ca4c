/*
 * Supplies LazyBytes with bytes that createBytes decodes from an empty string.
 */
package unnamed;

final class EmptyBlockWriter3 extends LazyBytes {
   EmptyBlockWriter3(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] createBytes() {
      return ByteCodec.decode("");
   }
}
