/*
 * Builder subclass that only passes its GeneratedMessage4 to AbstractBuilder.
 */
package unnamed;

public final class ParentWrapper2 extends AbstractBuilder {

    public ParentWrapper2(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
