/*
 * Packs many unrelated coroutine bodies into one suspend lambda type, with the byte taskId
 * choosing which body runs. A caller invokes it with a receiver and a Continuation; invoke casts
 * the receiver to the type that id expects, asks create for a fresh instance carrying the same id,
 * and runs invokeSuspend on it with Unit. invokeSuspend does the actual work, such as refreshing
 * unlock state, clearing recent items, loading the beauty asset package or returning a platform
 * object. Some ids hand that result back to the caller while the rest discard it and yield Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.Choreographer;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.glesproc.GlesProc;
import com.ralbenex.glesproc.Slim;
import com.ralbenex.telsatec.database.bean.RecentBean;
import com.zalnero.removal.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

import org.litepal.LitePal;
import androidx.compose.foundation.lazy.layout.IntervalList;
import com.ralbenex.codeutils.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitTask extends e4f implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; ids 0 to 25 have their own case, and
     * create maps any other value to 26, which then runs the default case.
     */
    public final byte taskId;

    /**
     * Arity and continuation go straight to the superclass; every instance made by create uses
     * arity 2, matching invoke's two parameters.
     */
    public InitTask(int arity, Continuation continuation, byte taskId) {
        super(arity, continuation);
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (taskId) {
            case 0:
                return new InitTask(2, continuation, (byte) 0);
            case 1:
                return new InitTask(2, continuation, (byte) 1);
            case 2:
                return new InitTask(2, continuation, (byte) 2);
            case 3:
                return new InitTask(2, continuation, (byte) 3);
            case 4:
                return new InitTask(2, continuation, (byte) 4);
            case 5:
                return new InitTask(2, continuation, (byte) 5);
            case 6:
                return new InitTask(2, continuation, (byte) 6);
            case 7:
                return new InitTask(2, continuation, (byte) 7);
            case 8:
                return new InitTask(2, continuation, (byte) 8);
            case 9:
                return new InitTask(2, continuation, (byte) 9);
            case 10:
                return new InitTask(2, continuation, (byte) 10);
            case 11:
                return new InitTask(2, continuation, (byte) 11);
            case 12:
                return new InitTask(2, continuation, (byte) 12);
            case 13:
                return new InitTask(2, continuation, (byte) 13);
            case 14:
                return new InitTask(2, continuation, (byte) 14);
            case 15:
                return new InitTask(2, continuation, (byte) 15);
            case 16:
                return new InitTask(2, continuation, (byte) 16);
            case 17:
                return new InitTask(2, continuation, (byte) 17);
            case 18:
                return new InitTask(2, continuation, (byte) 18);
            case 19:
                return new InitTask(2, continuation, (byte) 19);
            case 20:
                return new InitTask(2, continuation, (byte) 20);
            case 21:
                return new InitTask(2, continuation, (byte) 21);
            case 22:
                return new InitTask(2, continuation, (byte) 22);
            case 23:
                return new InitTask(2, continuation, (byte) 23);
            case 24:
                return new InitTask(2, continuation, (byte) 24);
            case 25:
                return new InitTask(2, continuation, (byte) 25);
            default:
                return new InitTask(2, continuation, (byte) 26);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to the receiver type for its id, which only checks the type since
        // create drops the value; a non-null argument of another type throws ClassCastException
        // before any work starts.
        Unit unit = Unit.INSTANCE;
        // Ids 9, 12 and 22 take an n16 receiver, 11 a CollectedItem, 14 a String, 17 a Number, 21
        // a CollectedState and the default a Registry; the rest expect a CoroutineScope.
        switch (taskId) {
            case 0:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                // Ids 1, 13, 16, 19, 23, 24 and the default return invokeSuspend's value, which is
                // how the Choreographer, parsed package, request result, favourite list, EGL init
                // result, Slim and Registry reach the caller; every other id returns Unit.
                return ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 2:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((InitTask) create((n16) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((InitTask) create((CollectedItem) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((InitTask) create((n16) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 14:
                ((InitTask) create((String) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 17: {
                // The Number is narrowed to int and reboxed, so a Long 5 arrives as Integer 5 and
                // a Double 2.7 as Integer 2; create then ignores it anyway.
                int intValue = ((Number) p1).intValue();
                Continuation continuation = (Continuation) p2;
                ((InitTask) create(Integer.valueOf(intValue), continuation)).invokeSuspend(unit);
                return unit;
            }
            case 18:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 20:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((InitTask) create((CollectedState) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((InitTask) create((n16) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 24:
                return ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 25:
                ((InitTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            default:
                return ((InitTask) create((Registry) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every Throwable from the bodies, checked or not, is rethrown unchanged through
        // sneakyThrow, so invokeSuspend needs no throws clause.
        try {
            switch (this.taskId) {
                case 0:
                    d1j.e($result);
                    ToastUtils.showToastRes(R.string.ai_core_save_success);
                    return Unit.INSTANCE;
                case 1:
                    d1j.e($result);
                    // Choreographer.getInstance is per thread and needs a Looper on the thread
                    // running this body, so the dispatcher decides which Choreographer is
                    // returned.
                    return Choreographer.getInstance();
                case 2:
                    d1j.e($result);
                    // Ids 2, 18, 20 and 25 share this body: the unlock state is refreshed before
                    // the unlock data is reloaded, and a failure in refresh skips the reload.
                    try {
                        UnlockManager unlockManager = UnlockManager.instance;
                        if (unlockManager == null) {
                            // If dt7.u returns normally, throw null raises a NullPointerException
                            // that the catch below logs, and the body still completes with Unit.
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager.getUnlockState().refresh();
                        UnlockManager unlockManager2 = UnlockManager.instance;
                        if (unlockManager2 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager2.getUnlockData().reload();
                    } catch (Exception e) {
                        // Errors are logged and swallowed; the caller cannot tell a failed refresh
                        // from a successful one.
                        PlatformFlag.logError(null, e);
                    }
                    return Unit.INSTANCE;
                case 3: {
                    d1j.e($result);
                    FaceBeautyCompanion companion = FaceBeautyStore.Companion;
                    return Unit.INSTANCE;
                }
                case 4: {
                    d1j.e($result);
                    FaceBeautyCompanion companion = FaceBeautyStore.Companion;
                    return Unit.INSTANCE;
                }
                // Ids 5, 6, 7, 9, 10, 11, 14, 17, 21 and 22 do no work beyond the d1j.e call and
                // complete with Unit.
                case 5:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 6:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 7:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 8: {
                    d1j.e($result);
                    // The change flag is set before the clearing starts, so it stays set even when
                    // the deletion below fails.
                    RecentBean.HAS_CHANGE = true;
                    try {
                        // Every RecentBean row is removed before the files on disk are cleared.
                        LitePal.deleteAll(RecentBean.class);
                        FileHelper fileHelper = FileHelper.INSTANCE;
                        Context context = PlatformExtension.getApplication();
                        // getExternalFilesDir returns null when shared storage is unavailable; the
                        // private app directory named Recent is then used instead.
                        File externalFilesDir = context.getExternalFilesDir("Recent");
                        if (externalFilesDir == null) {
                            externalFilesDir = context.getDir("Recent", 0);
                        }
                        // mkdirs runs only for a missing directory and its result is not checked;
                        // deleteFiles then works on that directory either way.
                        if (!externalFilesDir.exists()) {
                            externalFilesDir.mkdirs();
                        }
                        FileHelper.deleteFiles(externalFilesDir);
                    } catch (Exception e) {
                        // Any failure in the database delete or the file cleanup is logged, and
                        // the body still completes with Unit.
                        PlatformFlag.logError(null, e);
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 10:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 11:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 12: {
                    d1j.e($result);
                    LogUtils logUtils = LogUtils.INSTANCE;
                    // The modes are captured before the enabled check; when logging is disabled
                    // nothing else runs.
                    byte modeA = LogUtils.getConfig().modeA;
                    byte modeB = LogUtils.getConfig().modeB;
                    if (LogUtils.getConfig().enabled) {
                        byte savedModeA;
                        byte savedModeB;
                        // The current modes are read as a pair under the config lock so they can
                        // be put back afterwards.
                        synchronized (LogUtils.getConfig()) {
                            savedModeA = LogUtils.getConfig().modeA;
                            savedModeB = LogUtils.getConfig().modeB;
                        }
                        LogUtils.getConfig().modeA = modeA;
                        // The captured modes are written back before logging, and the same values
                        // later decide whether the saved pair is restored.
                        LogUtils.getConfig().modeB = modeB;
                        try {
                            LogUtils.error("DynamicFeatureManagerViewModel",
                                    "DynamicFeatureManagerViewModel stateFlow started");
                        } catch (Throwable e) {
                            // On failure the modes are restored under the same rule as on success,
                            // then the Throwable is rethrown and reaches sneakyThrow.
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils2 = LogUtils.INSTANCE;
                                if (LogUtils.getConfig().modeA == modeA && LogUtils.getConfig().modeB == modeB) {
                                    LogUtils.getConfig().modeA = savedModeA;
                                    LogUtils.getConfig().modeB = savedModeB;
                                }
                            }
                            throw e;
                        }
                        // Restore the previous modes unless another caller changed them meanwhile
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().modeA == modeA && LogUtils.getConfig().modeB == modeB) {
                                LogUtils.getConfig().modeA = savedModeA;
                                LogUtils.getConfig().modeB = savedModeB;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    d1j.e($result);
                    AssetManager assets = PlatformExtension.getApplication().getAssets();
                    AssetFileDescriptor descriptor;
                    try {
                        // openFd only works for assets stored without compression; otherwise it
                        // throws FileNotFoundException and the whole asset is read into a byte
                        // array instead.
                        descriptor = assets.openFd("beauty/beauty.btr");
                    } catch (FileNotFoundException e2) {
                        Log.w("AndroidBeautyResources", "openFd throw FileNotFoundException\uff0cRollback...");
                        // The fallback returns directly, skipping the size check that the
                        // descriptor path applies.
                        byte[] bytes = (byte[]) new BytesLoader(assets, (byte) 16).invoke();
                        return BeautyPanel.parseBeautyPackage(new ByteSource(bytes, (byte) 0));
                    }
                    TemplateSetHolder holder;
                    try {
                        long length = descriptor.getLength();
                        // Accepts lengths from 12 to 40,000,000 bytes: 11 or UNKNOWN_LENGTH (-1)
                        // fails, 12 passes, 40,000,000 passes and 40,000,001 fails.
                        if (12L > length || length >= 40000001L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        FileInputStream stream = descriptor.createInputStream();
                        try {
                            FileChannel channel = stream.getChannel();
                            // The parser receives the descriptor together with the stream's
                            // channel rather than a byte array.
                            holder = BeautyPanel.parseBeautyPackage(new IntervalList(descriptor, channel));
                        } catch (Throwable th) {
                            // On a parse failure the stream goes to rik.c with the error before
                            // rethrowing; on success it is closed directly, and the descriptor
                            // follows the same pattern one level out.
                            rik.c(stream, th);
                            throw th;
                        }
                        stream.close();
                    } catch (Throwable th) {
                        // This also catches the IllegalArgumentException from the size check, so
                        // the descriptor is handed to rik.c before that error propagates.
                        rik.c(descriptor, th);
                        throw th;
                    }
                    // The stream is closed before the descriptor, the reverse of their opening
                    // order.
                    descriptor.close();
                    return holder;
                }
                case 14:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 15: {
                    d1j.e($result);
                    Activity currentActivity = ActivityTracker.getCurrentActivity();
                    // Only an AppCompatActivity is used; a null or any other current activity
                    // leaves both flags and the UI untouched.
                    AppCompatActivity appCompatActivity = currentActivity instanceof AppCompatActivity
                            ? (AppCompatActivity) currentActivity : null;
                    if (appCompatActivity != null) {
                        // When defaultFlag is false the HostFragmentConfig is shown; otherwise
                        // nothing is shown and initialized is set instead.
                        if (!SignInPrefs.defaultFlag) {
                            new HostFragmentConfig(appCompatActivity, null, 6).show(false);
                        } else {
                            SignInPrefs.initialized = true;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    d1j.e($result);
                    ActionParams actionParams = new ActionParams();
                    // The request is described only by these two fields, and execute's result goes
                    // back to the caller through invoke.
                    actionParams.oldVersionCode = "User";
                    actionParams.route = "DynamicFeatureManager";
                    return new ActionRequest(actionParams).execute(null);
                }
                case 17:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 18:
                    d1j.e($result);
                    try {
                        UnlockManager unlockManager3 = UnlockManager.instance;
                        if (unlockManager3 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager3.getUnlockState().refresh();
                        UnlockManager unlockManager4 = UnlockManager.instance;
                        if (unlockManager4 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager4.getUnlockData().reload();
                    } catch (Exception e3) {
                        PlatformFlag.logError(null, e3);
                    }
                    return Unit.INSTANCE;
                case 19:
                    d1j.e($result);
                    return FavoriteDatabase.EMPTY_KEY.getDao().getAll();
                case 20:
                    d1j.e($result);
                    try {
                        UnlockManager unlockManager5 = UnlockManager.instance;
                        if (unlockManager5 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager5.getUnlockState().refresh();
                        UnlockManager unlockManager6 = UnlockManager.instance;
                        if (unlockManager6 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager6.getUnlockData().reload();
                    } catch (Exception e4) {
                        PlatformFlag.logError(null, e4);
                    }
                    return Unit.INSTANCE;
                case 21:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 22:
                    d1j.e($result);
                    return Unit.INSTANCE;
                case 23:
                    d1j.e($result);
                    return GlesProc.eglInit();
                case 24:
                    d1j.e($result);
                    // A new Slim is built on every run; nothing here caches it.
                    return new Slim();
                case 25:
                    d1j.e($result);
                    try {
                        UnlockManager unlockManager7 = UnlockManager.instance;
                        if (unlockManager7 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager7.getUnlockState().refresh();
                        UnlockManager unlockManager8 = UnlockManager.instance;
                        if (unlockManager8 == null) {
                            dt7.u("instance");
                            throw null;
                        }
                        unlockManager8.getUnlockData().reload();
                    } catch (Exception e5) {
                        PlatformFlag.logError(null, e5);
                    }
                    return Unit.INSTANCE;
                default:
                    d1j.e($result);
                    return Registry.getInstance();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's rule that this
            // path must end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail and the original
        // Throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
