/*
 * Declares an operation that draws onto a target, given a count.
 */
package unnamed;

public abstract class DrawOperation {
    public abstract void draw(DrawTarget canvas, int count);
}
