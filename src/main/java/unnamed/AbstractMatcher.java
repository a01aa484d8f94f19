/*
 * Abstract base whose retry check accepts only CustomColorBox instances and whose delegate factory
 * returns null.
 */
package unnamed;

public abstract class AbstractMatcher {

    public boolean isRetryable(Object value) {
        return value instanceof CustomColorBox;
    }

    public Object createDelegate() {
        return null;
    }
}
