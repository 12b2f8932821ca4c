/*
 * Holds a static table of two ByteCodec spec entries built from decoded strings.
 */
package unnamed;

final class SpecGroupE {

    static final ByteCodec[] specEntriesE = new ByteCodec[] {
        new SpecKindK(ByteCodec.decode("")),
        new SpecKindL(ByteCodec.decode("")),
    };
}
