/*
 * ComposeRow emits one UI node whose four composable children each come from a lambda remembered
 * by rememberLambda, tagged with an index from 0 to 3 and tied to the same remembered int state;
 * that state also feeds the node's measure policy. newTaskFromSource wraps a resolver in a future
 * and turns an exception thrown while attaching into a failed result. Subclasses supply list sizes
 * and position-based comparison callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public abstract class ComposeSupport {
    public static final SharedLambda emptyKey = new SharedLambda((byte) 11);

    public static final void ComposeRow(Modifier modifier, int i, ComposableLambda composableLambda3, ComposableLambda composableLambda32, ComposableLambda composableLambda33, ComposableLambda composableLambda34, Composer2 composer, int i2) {
        Integer num = 0;
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(875642545);
        int i3;
        // Each parameter owns a 3-bit group of i2; when the caller left it unset (0) the composer
        // is asked, so the modifier gives 4 if changed and 2 if not, and later groups use 32/16,
        // 256/128, 2048/1024, 16384/8192 and 131072/65536.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changedInt(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda3) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda32) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda33) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 |= composerImpl.changedInstance(composableLambda34) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the unchanged bit of each group; the masked value equals 74898
        // only when all six parameters report unchanged and bit 0 is clear, which lets the body be
        // skipped.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            StateHolder g = androidx.compose.runtime.RememberedStates.rememberState(i, composerImpl);
            // The shift brings each lambda's group down to bits 1 to 3: for the first lambda, (i3
            // >> 6) & 14 turns 256 into 4 (changed) and 128 into 2 (unchanged).
            Function2 rememberLambda = rememberLambda(composableLambda3, g, 0, composerImpl, ((i3 >> 6) & 14) | 384);
            Function2 rememberLambda2 = rememberLambda(composableLambda32, g, 1, composerImpl, ((i3 >> 9) & 14) | 384);
            Function2 rememberLambda3 = rememberLambda(composableLambda33, g, 2, composerImpl, ((i3 >> 12) & 14) | 384);
            Function2 rememberLambda4 = rememberLambda(composableLambda34, g, 3, composerImpl, ((i3 >> 15) & 14) | 384);
            // The measure policy is built only when nothing is remembered yet, so later
            // recompositions reuse the first instance made with g.
            Object M = composerImpl.rememberedValue();
            if (M == Composer.Companion.getEmpty()) {
                M = new ChildPlacingMeasurePolicy(g);
                composerImpl.updateRememberedValue(M);
            }
            ChildPlacingMeasurePolicy childPlacingMeasurePolicy = (ChildPlacingMeasurePolicy) M;
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalValueMap l = composerImpl.currentCompositionLocalMap();
            Modifier f2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the set calls below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(UiNodeFactories.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), childPlacingMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            Integer valueOf = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), f2);
            // Children run inside the node group in index order 0 to 3, before end(true) closes
            // the node.
            rememberLambda.invoke(composerImpl, num);
            rememberLambda2.invoke(composerImpl, num);
            rememberLambda3.invoke(composerImpl, num);
            rememberLambda4.invoke(composerImpl, num);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a restarter holding the original arguments, so ComposeRow can
        // be run again by itself.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ComposeRowRestarter(modifier, i, composableLambda3, composableLambda32, composableLambda33, composableLambda34, i2, (byte) 0));
        }
    }

    public static final Function2 rememberLambda(ComposableLambda composableLambda3, StateHolder stateHolder, int i, Composer2 composer, int i2) {
        // z is true when the group equals 4 (changed), or when it is unset (0 ^ 6 = 6 > 4) and the
        // composer reports a change; a group of 2 gives 2 ^ 6 = 4, which is not above 4, so the
        // composer is not asked.
        boolean z = (((i2 & 14) ^ 6) > 4 && ((ComposerImpl2) composer).changed(composableLambda3)) || (i2 & 6) == 4;
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        Object M = composerImpl.rememberedValue();
        // A new composable lambda is built when the input changed or nothing is remembered;
        // otherwise the earlier instance is returned.
        if (z || M == Composer.Companion.getEmpty()) {
            ModeDispatchAction modeDispatchAction = new ModeDispatchAction(i, composableLambda3, stateHolder, (byte) 1);
            M = ComposableLambdaKt.composableLambdaInstance(953812669, true, modeDispatchAction);
            composerImpl.updateRememberedValue(M);
        }
        return (Function2) M;
    }

    public static ListenableFutureWrapper newTaskFromSource(FutureResolver futureResolver) {
        FutureCompleter futureCompleter = new FutureCompleter();
        futureCompleter.cancellationFuture = new PendingFuture();
        ListenableFutureWrapper listenableFutureWrapper = new ListenableFutureWrapper(futureCompleter);
        // The back link from completer to wrapper is set before attachCompleter runs.
        futureCompleter.future = listenableFutureWrapper;
        // tag first holds the resolver's class and is replaced by whatever attachCompleter
        // returns, if it returns normally.
        futureCompleter.tag = futureResolver.getClass();
        try {
            futureCompleter.tag = futureResolver.attachCompleter(futureCompleter);
            return listenableFutureWrapper;
        } catch (Exception e) {
            FutureFailure futureFailure = new FutureFailure(e);
            AtomicHelper2 atomicHelper = ResolvableFutureBase.ATOMIC_HELPER;
            DelegateFuture delegate = listenableFutureWrapper.delegate;
            // The failure is stored only if the delegate has no value yet; a result set by the
            // resolver before it threw stands.
            if (atomicHelper.casValue(delegate, null, futureFailure)) {
                ResolvableFutureBase.complete(delegate);
            }
            return listenableFutureWrapper;
        }
    }

    public abstract boolean areContentsTheSame(int i, int i2);

    public abstract boolean areItemsTheSame(int i, int i2);

    public abstract Object getChangePayload(int i, int i2);

    public abstract int getNewListSize();

    public abstract int getOldListSize();
}
