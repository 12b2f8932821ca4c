/*
 * Holds a static ByteCodec array that starts with one DefaultSource.
 */
package unnamed;

final class SourceTable {
    /**
     * The final array reference cannot change, but its slots can still be reassigned.
     */
    static final ByteCodec[] SOURCES = new ByteCodec[] {
        new DefaultSource(ByteCodec.decode(""))
    };
}
