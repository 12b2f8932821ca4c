/*
 * Holds a static table of two ByteCodec spec entries built from decoded strings.
 */
package unnamed;

final class SpecGroupC {

    static final ByteCodec[] specEntriesC = new ByteCodec[] {
        new SpecKindG(ByteCodec.decode("")),
        new SpecKindH(ByteCodec.decode("")),
    };
}
