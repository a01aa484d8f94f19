/*
 * Predicate that decides whether an ItemValue is accepted, and also holds a shared CODEC constant.
 */
package unnamed;

public interface ItemFilter {
    static final Alignment3 CODEC = new Alignment3((byte) 26);

    boolean accepts(ItemValue item);
}
