/*
 * An error type that carries only a message string, passed on to ErrorBase.
 */
package unnamed;

public final class NamedFailure extends ErrorBase {
    public NamedFailure(String str) {
        super(str);
    }
}
