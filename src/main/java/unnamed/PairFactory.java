/*
 * Builds a SinglePaneScene keyed by the first entry's contentKey, from that entry and the rest of
 * the list; an empty list makes first throw.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PairFactory implements ItemFactory {
    @Override
    public final ProducedItem create(TaskQueue3 taskQueue3, List list) {
        return new SinglePaneScene(((NavEntry) CollectionsKt.first(list)).contentKey, (NavEntry) CollectionsKt.first(list), CollectionsKt.drop(list, 1));
    }
}
