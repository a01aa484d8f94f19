/*
 * Action run for one HSL preset, in two variants chosen by constructor. Both variants pass the
 * preset to the callback held in callbackState, mark it as the selected item, and launch an
 * AnimateScrollToItemLambda for index on the given scope. Kind 0 also looks up the type for index
 * and stores it as the selected type; kind 1 skips that step. The byte given to the lambda tells
 * it which variant launched it.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoadTask implements Function0 {
    public final EditorStateHolder stateHolder;
    public final int index;
    public final MutableValueHolder callbackState;
    public final HslPreset preset;
    public final CoroutineScope scope;
    public final byte kind;

    public PageLoadTask(EditorStateHolder stateHolder, int index, MutableValueHolder callbackState, HslPreset preset, CoroutineScope scope) {
        this.kind = 0;
        this.stateHolder = stateHolder;
        this.index = index;
        this.callbackState = callbackState;
        this.preset = preset;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The type is read before the callback and the selection run, so it reflects the
                // holder's state before this preset is applied.
                int type = this.stateHolder.getType(this.index);
                ((Function1) this.callbackState.getValue()).invoke(this.preset);
                this.stateHolder.setSelectedItem(this.preset);
                this.stateHolder.selectedType.setIntValue(type);
                int index = this.index;
                CoroutineScope scope = this.scope;
                EditorStateHolder stateHolder = this.stateHolder;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateScrollToItemLambda(stateHolder, index, null, (byte) 0));
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) this.callbackState.getValue()).invoke(this.preset);
                this.stateHolder.setSelectedItem(this.preset);
                int index = this.index;
                CoroutineScope scope = this.scope;
                EditorStateHolder stateHolder = this.stateHolder;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateScrollToItemLambda(stateHolder, index, null, (byte) 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from the kind-0 constructor; this one always sets kind 1.
     */
    public PageLoadTask(MutableValueHolder callbackState, HslPreset preset, EditorStateHolder stateHolder, CoroutineScope scope, int index) {
        this.kind = 1;
        this.callbackState = callbackState;
        this.preset = preset;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.index = index;
    }
}
