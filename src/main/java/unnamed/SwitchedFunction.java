/*
 * A one-argument function whose action is chosen by classId among cases 0 to 7 and a default,
 * using the two captured objects f$0 and f$1 and, in some cases, the argument. The cases clear a
 * continuation slot, pass a list element chosen by index to a handler, remove a view callback,
 * remove an item from an animation set, turn key events into focus moves, or stop a worker and
 * cancel a future for a throwable. Each case casts f$0 and f$1 to its own types, so the
 * constructor must receive objects that match the classId it is given.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import androidx.work.impl.WorkerStoppedException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchedFunction
implements Function1 {
    public final byte classId;
    public final Object f$0;
    public final Object f$1;

    public SwitchedFunction(Object object, Object object2, byte classId) {
        this.classId = classId;
        this.f$0 = object;
        this.f$1 = object2;
    }

    @Override
    public final Object invoke(Object object) {
        // Only case 6 uses handled; the other cases return Unit or the result of the handler they
        // call.
        boolean handled = false;
        Unit done = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                AtomicReference cacheStore = (AtomicReference) ((ModelPipeline) this.f$0).cacheStore;
                // The compare-and-set is retried only while the slot still holds expected; if
                // another value has been stored, the loop ends without clearing it.
                CancellableContinuation3 expected = (CancellableContinuation3) this.f$1;
                // Clear the slot only while it still holds this continuation
                while (!cacheStore.compareAndSet(expected, null) && cacheStore.get() == expected) {
                }
                return done;
            }
            case 1: {
                // The argument is an index into f$1; e.g. 2 passes the third element to f$0, and
                // an index out of range makes List.get throw.
                int index = ((Number) object).intValue();
                return ((ItemFunction) this.f$0).invoke(((List) this.f$1).get(index));
            }
            case 2: {
                int index = ((Number) object).intValue();
                // Unlike case 1, the handler receives both the index and the element.
                return ((EffectConfig) this.f$0).invoke(index, ((List) this.f$1).get(index));
            }
            case 3: {
                ((View) this.f$0).removeCallbacks((CallbackWrapper) this.f$1);
                return done;
            }
            case 4: {
                ModelPipeline pipeline = (ModelPipeline) this.f$0;
                // A plain counterpart of case 0: the slot is nulled only if it still holds the
                // same object, compared by reference.
                if ((CancellableContinuation3) pipeline.cacheStore == (CancellableContinuation3) this.f$1) {
                    pipeline.cacheStore = null;
                }
                return done;
            }
            case 5: {
                int index = ((Number) object).intValue();
                return ((DispatchLambda8) this.f$0).invoke(((List) this.f$1).get(index));
            }
            case 6: {
                KeyEvent keyEvent = ((KeyEventHolder) object).nativeEvent;
                ConfigHelper focusOwner = (ConfigHelper) this.f$0;
                InputDevice device = keyEvent.getDevice();
                // The key is handled only if the device supports source 513, is not virtual unless
                // the event source is 33554433, getEventType returns 2, and the event source is
                // not 257; otherwise false is returned.
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433) && KeyEventUtils.getEventType(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // Keys 19 to 22 call moveFocus with 5, 6, 3 and 4 respectively, and handled
                    // takes its result.
                    if (KeyMatcher.isKey(19, keyEvent)) {
                        handled = ((FocusManagerImpl) focusOwner).moveFocus(5, true);
                    } else if (KeyMatcher.isKey(20, keyEvent)) {
                        handled = ((FocusManagerImpl) focusOwner).moveFocus(6, true);
                    } else if (KeyMatcher.isKey(21, keyEvent)) {
                        handled = ((FocusManagerImpl) focusOwner).moveFocus(3, true);
                    } else if (KeyMatcher.isKey(22, keyEvent)) {
                        handled = ((FocusManagerImpl) focusOwner).moveFocus(4, true);
                    } else if (KeyMatcher.isKey(23, keyEvent)) {
                        // Key 23 runs the fallback action when one is set, and counts as handled
                        // even when none is.
                        KeyAction fallbackAction = ((TextInputState) this.f$1).fallbackAction;
                        if (fallbackAction != null) {
                            ((KeyActionImpl) fallbackAction).perform();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 7: {
                AnimationSet animationSet = ((AnimationHost) this.f$0).animationSet;
                AdDelegate item = (AdDelegate) this.f$1;
                ((ItemList) animationSet.items).removeElement(item);
                return done;
            }
            // The default covers classId 8 and any other value: a WorkerStoppedException first
            // stops the worker with its reason, and the future is then cancelled with
            // cancel(false) whatever the throwable.
            default: {
                Throwable throwable = (Throwable) object;
                if (throwable instanceof WorkerStoppedException) {
                    ((StoppableWorker) this.f$0).stop(((WorkerStoppedException) throwable).getReason());
                }
                ((CancellableFuture) this.f$1).cancel(false);
                return done;
            }
        }
    }
}
