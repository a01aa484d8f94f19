/*
 * Mutable holder with one public DelegateHolder3 field, which is null until a caller assigns it.
 */
package unnamed;

public final class ValueHolder8 {
   public DelegateHolder3 value;
}
