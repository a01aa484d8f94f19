/*
 * Base for ControlPayload values identified by a fixed name, which toString returns as is.
 */
package unnamed;

public abstract class NamedElement implements ControlPayload {
    public final String name;

    public NamedElement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
