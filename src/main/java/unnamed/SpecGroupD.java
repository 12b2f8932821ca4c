/*
 * Holds a static table of two ByteCodec spec entries built from decoded strings.
 */
package unnamed;

final class SpecGroupD {

    static final ByteCodec[] specEntriesD = new ByteCodec[] {
        new SpecKindI(ByteCodec.decode("")),
        new SpecKindJ(ByteCodec.decode("")),
    };
}
