/*
 * Abstract IntSpecBase subclass whose two constructors both call the base constructor with 0.
 */
package unnamed;

public abstract class BaseIntSpec extends IntSpecBase {
    public BaseIntSpec(int i) {
        super(0);
    }

    public BaseIntSpec() {
        super(0);
    }
}
