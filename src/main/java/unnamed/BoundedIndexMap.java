/*
 * IndexMapping that caps indexes at a fixed limit in clampIndex and passes them through unchanged
 * in identityIndex.
 */
package unnamed;

public final class BoundedIndexMap implements IndexMapping
{
    public final int limit;

    public BoundedIndexMap(int limit)
    {
        this.limit = limit;
    }

    @Override
    public final int clampIndex(final int n)
    {
        // Upper bound only: with limit 5, 7 becomes 5 and -3 stays -3.
        return (n > limit) ? limit : n;
    }

    @Override
    public final int identityIndex(final int n)
    {
        return n;
    }
}
