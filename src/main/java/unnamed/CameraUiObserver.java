/*
 * Reacts to observed camera and editor state changes, with the variant code deciding how the two
 * captured objects and the incoming value are cast and used. Variants 0 and 2 treat the value as a
 * Boolean, store it and toggle the VIP hint on the hosting activity. Variant 1 and the default
 * treat it as a SlotProvider2 and copy camera selection, readiness and flash mode into views or
 * Compose state. Variant 3 schedules a refresh when a camera reports an error state. No branch
 * returns a result, so the listener works only through side effects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.zalnero.removal.R;
import androidx.compose.runtime.MutableState;
import com.ralbenex.beautycamera.BeautyCameraFragment;

public final class CameraUiObserver implements ChangeListener {
    /**
     * Selects the branch in onChanged. It also fixes which types first and second must hold, since
     * each branch casts them without checks.
     */
    public final byte variant;
    public final Object first;
    public final Object second;

    public CameraUiObserver(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ChangeListener
    public final void onChanged(Object value) {
        byte variant = this.variant;
        BaseComposeActivity baseComposeActivity = null;
        // Shared VIP lookup used by variants 0 and 2. A VIP user always gets the hint hidden,
        // whatever the value.
        DefaultValue defaultValue = Registry.defaultValue;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                // Variant 0 expects a PenSettingsState and a Context.
                PenSettingsState panel = (PenSettingsState) first;
                Context baseContext = (Context) second;
                Object[] logArgs = new Object[2];
                logArgs[0] = "test_";
                Boolean bool = (Boolean) value;
                boolean booleanValue = bool.booleanValue();
                logArgs[1] = "VIP function state: " + booleanValue;
                LogUtils.error(logArgs);
                ((MutableState) panel.recoveryState).setValue(bool);
                // The hint is only toggled when the context is a BaseComposeActivity. Otherwise
                // the value is still stored, but nothing is shown or hidden.
                if (baseContext instanceof BaseComposeActivity) {
                    baseComposeActivity = (BaseComposeActivity) baseContext;
                }
                if (defaultValue.getInstance().isVip()) {
                    if (baseComposeActivity != null) {
                        baseComposeActivity.hideVipHint();
                        return;
                    }
                    return;
                } else if (booleanValue) {
                    if (baseComposeActivity != null) {
                        baseComposeActivity.showVipHint();
                        return;
                    }
                    return;
                } else if (baseComposeActivity != null) {
                    baseComposeActivity.hideVipHint();
                    return;
                } else {
                    return;
                }
            case 1:
                // Variant 1 expects the fragment binding and a FlashModeSelector.
                FragmentBeautyCameraBinding binding = (FragmentBeautyCameraBinding) first;
                FlashModeSelector flashSelector = (FlashModeSelector) second;
                SlotProvider2 cameraSelector = (SlotProvider2) value;
                // Dereferences the value, so a null change fails here with NullPointerException
                // before any view is touched.
                cameraSelector.getClass();
                RecyclerView.Adapter adapter = binding.cameraSelectorList.getAdapter();
                // The adapter is only used when it is an ImageSelectAdapter. Any other adapter, or
                // no adapter, skips the selection sync.
                ImageSelectAdapter selectAdapter = (ImageSelectAdapter) ((adapter instanceof ImageSelectAdapter) ? adapter : null);
                try {
                    if (selectAdapter != null && (cameraSelector instanceof IdentifiedSlotProvider)) {
                        String selectionId = ((IdentifiedSlotProvider) cameraSelector).getSelectionId();
                        // Skipping equal ids avoids rebinding every row when the selection did not
                        // change.
                        if (!Intrinsics.areEqual(selectAdapter.selectedId, selectionId)) {
                            selectAdapter.selectedId = selectionId;
                            if (selectAdapter.getItemCount() > 0) {
                                // Passes the new id as the payload so rows can update their
                                // selection without a full rebind. With zero items, nothing is
                                // notified.
                                selectAdapter.notifyItemRangeChanged(0, selectAdapter.getItemCount(), selectionId);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                boolean isReady = cameraSelector.isReady();
                View anchorView = flashSelector.anchorView;
                // The anchor view is only updated when readiness differs from its current enabled
                // state and its parent is a MotionLayout. With any other parent it stays as it is.
                if (isReady != anchorView.isEnabled()) {
                    ViewParent parent = anchorView.getParent();
                    MotionLayout motionLayout = null;
                    if (parent instanceof MotionLayout) {
                        motionLayout = (MotionLayout) parent;
                    }
                    if (motionLayout != null) {
                        motionLayout.d0();
                        anchorView.setEnabled(isReady);
                        if (isReady) {
                            anchorView.setAlpha(1.0f);
                        } else {
                            anchorView.setAlpha(0.5f);
                            flashSelector.selectIndex(0);
                        }
                    }
                }
                if (cameraSelector.isReady()) {
                    // Maps the camera view's flash mode to a selector id: 0 selects flash_auto, 1
                    // flash_on and 2 flash_off. Any other mode leaves the selection unchanged.
                    int imageCaptureFlashMode = binding.beautyCameraView.getImageCaptureFlashMode();
                    if (imageCaptureFlashMode == 0) {
                        flashSelector.selectById(R.id.flash_auto);
                        return;
                    } else if (imageCaptureFlashMode != 1) {
                        if (imageCaptureFlashMode == 2) {
                            flashSelector.selectById(R.id.flash_off);
                            return;
                        }
                        return;
                    } else {
                        flashSelector.selectById(R.id.flash_on);
                        return;
                    }
                }
                return;
            case 2:
                // Variant 2 expects the fragment and its view binding.
                BeautyCameraFragment beautyCameraFragment = (BeautyCameraFragment) first;
                FragmentBeautyCameraBinding fragmentBeautyCameraBinding = (FragmentBeautyCameraBinding) second;
                Object[] flagLogArgs = new Object[2];
                flagLogArgs[0] = "test_";
                Boolean flag = (Boolean) value;
                flagLogArgs[1] = flag;
                // The boolean becomes 1 or 0, which serves both as the stored flag and as the
                // delay icon's image level.
                int intValue = flag.booleanValue() ? 1 : 0;
                LogUtils.error(flagLogArgs);
                beautyCameraFragment.pendingFlag = intValue != 0;
                // VIP users always see icon level 0 and no hint, whatever the value. The flag is
                // still stored above.
                if (defaultValue.getInstance().isVip()) {
                    fragmentBeautyCameraBinding.ivDelayIcon.setImageLevel(0);
                    BaseActivity vipActivity = beautyCameraFragment.getBaseActivity();
                    if (vipActivity != null) {
                        vipActivity.hideVipHint();
                        return;
                    }
                    return;
                }
                fragmentBeautyCameraBinding.ivDelayIcon.setImageLevel(intValue);
                // For non-VIP users, a true flag shows the hint and false hides it. A null base
                // activity skips both.
                if (beautyCameraFragment.pendingFlag) {
                    BaseActivity showActivity = beautyCameraFragment.getBaseActivity();
                    if (showActivity != null) {
                        showActivity.showVipHint();
                        return;
                    }
                    return;
                }
                BaseActivity hideActivity = beautyCameraFragment.getBaseActivity();
                if (hideActivity != null) {
                    hideActivity.hideVipHint();
                    return;
                }
                return;
            case 3:
                // Variant 3 expects the presence monitor and a camera id string, and receives the
                // new camera state as the value.
                CameraPresenceMonitor presenceMonitor = (CameraPresenceMonitor) first;
                String cameraId = (String) second;
                TypeProvider typeProvider = (TypeProvider) value;
                // Once monitoring has stopped, state changes are logged and dropped, so no refresh
                // is scheduled.
                if (!presenceMonitor.monitoring.get()) {
                    CrashReporting.logDebug("CameraPresencePrvdr", "Ignore camera state change handling since already stop monitoring");
                    return;
                }
                // Only a state carrying an error triggers work. The message reads "Camera <id>
                // state changed to <type> with error: <code>. Triggering refresh.", and a
                // CameraPresenceTask with code 2 is queued on the monitor's executor. States
                // without an error are ignored.
                if (((CameraStateWithError) typeProvider).error != null) {
                    StringBuilder builder = ProtoMethods.builderOf("Camera ", cameraId, " state changed to ");
                    builder.append(typeProvider.getType());
                    builder.append(" with error: ");
                    StateErrorInfo stateError = ((CameraStateWithError) typeProvider).error;
                    builder.append(stateError != null ? Integer.valueOf(((StateError) stateError).code) : null);
                    builder.append(". Triggering refresh.");
                    CrashReporting.logInfo("CameraPresencePrvdr", builder.toString());
                    presenceMonitor.executor.execute(new CameraPresenceTask(presenceMonitor, (byte) 2));
                    return;
                }
                return;
            default:
                // The default variant expects a PenSettingsState and the camera view, and copies
                // the slot provider into Compose state.
                PenSettingsState settings = (PenSettingsState) first;
                BeautyCameraXView cameraView = (BeautyCameraXView) second;
                SlotProvider2 slotProvider = (SlotProvider2) value;
                slotProvider.getClass();
                // Only identified providers update the stroke state. Others leave the previous id
                // in place.
                if (slotProvider instanceof IdentifiedSlotProvider) {
                    ((MutableState) settings.strokeState).setValue(((IdentifiedSlotProvider) slotProvider).getSelectionId());
                }
                boolean ready = slotProvider.isReady();
                MutableState shownState = (MutableState) settings.shownState;
                IntStateHolder pageState = (IntStateHolder) settings.pageState;
                shownState.setValue(ready);
                // When ready, the page state takes the camera's flash mode. When not ready, the
                // toggles are reset and the page state is forced to 2.
                if (slotProvider.isReady()) {
                    pageState.setIntValue(cameraView.getImageCaptureFlashMode());
                    return;
                }
                settings.resetToggles();
                pageState.setIntValue(2);
                return;
        }
    }
}
