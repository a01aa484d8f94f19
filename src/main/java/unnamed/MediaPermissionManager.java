/*
 * Tracks and requests read-media permissions per media type for composable UI. permissionsFor maps
 * a type to permission names. rememberPermissionState caches one observable granted flag per type,
 * registers a result launcher and a disposable effect, and returns the flag. refresh re-checks the
 * current mediaType against a Context and writes the cached flag. requestPermissions adds the
 * user-selected permission and asks through an activity found from the stored context; without one
 * it falls back to the launcher saved by the last rememberPermissionState call.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MediaPermissionManager extends ComposeNode {
    /**
     * Read only by requestPermissions to find a hosting activity; when it is null, requests go
     * through permissionRequester.
     */
    public Context context;
    public MultiTypeResultContract launcher;
    /**
     * Type re-checked by refresh, which does nothing while this is null.
     */
    public MediaType mediaType;
    public PermissionCallback callback;
    /**
     * One observable granted flag per media type, created on first use and reused afterwards.
     */
    public LinkedHashMap permissionStates;
    /**
     * Launcher from the most recent rememberPermissionState call. While it is null,
     * requestPermissions does nothing if it also finds no activity.
     */
    public SourceRequest permissionRequester;

    /**
     * Ordinal 0 needs images and video, ordinals 1 and 3 images only, and ordinal 2 video only.
     * Any other ordinal raises the no-branch error.
     */
    public static List permissionsFor(MediaType mediaType) {
        int ordinal = mediaType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return CollectionUtils2.singletonListOf("android.permission.READ_MEDIA_VIDEO");
                }
                if (ordinal != 3) {
                    Errors.throwNoWhenBranchMatched();
                    return null;
                }
            }
            return CollectionUtils2.singletonListOf("android.permission.READ_MEDIA_IMAGES");
        }
        return CollectionUtils2.listOfArray(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
    }

    @Override
    public final AnimatedFloat rememberPermissionState(MediaType mediaType, Composer composer, int i) {
        mediaType.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1956035848);
        // Context is read from composition locals, so the first granted check uses the current
        // host context.
        Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
        LinkedHashMap linkedHashMap = this.permissionStates;
        Object obj = linkedHashMap.get(mediaType);
        // Only the first call for a type checks permissions; later calls return the cached flag
        // until refresh updates it.
        if (obj == null) {
            PermissionCompanion companion = PermissionUtils.Companion;
            String[] strArr = (String[]) ((Collection) permissionsFor(mediaType)).toArray(new String[0]);
            obj = SnapshotStateKt.mutableStateOf(PermissionUtils.hasAllPermissions(context, Arrays.copyOf(strArr, strArr.length)), SnapshotStateKt.structuralEqualityPolicy());
            linkedHashMap.put(mediaType, obj);
        }
        MutableState mutableState = (MutableState) obj;
        MultiTypeResultContract multiTypeResultContract = this.launcher;
        // Result callback is rebuilt only when this manager instance changes.
        boolean thisChanged = composerImpl.changedInstance(this);
        Object remembered = composerImpl.rememberedValue();
        if (thisChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionDispatcher4(this, (byte) 1);
            composerImpl.updateRememberedValue(remembered);
        }
        // Each call replaces the stored launcher, which requestPermissions uses when no activity
        // is found.
        this.permissionRequester = EyeCurveUtils.rememberResultLauncher(multiTypeResultContract, (Function1) remembered, composerImpl, 0);
        View view = (View) composerImpl.consume(CompositionLocals2.localView);
        // Rebuilt when the manager, the view or the media type changes. The bit tests on i use the
        // caller's changed flags for mediaType and ask the composer only when those flags leave it
        // uncertain.
        boolean changed = composerImpl.changedInstance(this) | composerImpl.changedInstance(view) | ((((i & 0xe) ^ 6) <= 4 || !composerImpl.changed(mediaType.ordinal())) && (i & 6) != 4 ? false : true);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new MultiActionHandler(this, view, mediaType, (byte) 0);
            composerImpl.updateRememberedValue(remembered2);
        }
        // The effect is keyed on mediaType, so switching type replaces the effect.
        ComposeRuntimeHelper.disposableEffect(mediaType, (Function1) remembered2, composerImpl);
        composerImpl.endReplaceGroup();
        return mutableState;
    }

    @Override
    public final void refresh(Context context) {
        context.getClass();
        MediaType mediaType = this.mediaType;
        if (mediaType == null) {
            return;
        }
        MutableState mutableState = (MutableState) (mediaType != null ? this.permissionStates.get(mediaType) : null);
        if (mutableState == null) {
            return;
        }
        PermissionCompanion companion = PermissionUtils.Companion;
        String[] strArr = (String[]) ((Collection) permissionsFor(mediaType)).toArray(new String[0]);
        mutableState.setValue(PermissionUtils.hasAllPermissions(context, Arrays.copyOf(strArr, strArr.length)));
    }

    @Override
    public final void requestPermissions(MediaType mediaType) {
        mediaType.getClass();
        List listOf = permissionsFor(mediaType);
        // Request list is the type's permissions followed by the user-selected permission; ordinal
        // 2 gives video, then user-selected.
        ArrayList withUserSelected = CollectionUtils.plus((Collection) listOf, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        boolean extended = false;
        String[] strArr = (String[]) withUserSelected.toArray(new String[0]);
        Context context = this.context;
        BaseActivity baseActivity = null;
        if (context != null) {
            // Walks the base-context chain from the stored context and takes the first element
            // that passes the activity filter.
            baseActivity = (BaseActivity) ContextUtils.firstOrNull(ContextUtils.filter(ContextUtils.generate(SpecialRuleCheck.baseContextOf, context), SpecialRuleCheck.isActivity));
        }
        if (baseActivity != null) {
            MultiActionHandler multiActionHandler = new MultiActionHandler(this, baseActivity, strArr, (byte) 1);
            String[] copyOf = Arrays.copyOf(strArr, strArr.length);
            // API 34 and above go through the dialog path; older versions request directly through
            // RequestLauncher.
            if (Build.VERSION.SDK_INT >= 34) {
                // The user-selected permission is appended at the end only when the contains check
                // reports it missing.
                if (!ArrayFills.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", copyOf)) {
                    String[] strArr2 = new String[copyOf.length + 1];
                    int i = 0;
                    while (true) {
                        int length = copyOf.length;
                        if (i >= length + 1) {
                            break;
                        }
                        strArr2[i] = i == length ? "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" : copyOf[i];
                        i++;
                    }
                    copyOf = strArr2;
                }
                boolean enabled = ChannelUtil.isEnabled();
                // Flags are 8|16 = 24 when the channel check is enabled and 36|16 = 52 otherwise.
                // Only the second value has bit 0x20, which turns on extendedFlag.
                int flags = (enabled ? 8 : 36) | 16;
                String[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                PermissionDialog permissionDialog = new PermissionDialog(multiActionHandler, baseActivity, Arrays.copyOf(strArr, strArr.length));
                permissionDialog.extendedFlag = (flags & 0x20) != 0 ? true : extended;
                DialogLauncher.launch(baseActivity, flags, permissionDialog, Arrays.copyOf(copyOf2, copyOf2.length));
            } else {
                RequestLauncher.request(multiActionHandler, baseActivity, Arrays.copyOf(strArr, strArr.length));
            }
        } else {
            // Falls back to the composable launcher and returns silently if none has been
            // registered yet.
            SourceRequest sourceRequest = this.permissionRequester;
            if (sourceRequest == null) {
                return;
            }
            sourceRequest.launch(strArr, null);
        }
    }

    @Override
    public final void setCallback(PermissionCallback permissionCallback) {
        this.callback = permissionCallback;
    }
}
