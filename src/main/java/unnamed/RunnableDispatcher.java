/*
 * One Runnable type that serves many posting sites. The type byte chooses an action, and target is
 * cast to whatever that action expects. The object's creator must pair them correctly, or run()
 * throws ClassCastException. Actions range from view relayout and soft keyboard show/hide handling
 * to shutting down a thread or executor, pushing changed key metadata, animation frame stepping,
 * and calls into ad SDK helpers. Checked exceptions raised by any action leave run() through
 * sneakyThrow without wrapping.
 */
package unnamed;

import android.app.Dialog;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher implements Runnable {
    /**
     * Receiver of the selected action. Its runtime class must match the case chosen by type.
     */
    public final Object target;
    public final byte type;

    public RunnableDispatcher(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            // The byte widens to int, so any value outside 0 to 18, including negative bytes,
            // reaches the default branch.
            int kind = this.type;
            Object obj = this.target;
            switch (kind) {
                case 0:
                    TTAppEventLogger.g((DeeplinkCallbackWrapper) obj);
                    return;
                case 1:
                    TextInputLayout textInputLayout = (TextInputLayout) obj;
                    int[][] iArr = TextInputLayout.V1;
                    // Asks the layout's child view e to be measured and laid out again on the next
                    // pass.
                    textInputLayout.e.requestLayout();
                    return;
                case 2:
                    oef inputService = (oef) obj;
                    AppServices appServices = inputService.b;
                    // Clears the pending marker n before the queued commands in m are read.
                    inputService.n = null;
                    f7a objectList = inputService.m;
                    View view = inputService.a;
                    // When this view lacks focus but another text editor in the same window has
                    // it, queued commands are dropped without touching the keyboard.
                    if (!view.isFocused()) {
                        View findFocus = view.getRootView().findFocus();
                        if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                            objectList.h();
                            return;
                        }
                    }
                    // Replays queued commands in order. Ordinal 0 sets both show and restart to
                    // TRUE, ordinal 1 sets both to FALSE, and ordinals 2 and 3 set show to whether
                    // the command is ShowKeyboard unless restart is already FALSE. Example:
                    // ordinal 0 followed by a non-ShowKeyboard ordinal 2 or 3 leaves restart TRUE
                    // and show FALSE.
                    Object[] objArr = objectList.a;
                    int i3 = objectList.c;
                    int i4 = 0;
                    Boolean bool = null;
                    Boolean bool2 = null;
                    while (true) {
                        if (i4 >= i3) {
                            break;
                        }
                        nef command = (nef) objArr[i4];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    // Any other ordinal goes to WindowCallbacks.p() and ends the
                                    // run without clearing the queue.
                                    WindowCallbacks.p();
                                    return;
                                } else if (!Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                                    bool = Boolean.valueOf(command == nef.ShowKeyboard);
                                }
                            } else {
                                bool = Boolean.FALSE;
                                bool2 = bool;
                            }
                        } else {
                            bool = Boolean.TRUE;
                            bool2 = bool;
                        }
                        i4++;
                    }
                    // The queue is emptied after the scan, so commands are applied once.
                    objectList.h();
                    // A TRUE restart happens before the show/hide call, and a FALSE restart after
                    // it. This order is preserved between the two restart sites.
                    if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                        Object value = ((bh8) appServices.b).getValue();
                        ((InputMethodManager) value).restartInput((View) appServices.a);
                    }
                    if (bool != null) {
                        // z() when show is true, v() when false. Neither is called when no
                        // show/hide command was seen.
                        if (bool.booleanValue()) {
                            ((Binding) ((TypedHolder2) appServices.c_3).b).z();
                        } else {
                            ((Binding) ((TypedHolder2) appServices.c_3).b).v();
                        }
                    }
                    if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                        Object value2 = ((bh8) appServices.b).getValue();
                        ((InputMethodManager) value2).restartInput((View) appServices.a);
                        return;
                    }
                    return;
                case 3:
                    HandlerThread handlerThread = (HandlerThread) obj;
                    // Stops the looper and then waits at most 1000 ms for the thread to end. An
                    // InterruptedException from join escapes run() through sneakyThrow.
                    handlerThread.quit();
                    handlerThread.join(1000L);
                    return;
                case 4:
                    ExecutorService executorService = (ExecutorService) obj;
                    // Interrupts running tasks and drops queued ones, then waits up to one second.
                    // Whether termination completed is ignored.
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                case 5:
                    TreatmentButton.c((OverlayNode) obj);
                    return;
                case 6:
                    Dialog dialog = (AppDialog) obj;
                    try {
                        // A failure to show the dialog is logged and swallowed, not rethrown.
                        dialog.show();
                        return;
                    } catch (Exception e) {
                        FeatureFlags2.logError(null, e);
                        return;
                    }
                case 7:
                    UnityAdsImplementation.a((InternalLoadListener) obj);
                    return;
                case 8:
                    CacheEditor editor = (CacheEditor) obj;
                    ((AtomicReference) editor.d).set(null);
                    Map map = null;
                    // The editor lock makes the marked check and the unmark one step. Only one run
                    // then publishes a given change, and a concurrent run finds the mark already
                    // cleared.
                    synchronized (editor) {
                        if (((AtomicMarkableReference) editor.c).isMarked()) {
                            j98 keysMap = (j98) ((AtomicMarkableReference) editor.c).getReference();
                            synchronized (keysMap) {
                                // Takes an unmodifiable snapshot under the map's own lock, so
                                // later edits to keysMap do not reach the writer.
                                map = Collections.unmodifiableMap(new HashMap(keysMap.a));
                            }
                            ((AtomicMarkableReference) editor.c).set((j98) ((AtomicMarkableReference) editor.c).getReference(), false);
                        }
                    }
                    // The write happens outside both locks and only when a marked change was taken
                    // above.
                    if (map != null) {
                        is5 userMetadata = (is5) editor.e;
                        Object obj2 = userMetadata.a;
                        ((hs9) userMetadata.b).h((String) obj2, map, editor.b);
                    }
                    return;
                case 9:
                    ConfigHolder2 configHolder2 = (ConfigHolder2) obj;
                    configHolder2.s();
                    return;
                case 10:
                    CompletionHolder completionHolder = (CompletionHolder) obj;
                    completionHolder.i.b(null);
                    return;
                case 11:
                    ScheduledWork scheduledWork = (ScheduledWork) obj;
                    scheduledWork.i();
                    return;
                case 12:
                    WatermarkView watermarkView = (WatermarkView) obj;
                    ItemDeleter itemDeleter = watermarkView.host;
                    // busy stays true while the flip transformation is still running at the
                    // current time.
                    watermarkView.busy = watermarkView.getFlipTransform().getTransformation(System.currentTimeMillis(), (Transformation) watermarkView.transformation.getValue());
                    if (!watermarkView.deleted) {
                        // The store callback runs for each frame until the view is deleted.
                        itemDeleter.store.invoke();
                    }
                    if (watermarkView.busy) {
                        Runnable runnable = (Runnable) watermarkView.flipRunnable.getValue();
                        if (!watermarkView.deleted) {
                            // While the animation is running, the frame runnable reposts itself
                            // every 10 ms, so frames stop once busy turns false or deleted turns
                            // true.
                            itemDeleter.mainHandler.postDelayed(runnable, 10L);
                            return;
                        }
                        return;
                    }
                    return;
                case 13:
                    MultiRoleHolder holder = (MultiRoleHolder) obj;
                    ((EventStore) holder.e).k(new TaggedDelegate(holder, (byte) 29));
                    return;
                case 14:
                    com.vungle.ads.internal.session.b.b((File) obj);
                    return;
                case 15:
                    com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c) obj);
                    return;
                case 16:
                    com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) obj);
                    return;
                case 17:
                    com.vungle.ads.internal.load.i.i((com.vungle.ads.internal.load.i) obj);
                    return;
                case 18:
                    com.vungle.ads.internal.u2.a((com.vungle.ads.internal.u2) obj);
                    return;
                default:
                    // Every unlisted type value runs this call with true.
                    com.vungle.ads.internal.ui.x.a(true, (com.vungle.ads.internal.ui.x) obj);
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from join/awaitTermination) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast keeps the throwable's own type, so no ClassCastException occurs. Callers
        // write throw sneakyThrow(...) only to satisfy flow analysis.
        throw (T) throwable;
    }
}
