// Stand-in for a minified AES cipher setting (unknown library) that app/ui2/MultiTypeHelper.java reads.
package ei;

public final class AesCipherConfig {
    /** javax.crypto.Cipher.ENCRYPT_MODE. */
    public static final int mode = 1;

    private AesCipherConfig() {}
}
