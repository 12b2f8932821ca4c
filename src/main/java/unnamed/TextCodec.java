/*
 * Declares encode, decode and encoding-name operations, but its constructor and helper methods
 * only throw a RuntimeException when invoked.
 */
package unnamed;

@Deprecated
public abstract class TextCodec
{
    public TextCodec() {
        throw new RuntimeException("Stub!");
    }
    
    public abstract byte[] doEncoding(final byte[] bytes);
    
    public abstract byte[] doDecoding(final byte[] bytes);
    
    public abstract String getEncoding();
    
    protected String encodeText(final String text, final String charsetName) {
        throw new RuntimeException("Stub!");
    }
    
    protected String decodeText(final String text) {
        throw new RuntimeException("Stub!");
    }
}
