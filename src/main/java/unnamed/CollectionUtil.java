/*
 * Static helpers for collections and futures. They unbox encoded values into a long array, read a
 * finished future without giving up on interrupts, wrap an unfinished future in a delegate
 * listener, reorder backgrounds so locked and unlocked ones alternate, and map primitive classes
 * to their wrapper classes. The methods keep no shared state between calls.
 */
package unnamed;

import android.os.Handler;

import com.ralbenex.database.bean.BackgroundBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public abstract class CollectionUtil {
    public static volatile Handler handler;
    public static final IndexedFactory FACTORY = new IndexedFactory((byte) 12);

    /**
     * Copies each element's value field, so every element must be a PointEncoder or the cast
     * throws ClassCastException.
     */
    public static long[] toLongArray(ArrayList arrayList) {
        int size = arrayList.size();
        if (size >= 0) {
            long[] jArr = new long[size];
            for (int i = 0; i < size; i++) {
                jArr[i] = ((PointEncoder) arrayList.get(i)).value;
            }
            return jArr;
        }
        LogUtils.throwIllegalArgument(MiscUtils.appendInt(size, "Negative size: "));
        return null;
    }

    /**
     * The future must already be done, or an illegal-state error is raised. get is retried after
     * each InterruptedException. The interrupt flag is set again before returning or rethrowing,
     * so the caller still sees the interrupt. Any other throwable, such as ExecutionException, is
     * rethrown as is, without wrapping.
     */
    public static Object getUninterruptibly(Future future) {
        if (!future.isDone()) {
            LogUtils.throwIllegalState(DpSizeUtil.format("Future was expected to be done: %s", future));
            return null;
        }
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * A done future is returned as is. Otherwise a DelegateTask holding the original is returned
     * after being added as its listener on DirectExecutor.INSTANCE.
     */
    public static Future2 wrapFuture(Future2 future2) {
        if (future2.isDone()) {
            return future2;
        }
        DelegateTask delegateTask = new DelegateTask();
        delegateTask.delegate = future2;
        future2.addListener(delegateTask, DirectExecutor.INSTANCE);
        return delegateTask;
    }

    // Mixes locked and unlocked backgrounds in a repeating pattern of five slots.
    public static final ArrayList interleaveByLock(List list) {
        ArrayList locked = new ArrayList<>();
        ArrayList unlocked = new ArrayList<>();
        for (Object o : list) {
            if (((BackgroundBean) o).isLock()) {
                locked.add(o);
                continue;
            }
            unlocked.add(o);
        }
        // The output is sized to the input, and the loop below calls one take lambda per input
        // position; both lambdas share the index counters and sharedCounter.
        ArrayList result = new ArrayList<>(list.size());
        IntCounter lockedIndex = new IntCounter();
        IntCounter unlockedIndex = new IntCounter();
        IntCounter sharedCounter = new IntCounter();
        TakeNextLambda takeUnlocked = new TakeNextLambda(unlockedIndex, unlocked, result, locked, lockedIndex, sharedCounter, (byte) 0);
        TakeNextLambda takeLocked = new TakeNextLambda(lockedIndex, locked, result, unlocked, unlockedIndex, sharedCounter, (byte) 1);
        int size = list.size();
        // In each run of five slots, slots 0 and 1 take unlocked items. Slots 2 to 4 are rebased
        // to 0..2 and take a locked item only if remainingLocked >= 3 - slot. For example, rebased
        // slot 0 needs three locked items left, and rebased slot 2 needs one. Otherwise an
        // unlocked item fills the slot.
        for (int i = 0; i < size; i++) {
            int slot = i % 5;
            if (slot < 2) {
                ((Boolean) takeUnlocked.invoke()).booleanValue();
            } else {
                int remainingLocked = locked.size() - lockedIndex.value;
                slot -= 2;
                if (remainingLocked >= 3 - slot) {
                    ((Boolean) takeLocked.invoke()).booleanValue();
                } else {
                    ((Boolean) takeUnlocked.invoke()).booleanValue();
                }
            }
        }
        return result;
    }

    /**
     * Returns the wrapper class for each of the nine primitive classes, void included. Any other
     * class, such as String.class, comes back unchanged.
     */
    public static Class wrapPrimitive(Class c) {
        if (c == int.class) {
            return Integer.class;
        }
        if (c == float.class) {
            return Float.class;
        }
        if (c == byte.class) {
            return Byte.class;
        }
        if (c == double.class) {
            return Double.class;
        }
        if (c == long.class) {
            return Long.class;
        }
        if (c == char.class) {
            return Character.class;
        }
        if (c == boolean.class) {
            return Boolean.class;
        }
        if (c == short.class) {
            return Short.class;
        }
        return c == void.class ? Void.class : c;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
