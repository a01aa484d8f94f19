/*
 * A final builder that only passes its message type to AbstractBuilder.
 */
package unnamed;

public final class BuilderAdapter2 extends AbstractBuilder {
    public BuilderAdapter2(GeneratedMessage4 type) {
        super(type);
    }
}
