/*
 * Holds a static table of two ByteCodec spec entries built from decoded strings.
 */
package unnamed;

final class SpecGroupG {

    static final ByteCodec[] specEntriesG = new ByteCodec[] {
        new SpecKindO(ByteCodec.decode("")),
        new SpecKindP(ByteCodec.decode("")),
    };
}
