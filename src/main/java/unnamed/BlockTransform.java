package unnamed;

/** Transforms one block of bytes into another. */
interface BlockTransform {
    void process(byte[] plaintext, byte[] ciphertext);
}
