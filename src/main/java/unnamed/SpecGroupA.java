/*
 * Holds a static table of four ByteCodec entries of different spec kinds, each built from a
 * decoded string.
 */
package unnamed;

final class SpecGroupA {

    static final ByteCodec[] specEntries = new ByteCodec[] {
        new SpecKindA(ByteCodec.decode("")),
        new SpecKindB(ByteCodec.decode("")),
        new SpecKindC(ByteCodec.decode("")),
        new SpecKindD(ByteCodec.decode("")),
    };
}
