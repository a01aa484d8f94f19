/*
 * A named level on the ChaChaKeyStream base, with one shared "protected" instance.
 */
package unnamed;

public final class ProtectionLevel extends ChaChaKeyStream {
    public static final ProtectionLevel PROTECTED = new ProtectionLevel("protected", true);

    public ProtectionLevel(String str, boolean flag) {
        super(str, flag);
    }
}
