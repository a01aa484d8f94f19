/*
 * Holds eleven option values copied from an OperationState, each cast to its expected type, so a
 * wrongly typed value there makes the constructor throw ClassCastException. The boxed and String
 * fields may hold null.
 */
package unnamed;

public final class ImportOptions {

    public final String primaryId;
    public final String secondaryId;
    public final String tag;
    public final String label;
    public final ImportMode mode;
    public final String token;
    public final Boolean enabled;
    public final Boolean verbose;
    public final Boolean strict;
    public final Integer retryCount;
    public final Integer timeoutMs;

    /**
     * Reads each field once, so later changes to state are not seen here.
     */
    public ImportOptions(OperationState state) {
        this.primaryId = (String) state.primaryId;
        this.secondaryId = (String) state.secondaryId;
        this.tag = (String) state.tag;
        this.label = (String) state.label;
        this.mode = (ImportMode) state.mode;
        this.token = (String) state.token;
        this.enabled = (Boolean) state.enabled;
        this.verbose = (Boolean) state.verbose;
        this.strict = (Boolean) state.strict;
        this.retryCount = (Integer) state.retryCount;
        this.timeoutMs = (Integer) state.timeoutMs;
    }
}
