/*
 * Handles slider updates for a body-beautify fragment, choosing behaviour by a kind byte set at
 * construction. Kind 1 moves the filter item list to the selected filter. Every other kind writes
 * the slider's animated value, scaled to a fraction, as the face filter level and marks the view
 * model modified. Each branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class BeautifyCallback implements Function1 {
    public final byte kind;
    public final BodyBeautifyFragment fragment;

    public BeautifyCallback(BodyBeautifyFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied to locals so the lambda launched in kind 1 captures fixed values.
        byte kind = this.kind;
        BodyBeautifyFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        int i = 1;
        SliderState4 slider = (SliderState4) obj;
        switch (kind) {
            case 0:
                slider.getClass();
                // The slider value is divided by 100, so 50 becomes a filter level of 0.5.
                fragment.ensureFaceData().setFilterLevel(slider.getAnimatedValue() / 100.0f);
                fragment.getViewModel().setModified(true);
                return unit;
            case 1:
                slider.getClass();
                // Nothing happens unless a selected item, its coroutine scope and a selected
                // filter all exist.
                StateController stateController = fragment.selectedFilterItem;
                if (stateController != null) {
                    ItemListState itemListState = stateController.getStateHolder();
                    CoroutineScope coroutineScope4 = itemListState.coroutineScope;
                    if (coroutineScope4 != null) {
                        TimedCollection selectedFilter = fragment.getSelectedFilter();
                        if (selectedFilter != null) {
                            // While loading, the target page is -1; otherwise it is the selected
                            // filter's first index.
                            int i2 = fragment.isLoading ? -1 : selectedFilter.firstIndex;
                            boolean z = itemListState.currentPageState.getIntValue() == -1;
                            // The flag is 1 when the loading state disagrees with the list's page
                            // being -1. Example: not loading while the page is still -1 gives z
                            // true, so the flag is 1.
                            int i3 = fragment.isLoading == z ? 0 : i;
                            // The page is set before either branch below, so both see the new
                            // page.
                            itemListState.setCurrentPage(i2);
                            if (i3 != 0) {
                                // On a change between loading and loaded, the update runs later in
                                // a coroutine on the list's scope, not at once.
                                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedUpdateCoroutineKt.delayedUpdate(stateController, fragment, coroutineScope4, continuation));
                            } else {
                                // With no such change, the controller seeks straight to the
                                // selected filter.
                                stateController.seekTo(fragment.getSelectedFilter(), coroutineScope4);
                            }
                        }
                    }
                }
                return unit;
            default:
                slider.getClass();
                fragment.ensureFaceData().setFilterLevel(slider.getAnimatedValue() / 100.0f);
                fragment.getViewModel().setModified(true);
                return unit;
        }
    }
}
