/*
 * Renderer subclass built on a given ExceptionPolicy whose shouldHandle returns false for every
 * throwable.
 */
package unnamed;

public final class NonPropagatingHandler extends Renderer {

    public NonPropagatingHandler(ExceptionPolicy policy) {
        super(policy);
    }

    @Override
    public final boolean shouldHandle(Throwable throwable) {
        return false;
    }
}
