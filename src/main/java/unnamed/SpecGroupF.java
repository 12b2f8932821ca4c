/*
 * Holds a static table of two ByteCodec spec entries built from decoded strings.
 */
package unnamed;

final class SpecGroupF {

    static final ByteCodec[] specEntriesF = new ByteCodec[] {
        new SpecKindM(ByteCodec.decode("")),
        new SpecKindN(ByteCodec.decode("")),
    };
}
