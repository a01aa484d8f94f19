/*
 * Builder bound to a GeneratedMessage4 default instance; all of its behavior comes from
 * AbstractBuilder.
 */
package unnamed;

public final class RequestWrapper3 extends AbstractBuilder {
    public RequestWrapper3(GeneratedMessage4 defaultInstance) {
        super(defaultInstance);
    }
}
