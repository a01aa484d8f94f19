/*
 * Holds a height and a width Dimension in two public, mutable fields.
 */
package unnamed;

public final class BoundsPair
{
    public Dimension height;
    public Dimension width;
}
