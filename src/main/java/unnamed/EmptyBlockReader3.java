/*
 * Supplies LazyBytes with bytes that createBytes decodes from an empty string.
 */
package unnamed;

final class EmptyBlockReader3 extends LazyBytes {
   EmptyBlockReader3(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] createBytes() {
      return ByteCodec.decode("");
   }
}
