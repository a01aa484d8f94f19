/*
 * Labels an edit as untransformed, an insertion, a replacement or a deletion.
 */
package unnamed;

public enum EditOperation {
   Untransformed,
   Insertion,
   Replacement,
   Deletion;

   private EditOperation() {
   }
}
