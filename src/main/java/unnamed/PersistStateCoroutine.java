/*
 * A coroutine body that restores the editor's canvas state from a BitmapHolder. Case 0 and every
 * other value run the same restore. create keeps 0 as 0 and turns any other value into 1, so the
 * byte only carries through copies. invoke builds a fresh instance on each call and returns Unit
 * whatever the body returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PersistStateCoroutine extends e4f implements Function2 {
    public final byte caseIndex;
    public final ImageHost store;
    public final BitmapHolder toolState;

    public PersistStateCoroutine(ImageHost imageHost, BitmapHolder bitmapHolder, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.store = imageHost;
        this.toolState = bitmapHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.caseIndex;
        ImageHost imageHost = this.store;
        BitmapHolder bitmapHolder = this.toolState;
        switch (b) {
            case 0:
                return new PersistStateCoroutine(imageHost, bitmapHolder, continuation, (byte) 0);
            default:
                // Any caseIndex other than 0 becomes 1 in the copy, for example 5 becomes 1.
                return new PersistStateCoroutine(imageHost, bitmapHolder, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((PersistStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PersistStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        BitmapHolder bitmapHolder = this.toolState;
        // store is declared as ImageHost but assigned here to a BaseComposeEditor, so canvasState
        // is reached through that supertype.
        BaseComposeEditor baseComposeEditor = this.store;
        switch (b) {
            case 0:
                d1j.e(obj);
                baseComposeEditor.canvasState.restore(bitmapHolder);
                return unit;
            default:
                d1j.e(obj);
                baseComposeEditor.canvasState.restore(bitmapHolder);
                return unit;
        }
    }
}
