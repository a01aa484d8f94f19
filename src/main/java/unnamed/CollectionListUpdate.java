package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The favourites' callback (CollectionOverlayer.callback, set by MaskSearchViewModel's search state;
 * was MultiplexFunction kind 27): the collected masks go into the view model's cache under the
 * overlayer's tag, and into the grid while the favourites tab is selected.
 */
public final class CollectionListUpdate implements Function1 {
    public final Object first;
    public final Object second;

    public CollectionListUpdate(MaskSearchViewModel first, CollectionOverlayer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        List list = (List)arg;
        // getClass() here and in later branches throws NullPointerException on a null
        // argument before any state changes.
        list.getClass();
        MaskSearchViewModel maskSearchViewModel = (MaskSearchViewModel)first;
        CollectionOverlayer collectionOverlayer = (CollectionOverlayer)second;
        // The cache is updated for every tag. The visible selection changes only when the
        // tag matches the current query.
        maskSearchViewModel.translationCache.put(collectionOverlayer.tag, list);
        if (!Intrinsics.areEqual(maskSearchViewModel.queryState.getValue(), collectionOverlayer.tag)) return unit;
        // Clear then addAll, so the selection ends up exactly equal to the list.
        maskSearchViewModel.selectedMasks.clear();
        maskSearchViewModel.selectedMasks.addAll((Collection)list);
        return unit;
    }
}
