/*
 * Deferred zero-argument action with two modes, fixed by the constructor used. Mode 0 builds a
 * ComposeLayoutNodeHolder from a context, factory, parent, registry, index and host view, and
 * returns its layout node. Mode 1 handles picking a translation at an index: it reports the index,
 * pushes that translation's text as the search query and launches a SelectItemAction coroutine.
 * The four arg fields hold different types in each mode and are cast back in invoke.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;

import com.ralbenex.newphotofix.bean.MaskBean;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyActionInvoker implements Function0 {

    public final byte kind;
    public final Object arg1;
    public final Function1 callback;
    public final Object arg2;
    public final Object arg3;
    public final int index;
    public final Object arg4;

    public LazyActionInvoker(Function1 callback, int index, MaskSearchViewModel maskSearchViewModel, MaskBean maskBean, CoroutineScope scope, AlbumSelectionState mutableState) {
        // This constructor fixes mode 1; arg1 to arg4 hold the view model, the mask, the scope and
        // the selection state.
        this.kind = 1;
        this.callback = callback;
        this.index = index;
        this.arg1 = maskSearchViewModel;
        this.arg2 = maskBean;
        this.arg3 = scope;
        this.arg4 = mutableState;
    }

    public LazyActionInvoker(Context context, Function1 factory, androidx.compose.runtime.a_2 parent, ValueRegistry absComposeNodeHelper, int index, View view) {
        // Mode 0; arg1 to arg4 hold the context, the parent, the registry and the view.
        this.kind = 0;
        this.arg1 = context;
        this.callback = factory;
        this.arg2 = parent;
        this.arg3 = absComposeNodeHelper;
        this.index = index;
        this.arg4 = view;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                Context context = (Context) arg1;
                androidx.compose.runtime.a_2 parent = (androidx.compose.runtime.a_2) arg2;
                ValueRegistry absComposeNodeHelper = (ValueRegistry) arg3;
                View view = (View) arg4;
                // The view must be non-null and a HostView, or this throws.
                view.getClass();
                HostView hostView = (HostView) view;
                Function1 callback = this.callback;
                int index = this.index;
                return new ComposeLayoutNodeHolder(context, callback, parent, absComposeNodeHelper, index, hostView).getLayoutNode();
            default:
                MaskSearchViewModel maskSearchViewModel = (MaskSearchViewModel) arg1;
                MaskBean maskBean = (MaskBean) arg2;
                CoroutineScope scope = (CoroutineScope) arg3;
                AlbumSelectionState mutableState = (AlbumSelectionState) arg4;
                int selectedIndex = this.index;
                Integer valueOf = selectedIndex;
                // The callback gets the index first, before the query and selection updates.
                this.callback.invoke(valueOf);
                // The index must be within the translation list; a null text is replaced by an
                // empty string for the query.
                String str = ((TranslationItem) maskBean.getTranslations().get(selectedIndex)).text;
                MaskSearchViewModel.updateQuery(maskSearchViewModel, str == null ? "" : str);
                // The selection update runs as a coroutine launched in scope, so it may finish
                // after invoke returns.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectItemAction(mutableState, selectedIndex, null, (byte) 22));
                return Unit.INSTANCE;
        }
    }
}
