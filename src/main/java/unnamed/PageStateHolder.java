/*
 * Wraps a single PageState; the flags constructor argument is not stored.
 */
package unnamed;

public final class PageStateHolder {
    public final PageState state;

    public PageStateHolder(PageState state, int flags) {
        this.state = state;
    }
}
