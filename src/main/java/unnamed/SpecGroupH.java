/*
 * Holds a static table of two ByteCodec payload blocks built from decoded strings.
 */
package unnamed;

final class SpecGroupH {

    static final ByteCodec[] specEntriesH = new ByteCodec[] {
        new PayloadBlockA(ByteCodec.decode("")),
        new PayloadBlockB(ByteCodec.decode("")),
    };
}
