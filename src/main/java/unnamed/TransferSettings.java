/*
 * Holds one q6a property entry that refers to isTransferCloud on this class.
 */
package unnamed;

public final class TransferSettings {
    public static final ImageLayer3[] properties = {new q6a(TransferSettings.class, "isTransferCloud", "isTransferCloud()Z", 0)};

}
