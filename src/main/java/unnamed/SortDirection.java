/*
 * Two sort directions; ascending is true only for ASC, built from code 1.
 */
package unnamed;

public enum SortDirection implements Aggregatable
{
    DESC(0), ASC(1);

    public final boolean ascending;
	
    private SortDirection(int b)
    {
        ascending = b != 0;
    }
}
