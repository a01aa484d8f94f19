/*
 * Static helpers for an effect picker and for running work once the device user is unlocked.
 * createEffectList walks a fixed list of effect kinds, drops those ruled out by flags or unlock
 * state, builds a ColorSpec for each remaining kind, marks kind 2 selected, optionally wraps each
 * through applySuperResolution and hands the list to a new EffectListController.
 * executeWhenUnlocked starts a Callable at once when isUserUnlocked agrees and otherwise waits for
 * the USER_UNLOCKED broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.UserManager;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.android.gms.common.api.Status;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EffectUtils {

    public static final ByteTag tag = new ByteTag((byte) 10);
    /**
     * Only ever set to true in this class, by isUserUnlocked after a positive answer; volatile so
     * the fast path can read it without the class lock.
     */
    public static volatile boolean unlocked;
    /**
     * Lazily fetched, dropped after it throws a NullPointerException so the retry fetches a fresh
     * one, and dropped once the user is unlocked.
     */
    public static UserManager userManager;

    public static ColorSpec unwrap(ColorSpec selectedEffect) {
        if (!(selectedEffect instanceof SuperResolutionEffectItem)) {
            return selectedEffect;
        }
        SuperResolutionEffectItem effectItem = (SuperResolutionEffectItem) selectedEffect;

        return effectItem.delegate;
    }

    /**
     * kindList fixes display order. showAllEffects gates kinds 1 and 10, kind 8 needs both
     * aiEffectsUnlocked and FeatureConfig.aiEffect2Enabled, and kind 17 needs
     * ChannelUtil.effect17Enabled; kind 6 is always listed, with aiEffectsUnlocked only choosing
     * its unlockState.
     */
    public static com.ralbenex.photoeraser.controller.deleteobject.EffectListController createEffectList(Context context, boolean showAllEffects, boolean aiEffectsUnlocked) {
        List<Integer> kindList = CollectionUtils2.listOfArray(new Integer[]{
                6,
                8,
                11,
                1,
                2,
                0,
                5,
                7,
                10,
                17
        });
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.effect_image_array);
        ArrayList<ColorSpec> creatorList = new ArrayList<>();
        // Counts effect_image_array slots used, so slots go in order to the generic kinds that
        // survive filtering: with showAllEffects false, kind 1 is skipped and kind 2 takes slot 0.
        // A zero resource id does not advance it, so each later generic kind rereads that slot and
        // is dropped too.
        int index = 0;
        for (Number kind : kindList) {
            ColorSpec effectItem = null;
            int indexOfChild = kind.intValue();
            // Some kinds are only offered when their feature is available.
            availability:
            if (showAllEffects
                    || (indexOfChild != 1 && indexOfChild != 10)) {
                if (indexOfChild != 8) {
                    if (indexOfChild == 17 && !(Boolean) ChannelUtil.effect17Enabled.getValue()) {
                        break availability;
                    }
                } else if (!aiEffectsUnlocked || !FeatureConfig.aiEffect2Enabled) {
                    break availability;
                }
                // Kinds 6, 8 and 11 get dedicated AI Pro, AI 2 and default items that use no array
                // slot.
                if (indexOfChild != 6) {
                    if (indexOfChild != 8) {
                        if (indexOfChild != 11) {
                            if (index < typedArray.length()) {
                                int resourceId = typedArray.getResourceId(index, 0);

                                if (resourceId != 0) {
                                    index++;
                                    // index is already incremented, so the label is 1-based: the
                                    // first generic item gets pe_effect formatted with 1, the
                                    // second with 2.
                                    String format = ResourceFormatter.format(context, R.string.pe_effect, new Object[]{Integer.valueOf(index)});
                                    ColorSpec newEffectItem = new ColorSpec(indexOfChild, resourceId, format, ColorUtils2.fromArgb(4282217471L), 0L, false, null, indexOfChild == 2 ? R.drawable.ic_tag_hot : R.drawable.ic_tag_new, indexOfChild != 2, 624);
                                    effectItem = newEffectItem;
                                }
                            }
                        } else {
                            String string = context.getString(R.string.pe_effect_default);
                            ColorSpec newEffectItem2 = new ColorSpec(indexOfChild, R.drawable.ic_default_effect_unselected, string, ColorUtils2.fromArgb(4282217471L), 0L, false, null, 0, false, 1008);
                            effectItem = newEffectItem2;
                        }
                    } else {
                        String string2 = context.getString(R.string.pe_effect_ai);
                        String formatted = String.format("%s 2", new Object[]{
                                string2
                        });
                        ColorSpec newEffectItem23 = new SecondAiEffectItem(formatted, indexOfChild, R.drawable.ic_ai_effect_unselected, context.getString(R.string.pe_effect_ai), ColorUtils2.fromArgb(4294950656L));
                        effectItem = newEffectItem23;
                    }
                } else {

                    String string3 = context.getString(R.string.pe_effect_ai);

                    String formatted2 = String.format("%s Pro", new Object[]{string3});
                    ColorSpec proEffectItem = new ProEffectItem(formatted2, indexOfChild, R.drawable.ic_ai_effect_unselected, context.getString(R.string.pe_effect_ai), ColorUtils2.fromArgb(4294950656L));
                    if (aiEffectsUnlocked) {
                        ((ProEffectItem) proEffectItem).unlockState = 4;
                    } else {
                        ((ProEffectItem) proEffectItem).unlockState = 2;
                    }
                    effectItem = proEffectItem;
                }
            }

            if (effectItem != null) {
                creatorList.add(effectItem);
            }
        }
        // Only kind 2 starts selected; if kind 2 found no array resource, nothing is selected.
        for (ColorSpec it : creatorList) {
            it.selected = it.kind == 2;
        }
        Boolean boolValue = (Boolean) ChannelUtil.superResolutionEnabled.getValue();
        if (boolValue.booleanValue()) {
            ArrayList<ColorSpec> mutableList = creatorList;

            ArrayList destination = new ArrayList(CollectionUtils2.sizeOrDefault(mutableList, 10));
            for (ColorSpec colorSpec : mutableList) {
                // With argument 11, applySuperResolution wraps kinds 1, 2, 6 and 11 and unwraps
                // everything else, including kind 0, whose wrapping needs argument 0.
                destination.add(EffectUtils.applySuperResolution(colorSpec, 11));
            }
            creatorList = destination;
        }
        typedArray.recycle();
        com.ralbenex.photoeraser.controller.deleteobject.EffectListController effectListViewModel2 = new com.ralbenex.photoeraser.controller.deleteobject.EffectListController(creatorList);
        if (!ChannelUtil.isCgeSupported()) {
            effectListViewModel2.switchToCge();
        }
        // Log the created effects while debug logging is enabled.
        byte savedLevel = LogUtils.settings().level;
        byte savedMode = LogUtils.settings().mode;
        if (!LogUtils.settings().enabled) {
            return effectListViewModel2;
        }
        byte previousLevel;
        byte previousMode;
        synchronized (LogUtils.settings()) {
            previousLevel = LogUtils.settings().level;
            previousMode = LogUtils.settings().mode;
        }
        LogUtils.settings().level = savedLevel;
        LogUtils.settings().mode = savedMode;
        try {
            SnapshotStateList items = effectListViewModel2.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ColorSpec item = (ColorSpec) items.get(i);
                LogUtils.log(new Object[]{"EffectStateComposeManager", "create: " + item.kind + " - " + item.title + " - " + item.iconRes});
            }
        } finally {
            synchronized (LogUtils.settings()) {
                // The values read under the lock are restored only if level and mode still equal
                // what this method wrote, so a change made by other code during logging is kept.
                if (LogUtils.settings().level == savedLevel && LogUtils.settings().mode == savedMode) {
                    LogUtils.settings().level = previousLevel;
                    LogUtils.settings().mode = previousMode;
                }
            }
        }
        return effectListViewModel2;
    }


    /**
     * With the superResolutionEnabled flag off, every item is unwrapped. Otherwise kinds 1, 2 and
     * 6 are always wrapped, kind 0 only when kind is 0 and kind 11 only when kind is 11, each
     * under its own new kind number and the same icon.
     */
    public static ColorSpec applySuperResolution(ColorSpec effectItem, int kind) {
        if (!(Boolean) ChannelUtil.superResolutionEnabled.getValue()) {
            return EffectUtils.unwrap(effectItem);
        }


        switch (effectItem.kind) {
            case 0:
                if (kind != 0) {
                    return EffectUtils.unwrap(effectItem);
                }
                return new SuperResolutionEffectItem(effectItem, 15, R.drawable.ic_super_resolution_effect_unselected);


            case 1:
                return new SuperResolutionEffectItem(effectItem, 13, R.drawable.ic_super_resolution_effect_unselected);
            case 2:
                return new SuperResolutionEffectItem(effectItem, 14, R.drawable.ic_super_resolution_effect_unselected);
            case 6:
                return new SuperResolutionEffectItem(effectItem, 16, R.drawable.ic_super_resolution_effect_unselected);
            case 11:
                if (kind != 11) {
                    return EffectUtils.unwrap(effectItem);
                }
                return new SuperResolutionEffectItem(effectItem, 12, R.drawable.ic_super_resolution_effect_unselected);
            default:
                return EffectUtils.unwrap(effectItem);
        }
    }

    /**
     * Success sets the result on the source itself; failure sets an ApiException converted from
     * the status.
     */
    public static void completeTask(Status status, Object result, TaskSource3 taskCompletionSource) {
        if (status.isSuccess()) {
            taskCompletionSource.setResult(result);
        } else {
            taskCompletionSource.setException(ApiExceptionMapper.toApiException(status));
        }
    }

    /**
     * Success goes to the nested source field instead, and failure through setError.
     */
    public static void completeTaskFromSource(Status status, Object result, TaskSource3 taskCompletionSource) {
        if (status.isSuccess()) {
            taskCompletionSource.source.setResult(result);
        } else {
            taskCompletionSource.setError(ApiExceptionMapper.toApiException(status));
        }
    }

    public static Task3 executeWhenUnlocked(Context context, Callable taskFactory, Executor executor) {
        CallableWrapper newTaskFactory = new CallableWrapper(taskFactory);

        if (EffectUtils.isUserUnlocked(context)) {
            DeferredTask task = new DeferredTask();
            task.runnable = new TaskRunnable(task, newTaskFactory);
            executor.execute(task);
            return task;
        }
        TaskCompletionSource completionSource = new TaskCompletionSource();
        AtomicBoolean receiverCalled = new AtomicBoolean();
        UserUnlockReceiver realReceiver = new UserUnlockReceiver(receiverCalled, context, completionSource, newTaskFactory, executor);
        // Registering before the second check means an unlock landing between the first check and
        // registration is still seen, by this check or by the receiver.
        context.registerReceiver(realReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));

        // compareAndSet on the flag also given to the receiver and listener lets this path run the
        // task only while the flag is still false.
        if (EffectUtils.isUserUnlocked(context) && receiverCalled.compareAndSet(false, true)) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException;
                // it is logged and the task still starts.
                context.unregisterReceiver(realReceiver);
            } catch (IllegalArgumentException ex) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", ex);
            }
            DeferredTask newTask = new DeferredTask();
            newTask.runnable = new TaskRunnable(newTask, newTaskFactory);
            executor.execute(newTask);
            completionSource.completeWith(newTask);
            return completionSource;
        }
        TaskCallback newCallback = new TaskCallback((byte) 13, completionSource, receiverCalled, context, realReceiver, false);
        completionSource.addOnCompleteListener(newCallback, DirectExecutor.INSTANCE);
        return completionSource;
    }

    /**
     * Double-checked: the volatile read skips the lock once unlocked is true, and the recheck
     * under the lock avoids a second system query when another thread set the flag meanwhile.
     */
    public static boolean isUserUnlocked(Context context) {
        if (EffectUtils.unlocked) {
            return true;
        }
        synchronized (EffectUtils.class) {
            if (!EffectUtils.unlocked) {
                boolean userUnlocked = false;
                // Retry once if the user manager fails with a NullPointerException.
                for (int i = 1; i <= 2; i++) {
                    UserManager um2 = EffectUtils.userManager;
                    if (um2 == null) {
                        um2 = (UserManager) context.getSystemService(UserManager.class);
                        EffectUtils.userManager = um2;
                    }
                    if (um2 == null) {
                        userUnlocked = true;
                        break;
                    }
                    try {
                        // A user that is not running also counts as unlocked.
                        userUnlocked = um2.isUserUnlocked() || !um2.isUserRunning(android.os.Process.myUserHandle());
                        break;
                    } catch (NullPointerException ex) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", ex);
                        EffectUtils.userManager = null;
                    }
                }
                if (userUnlocked) {
                    EffectUtils.userManager = null;
                }
                if (userUnlocked) {
                    EffectUtils.unlocked = true;
                }
                // False after two NullPointerExceptions or for a running, locked user; false is
                // not cached, so the next call queries again.
                return userUnlocked;
            }
        }
        return true;
    }
}
