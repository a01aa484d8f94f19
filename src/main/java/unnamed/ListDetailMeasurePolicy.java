/*
 * Builds a list-detail layout from a back stack of nav entries when the last entry has a
 * ListDetailPaneScaffoldRole in its metadata. It walks the list from the end and collects each
 * entry whose role equals the last entry's role. Entries with a different role are skipped, and
 * the walk stops at the first entry with no role metadata. The collected entries, their indices
 * and their destination items go to ListDetailLayout. That layout is returned only when its
 * scaffold value expands more than one pane; otherwise the result is null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ListDetailMeasurePolicy implements MeasurePolicy {
    public final ScreenStrings scope;
    public final StateHolder stateHolder;

    public ListDetailMeasurePolicy(ScreenStrings scope, StateHolder stateHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final MeasureResult measure(TaskQueue3 taskQueue3, List list) {
        // CollectionsKt.last throws on an empty list, so measure expects at least one entry.
        NavEntry navEntry = (NavEntry) CollectionsKt.last(list);
        Object lastMetadata = navEntry.metadata.get("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole");
        ListDetailPaneScaffoldRole listDetailPaneScaffoldRole = null;
        if (lastMetadata instanceof ListDetailPaneScaffoldRole) {
            listDetailPaneScaffoldRole = (ListDetailPaneScaffoldRole) lastMetadata;
        }
        if (listDetailPaneScaffoldRole == null) {
            // Without a role on the top entry there is nothing to lay out.
            return null;
        }
        Object role = listDetailPaneScaffoldRole.getRole();
        ArrayList arrayList = new ArrayList();
        IndexTracker indexTracker = new IndexTracker();
        ArrayList arrayList2 = new ArrayList();
        PlaceholderContent placeholder = null;
        // Walk back from the last entry while the entries share the same role
        for (int size = list.size() - 1; -1 < size; size--) {
            NavEntry entry = (NavEntry) list.get(size);
            NavEntry navEntry2 = entry;
            Object metadata = navEntry2.metadata.get("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole");
            ListDetailPaneScaffoldRole listDetailPaneScaffoldRole2 = null;
            if (metadata instanceof ListDetailPaneScaffoldRole) {
                listDetailPaneScaffoldRole2 = (ListDetailPaneScaffoldRole) metadata;
            }
            ListDetailPaneScaffoldRole listDetailPaneScaffoldRole3 = listDetailPaneScaffoldRole2;
            if (listDetailPaneScaffoldRole3 == null) {
                // Entries further back than the first one without role metadata are never
                // examined.
                break;
            }
            if (Intrinsics.areEqual(listDetailPaneScaffoldRole3.getRole(), role)) {
                indexTracker.add(size);
                // Inserting at index 0 keeps the collected entries and items in back-stack order
                // even though the walk runs backwards. Example: matching entries 0 to 3 are
                // visited as 3, 2, 1, 0 and end up as [0, 1, 2, 3].
                arrayList.add(0, entry);
                arrayList2.add(0, new ThreePaneScaffoldDestinationItem(listDetailPaneScaffoldRole3.getTextRange(), navEntry2.contentKey));
                if (listDetailPaneScaffoldRole3 instanceof MainThreadProvider) {
                    // Any matching role that is a MainThreadProvider switches the placeholder to
                    // ListPlaceholder; otherwise BorderOptions.defaultValue is used when the
                    // layout is built.
                    placeholder = ListPlaceholder.INSTANCE;
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        ListDetailLayout listDetailLayout = new ListDetailLayout(
                role,
                (ComposeStateFactory) taskQueue3.stateFactory,
                this.scope,
                this.stateHolder,
                list,
                arrayList,
                indexTracker,
                arrayList2,
                new ActionInvoker9((byte) 0),
                new TypedHolder2(placeholder == null ? BorderOptions.defaultValue : placeholder, (byte) 11));
        ScaffoldValues.expandedPaneCount(listDetailLayout.calculateScaffoldValue(arrayList2));
        // The layout is kept only when the scaffold value has more than one expanded pane; with a
        // single expanded pane the result is null.
        return ScaffoldValues.expandedPaneCount(listDetailLayout.calculateScaffoldValue(arrayList2)) > 1 ? listDetailLayout : null;
    }
}
