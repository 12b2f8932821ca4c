/*
 * Holds a static table of two ByteCodec spec entries built from decoded strings.
 */
package unnamed;

final class SpecGroupB {

    static final ByteCodec[] specEntriesB = new ByteCodec[] {
        new SpecKindE(ByteCodec.decode("")),
        new SpecKindF(ByteCodec.decode("")),
    };
}
