/*
 * Holds one int error state; equality and hashing use only that int, and toString gives
 * "InstallErrorDialog(errorState=N)".
 */
package unnamed;

@SerializableModel
public final class InstallErrorState {
    public static final InstallErrorCompanion Companion = new InstallErrorCompanion();
    public final int errorState;

    public InstallErrorState(int i) {
        this.errorState = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof InstallErrorState) && this.errorState == ((InstallErrorState) obj).errorState);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorState);
    }

    @Override
    public final String toString() {
        return MiscUtils3.concatIntWith(this.errorState, "InstallErrorDialog(errorState=", ")");
    }

    // Deserialization constructor: bit 0 of the mask marks errorState as present.
    public InstallErrorState(int seen, int errorState) {
        // With a mask of 3, bit 0 is set and the value is kept; with a mask of 2, the missing
        // field is reported through throwMissingFields.
        if (1 == (seen & 1)) {
            this.errorState = errorState;
        } else {
            ProtoValidation.throwMissingFields(seen, 1, GeneratedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
