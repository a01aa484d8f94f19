/*
 * Final builder that hands its root message to the inherited builder logic unchanged.
 */
package unnamed;

public final class BuilderImpl
    extends AbstractBuilder {

    public BuilderImpl(GeneratedMessage4 root) {
        super(root);
    }
}
