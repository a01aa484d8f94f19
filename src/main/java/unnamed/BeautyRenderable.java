/*
 * An interface that adds no members of its own to ContentLambda14.
 */
package unnamed;

public interface BeautyRenderable extends
        ContentLambda14 {
}
