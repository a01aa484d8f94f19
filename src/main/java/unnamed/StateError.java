/*
 * Error value identified only by an integer code, which drives its equality, hash and text form.
 */
package unnamed;

public final class StateError extends BaseStateError {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BaseStateError) && this.code == ((StateError) ((BaseStateError) obj)).code;
    }

    @Override
    public final int hashCode() {
        // For example, code 0 hashes to 1000003 * 1000003 wrapped to int, which is -721379959.
        return (this.code ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("StateError{code="), ", cause=null}", this.code);
    }
}
