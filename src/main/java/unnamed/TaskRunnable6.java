/*
 * Runs one of two jobs, chosen by the constructor used. Opcode 0 resolves a text style and runs
 * background measurement inside a nested mutable snapshot, within a trace section. Any other
 * opcode forwards the stored values to TTAppEventLogger.h. Both jobs share the generic Object
 * fields: each constructor stores its arguments in fixed slots, and run casts them back from those
 * same slots, so the two mappings must stay in step.
 */
package unnamed;

import android.os.Trace;

import com.tiktok.appevents.TTAppEvent;
import com.tiktok.appevents.TTAppEventLogger;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 按 opcode 执行后台文字测量或事件记录。
 */
public final class TaskRunnable6 implements Runnable {
    /**
     * Set to 0 or 1 by the constructors; run treats any non-zero value as the logger job.
     */
    public final byte opcode;
    public final Object receiver;
    public final Object extras;
    public final Object option;
    public final Object label;
    public final Object detail;
    public final boolean flag;
    public final Serializable payload;
    /**
     * Slot mapping: state goes to receiver, direction to payload, items to extras, measure to
     * option, density to label and modifier to detail.
     */
    public TaskRunnable6(ComposeState state, LayoutDirection direction, List items, ComposeMeasure measure, DensityConverter density, ComposeModifier2 modifier, boolean flag) {
        this.opcode = (byte) 0;
        this.receiver = state;
        this.payload = direction;
        this.extras = items;
        this.option = measure;
        this.label = density;
        this.detail = modifier;
        this.flag = flag;
    }
    /**
     * Here the event goes to payload, object to extras, type to option, name to label and source
     * to detail, which differs from the parameter order.
     */
    public TaskRunnable6(TTAppEventLogger logger, TTAppEvent event, TTAppEvent.TTAppEventType type, String name, JSONObject object, String source, boolean flag) {
        this.opcode = (byte) 1;
        this.receiver = logger;
        this.payload = event;
        this.flag = flag;
        this.extras = object;
        this.option = type;
        this.label = name;
        this.detail = source;
    }
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                ComposeState state = (ComposeState) this.receiver;
                LayoutDirection direction = (LayoutDirection) this.payload;
                List items = (List) this.extras;
                ComposeMeasure measure = (ComposeMeasure) this.option;
                DensityConverter density = (DensityConverter) this.label;
                ComposeModifier2 modifier = (ComposeModifier2) this.detail;
                boolean flag = this.flag;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // The current snapshot must be a MutableStateSnapshot that yields a nested
                    // one; otherwise IllegalStateException is thrown before any measuring, and the
                    // trace section is still ended.
                    StateSnapshot current = StateSnapshots.current();
                    MutableStateSnapshot parent;
                    if (current instanceof MutableStateSnapshot) {
                        parent = (MutableStateSnapshot) current;
                    } else {
                        parent = null;
                    }
                    MutableStateSnapshot snapshot;
                    if (parent == null || (snapshot = parent.takeNestedMutable(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter returns the previously current snapshot, and the finally block
                        // restores it, so the thread leaves the nested snapshot even when
                        // measuring throws.
                        StateSnapshot previous = snapshot.enter();
                        try {
                            ComposeState resolved = TextStyleResolver.resolve(state, direction);
                            // A null item list is replaced by EmptyList2.EMPTY before measuring.
                            List measuredItems = items == null ? EmptyList2.EMPTY : items;
                            BackgroundComputations computations = new BackgroundComputations(measure, density, modifier, resolved, measuredItems, flag);
                            // Both values are requested inside the snapshot, and their results are
                            // not kept.
                            computations.getStartValue();
                            computations.getEndValue();
                        } finally {
                            StateSnapshot.restore(previous);
                        }
                    } catch (Throwable t) {
                        snapshot.dispose();
                        throw t;
                    }
                    // Changes are applied and checked before the snapshot is disposed.
                    snapshot.applyChanges().check();
                    snapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            default: {
                TTAppEventLogger logger = (TTAppEventLogger) this.receiver;
                TTAppEvent event = (TTAppEvent) this.payload;
                JSONObject object = (JSONObject) this.extras;
                // Casts the remaining slots back and passes them with flag to TTAppEventLogger.h
                // in one call.
                TTAppEventLogger.h(logger, event, (TTAppEvent.TTAppEventType) this.option, (String) this.label, object, (String) this.detail, this.flag);
                return;
            }
        }
    }
}
