/*
 * Message2 subclass that only passes the given generated message to its base constructor.
 */
package unnamed;

public final class TransferHolder extends Message2 {
    public TransferHolder(GeneratedMessage4 pbGeneralResult_Gdpr) {
        super(pbGeneralResult_Gdpr);
    }
}
