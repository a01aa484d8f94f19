/*
 * Callback contract that maps an int and a string to an index.
 */
package unnamed;

public interface IndexLookup2 {
    int findIndex(int i, String str);
}
