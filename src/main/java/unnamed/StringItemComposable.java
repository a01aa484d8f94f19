/*
 * Renders the string at a given index of arguments as one list item, and skips the work when the
 * composer reports that neither the scope nor the index changed.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class StringItemComposable implements Job
{
    public final Object[] arguments;

    @Override
    public final Object compose(final Object scopeArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        final ItemScope scope = (ItemScope)scopeArg;
        final int index = ((Number)indexArg).intValue();
        final ComposeState composer = (ComposeState)composerArg;
        final int changed = ((Number)changedArg).intValue();
        // collect which inputs changed since the last composition
        int dirty;
        // When the caller gives no change bits for a slot, the composer is asked directly: the
        // scope slot gets 4 if changed and 2 if not, the index slot 32 if changed and 16 if not.
        if ((changed & 6) == 0) {
            dirty = (((ComposeStateImpl)composer).changedObject(scope) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposeStateImpl)composer).changedInt(index) ? 32 : 16;
        }
        // Example: with changed 0 and both inputs unchanged, dirty is 2|16 = 18, and 18 & 0x93 =
        // 18, which differs from 146, so needsUpdate is true.
        final boolean needsUpdate = (dirty & 0x93) != 146;
        final int forceBit = dirty & 1;
        final ComposeStateImpl state = (ComposeStateImpl)composer;
        if (state.shouldRun(forceBit, needsUpdate)) {
            // index must lie inside arguments, or the array access throws.
            final String text = (String)arguments[index];
            state.startGroup(2052785310);
            StringItemText.render(text, state, 0);
            state.endGroup(false);
        }
        else {
            state.skipRest();
        }
        return Unit.INSTANCE;
    }

    public StringItemComposable(final Object[] arguments) {
        this.arguments = arguments;
    }
}
