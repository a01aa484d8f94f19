/*
 * Runs one of three bodies from a single invoke entry point, picked by the kind byte fixed at
 * construction, all reading one shared MutableState. Kind 0 is a composable body: it reads a list
 * from the state, tests it with a remembered predicate built from the navigation entry, and
 * provides a lifecycle snapshot around nested content. Kinds 1 and 2 are plain callbacks that pass
 * a position to a function held in the state, but only when the flag argument is true. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Three-argument composable lambda; kind selects which body runs.
public final class ComposeLambdaDispatcher implements ComposableLambda {
    /**
     * Final, so one instance always takes the same switch branch.
     */
    public final byte kind;
    /**
     * Kind 0 reads it as a List; kinds 1 and 2 read it as a nullable Function1.
     */
    public final MutableState state;

    /**
     * Arguments come as state then kind, the reverse of the field order. Any kind other than 0, 1
     * or 2 does nothing (the optimization slider's branch is LookLevelListener).
     */
    public ComposeLambdaDispatcher(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                NavEntry entry = (NavEntry) o;
                Composer composer = (Composer) o1;
                int changedBits = (Integer) o2;
                // Bits 1-3 hold the entry's change state; 0 means unknown, so the composer is
                // asked: 4 marks changed, 2 marks unchanged.
                if ((changedBits & 6) == 0) {
                    changedBits |= ((ComposerImpl) composer).changed(entry) ? 4 : 2;
                }
                int one = 1;
                // Skipping is possible only when the masked bits equal 18: changedBits 18 gives 18
                // (may skip), 20 gives 16 and 19 gives 19 (must run).
                boolean needsCompose = (changedBits & 0x13) != 18;
                int dirty = changedBits & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCompose, dirty)) {
                    List value = (List) state.getValue();
                    // A slot value of 4 means the entry changed, which forces the predicate to be
                    // rebuilt for the new entry.
                    int forced = (changedBits & 0xe) != 4 ? 0 : one;
                    Object cached = impl.rememberedValue();
                    // The predicate is also built on first composition, when the slot still holds
                    // the empty marker.
                    if (forced != 0 || cached == Composer.Companion.getEmpty()) {
                        cached = new DelegatingFunction2(entry, (byte) 29);
                        impl.updateRememberedValue(cached);
                    }
                    Function1 predicate = (Function1) cached;
                    // RESUMED when any list element matches the predicate, CREATED otherwise
                    LifecycleState lifecycleState;
                    l1: {
                        l2: {
                            // Indexed scan for RandomAccess lists: a match breaks the while and
                            // falls through to RESUMED, while reaching size jumps to l2 and
                            // CREATED.
                            if (value instanceof RandomAccess) {
                                int size = ((Collection) value).size();
                                int index = 0;
                                while (true) {
                                    if (index >= size) {
                                        break l2;
                                    }
                                    if ((Boolean) predicate.invoke(value.get(index))) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                Iterable iterable = (Iterable) value;
                                // An empty collection goes straight to CREATED without creating an
                                // iterator; otherwise the do-while stops at the first accepted
                                // element.
                                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                    break l2;
                                }
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }
                                } while (!(Boolean) predicate.invoke(iterator.next()));
                            }
                            lifecycleState = LifecycleState.RESUMED;
                            break l1;
                        }
                        lifecycleState = LifecycleState.CREATED;
                    }
                    // The nested ContentLambda receives the same entry as this body.
                    StateSnapshot snapshot = StateSnapshots.of(lifecycleState, impl);
                    ComposeHelpers.provide(DefaultSettings2.DEFAULT.convert(snapshot), ComposableLambda2.composableLambda(-1713684244, new ContentLambda(entry, (byte) 0), impl), impl, 56);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            case 1:
                ImageSource2 source = (ImageSource2) o;
                Float position = (Float) o1;
                // getClass() throws NullPointerException on a null position or source before the
                // callback can run.
                position.getClass();
                boolean flag = (Boolean) o2;
                source.getClass();
                // A null function in the state is ignored, as is any call with flag false.
                if (flag) {
                    Function1 value = (Function1) state.getValue();
                    if (value != null) {
                        value.invoke(position);
                    }
                }
                break;
            // Same body as kind 1; editing one branch does not change the other.
            case 2:
                source = (ImageSource2) o;
                position = (Float) o1;
                position.getClass();
                flag = (Boolean) o2;
                source.getClass();
                if (flag) {
                    Function1 value = (Function1) state.getValue();
                    if (value != null) {
                        value.invoke(position);
                    }
                }
                break;
        }
        return unit;
    }
}
