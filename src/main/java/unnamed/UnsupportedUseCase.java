/*
 * Marks a camera use case as unsupported. Equality, hash and text all come from the wrapped use
 * case.
 */
package unnamed;

public final class UnsupportedUseCase implements UseCaseSupport {

    public final CameraUseCase useCase;

    public UnsupportedUseCase(CameraUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UnsupportedUseCase) {
                UnsupportedUseCase unsupportedUseCase = (UnsupportedUseCase) object;
                // A null useCase makes equals and hashCode throw NullPointerException, because
                // both call it directly.
                if (this.useCase.equals(unsupportedUseCase.useCase)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.useCase.hashCode();
    }

    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.useCase + ")";
    }
}
