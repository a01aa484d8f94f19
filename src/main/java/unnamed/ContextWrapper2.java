/*
 * Final builder subclass that adds nothing of its own: its only constructor hands the
 * GeneratedMessage4 to AbstractBuilder.
 */
package unnamed;

public final class ContextWrapper2 extends AbstractBuilder {

    public ContextWrapper2(GeneratedMessage4 message) {
        super(message);
    }
}
