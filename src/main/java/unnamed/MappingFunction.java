/*
 * Maps one argument to a result, with the mapping picked by caseIndex. Many cases only cast the
 * argument and return Unit. Others build a value from a two-element list, read a field, step up to
 * a parent node or view, or react to an error with a toast and a log entry. Indexes with no case,
 * including 16 to 18, throw IllegalArgumentException.
 */
package unnamed;

import kotlin.Unit;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewParent;

import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.IntSize;

public final class MappingFunction implements Function1 {
    /**
     * Fixed at construction; it must name a case below, or invoke throws.
     */
    public final byte caseIndex;

    public MappingFunction(byte _byte) {
        this.caseIndex = _byte;
    }

    /**
     * Both arguments are ignored, and the index is always 8, a case that returns Unit.
     */
    public MappingFunction(int i, Placeholder placeholder) {
        this.caseIndex = (byte)8;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.caseIndex;
        Object blurStep = null;
        switch (b) {
            case 0:
                // The cast still runs, so a null or an argument of another type throws even though
                // the result is a fixed value.
                int it = ((Integer) value).intValue();
                return Unit.INSTANCE;
            case 1:
                ((CropRatioState) value).changed = true;
                return Unit.INSTANCE;
            case 2:
                PlacementHelper isLooper = (PlacementHelper) value;
                return Unit.INSTANCE;
            case 3:
                List it2 = (List) value;
                // Only elements 0 and 1 are read, as Numbers. For example [4, 3] gives IntSize(4,
                // 3), and a shorter list throws IndexOutOfBoundsException.
                int it32 = ((Number) it2.get(0)).intValue();
                return new IntSize(it32, ((Number) it2.get(1)).intValue());
            case 4:
                int it4 = ((Integer) value).intValue();
                return EmptyList2.INSTANCE;
            case 5:
                int it5 = ((Integer) value).intValue();
                // Returns a boxed -1 whatever int was passed.
                return -1;
            case 6:
                PlacementHelper fromIMEOptions = (PlacementHelper) value;
                return Unit.INSTANCE;
            case 7:
                List it6 = (List) value;
                int it7 = ((Number) it6.get(0)).intValue();
                return new AlbumSelectionState(it7, ((Number) it6.get(1)).intValue());
            case 8:
                MeasureScope drawScope = (MeasureScope) value;
                return Unit.INSTANCE;
            case 9:
                long it8 = ((Long) value).longValue();
                return Unit.INSTANCE;
            case 10:
                long calendarConstraints = ((Long) value).longValue();
                return Unit.INSTANCE;
            case 11:
                UnusedEvent it9 = (UnusedEvent) value;
                return Unit.INSTANCE;
            case 12:
                List pow = (List) value;
                return Unit.INSTANCE;
            case 13:
                Event2 error = (Event2) value;
                return Unit.INSTANCE;
            case 14:
                RemoteLensesMaterial request = (RemoteLensesMaterial) value;
                // getClass() here only forces a NullPointerException on a null request before its
                // remote id is read.
                request.getClass();
                return request.remote.getId();
            case 15:
                Exception it10 = (Exception) value;
                String it11 = "LensesState";
                ToastUtils.showToastRes(R.string.network_fail_retry);
                LogUtils logUtils = LogUtils.INSTANCE;
                // Snapshot of the log config's mode and flags, taken before the enabled check.
                byte oldMode = LogUtils.getConfig().mode;
                byte oldFlags = LogUtils.getConfig().flags;
                if (LogUtils.getConfig().enabled) {
                    byte newSlot;
                    byte newMode;
                    // Reading again under the config lock records the values present now, which
                    // the finally block writes back.
                    synchronized (LogUtils.getConfig()) {
                        newSlot = LogUtils.getConfig().mode;
                        newMode = LogUtils.getConfig().flags;
                    }
                    // The snapshot is put in place for the duration of the error log call.
                    LogUtils.getConfig().mode = oldMode;
                    LogUtils.getConfig().flags = oldFlags;
                    try {
                        LogUtils.errorWithTag(it11, "download error", it10);
                    } finally {
                        // restore the saved settings unless they were changed meanwhile
                        synchronized (LogUtils.getConfig()) {
                            byte newSlot2 = LogUtils.getConfig().mode;
                            if (newSlot2 == oldMode) {
                                byte newMode2 = LogUtils.getConfig().flags;
                                if (newMode2 == oldFlags) {
                                    LogUtils.getConfig().mode = newSlot;
                                    LogUtils.getConfig().flags = newMode;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Throwable throwable = (Throwable) value;
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            case 20:
                Throwable throwable2 = (Throwable) value;
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            case 21:
                KeyValueNode current = (KeyValueNode) value;
                current.getClass();
                // Returns the parent only when it is itself a KeyValueNode; any other parent, or
                // none, yields null.
                Node i = current.parent;
                if (i instanceof KeyValueNode) {
                    blurStep = (KeyValueNode) i;
                }
                KeyValueNode parent = (KeyValueNode) blurStep;
                return parent;
            case 22:
                KeyValueNode current2 = (KeyValueNode) value;
                current2.getClass();
                // For example key "a" and value 1 give "a=1".
                return current2.key + "=" + current2.value;
            case 23:
                int it15 = ((Integer) value).intValue();
                // The int is ignored; each call returns a new PointEncoder packed from 0 and 0.
                long pack = PointEncoder.pack(0.0f, 0.0f);
                return new PointEncoder(pack);
            case 24:
                int it16 = ((Integer) value).intValue();
                long pack2 = PointEncoder.pack(0.0f, 0.0f);
                return new PointEncoder(pack2);
            case 25:
                Vector3 vector3 = (Vector3) value;
                vector3.getClass();
                // Returns the x component boxed; cases 26 and 27 do the same for y and z.
                return vector3.x;
            case 26:
                Vector3 vector32 = (Vector3) value;
                vector32.getClass();
                return vector32.y;
            case 27:
                Vector3 vector33 = (Vector3) value;
                vector33.getClass();
                return vector33.z;
            case 28:
                View view = (View) value;
                view.getClass();
                // A ScaffoldLayout yields null, as does a parent that is not a View. Repeated
                // calls therefore climb the view tree until one of these stops them.
                if (!(view instanceof ScaffoldLayout)) {
                    ViewParent parent2 = view.getParent();
                    if (parent2 instanceof View) {
                        blurStep = (View) parent2;
                    }
                }
                View it17 = (View) blurStep;
                return it17;
            default:
                // For example index 17 throws with the message "case 17".
                throw new IllegalArgumentException("case " + b);
        }
    }
}
