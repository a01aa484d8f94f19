/*
 * Lists the three kinds of edit: insertion, deletion and replacement.
 */
package unnamed;

public enum EditOperation2 {
    Insert,
    Delete,
    Replace
}
