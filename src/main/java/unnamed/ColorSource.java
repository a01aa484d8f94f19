/*
 * Supplies a color, packed in a long, for an index and a BudgetCounter.
 */
package unnamed;

public interface ColorSource {
    long color(BudgetCounter budgetCounter, int index);
}
