package unnamed;

import com.ralbenex.database.bean.MuscleBean;
import com.zalnero.removal.R;
import com.ralbenex.codeutils.NetworkUtils;
import com.ralbenex.codeutils.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The muscle list's click handler (the panel state's muscleAreaHandler / listener /
 * muscleStateListener, set by MuscleBeautifyController.onConnect): adds the clicked muscle to the
 * brush as a layer, unless the brush holds 12 already (the limit dialog) or the muscle's picture can't
 * be had offline. addMuscleItem is TaggedHolder2's, with its kind-5 fields
 * (primary the brush, the other version's MuscleDelegate; secondary the editor).
 */
public final class MuscleAreaHandler {
    public final BrushController primary;
    public final MuscleBeautifyController secondary;

    public MuscleAreaHandler(BrushController brush, MuscleBeautifyController editor) {
        this.primary = brush;
        this.secondary = editor;
    }

    public void addMuscleItem(MuscleBean muscleItem, kotlin.jvm.functions.Function0 callback) {
        if (this.primary.layerManager().size() >= 12) {
            this.secondary.showMuscleLimitDialog();
            return;
        }
        // MuscleDelegate.downloads (nowhere here): the muscles whose picture is cached, which is
        // the bean's own cache state (CacheOwner: 1 cached). CleanupKt.showToast is ToastUtils'.
        if (!NetworkUtils.INSTANCE.isConnected() && ((Number) muscleItem.getCacheState().getValue()).intValue() != 1) {
            ToastUtils.showToastRes(R.string.not_network);
            return;
        }
        BrushController element = this.primary;
        MuscleBeautifyController controller = this.secondary;
        // Once the muscle is a layer, the editor's apply state follows its layers
        // (setPrimarySelected enables the apply while the brush holds a layer), then the click's
        // callback runs.
        kotlin.jvm.functions.Function0 added = () -> {
            controller.setPrimarySelected(true);
            if (callback != null) {
                callback.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        // CleanupKt.showLoading / DispatchLambda4 10 (its hide): the screen's loading flag, as the
        // brush's mask updates post it.
        EventBusHelper.postTrue();
        byte tagLevel = LogUtils.state().tagLevel;
        byte tagFlags = LogUtils.state().tagFlags;
        if (LogUtils.state().enabled) {
            byte previousLevel;
            byte previousFlags;
            synchronized (LogUtils.state()) {
                previousLevel = LogUtils.state().tagLevel;
                previousFlags = LogUtils.state().tagFlags;
            }
            LogUtils.state().tagLevel = tagLevel;
            LogUtils.state().tagFlags = tagFlags;
            try {
                LogUtils.log("addItem", muscleItem);
            } catch (Throwable failure) {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().tagLevel == tagLevel && LogUtils.state().tagFlags == tagFlags) {
                        LogUtils.state().tagLevel = previousLevel;
                        LogUtils.state().tagFlags = previousFlags;
                    }
                }
                throw failure;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().tagLevel == tagLevel && LogUtils.state().tagFlags == tagFlags) {
                    LogUtils.state().tagLevel = previousLevel;
                    LogUtils.state().tagFlags = previousFlags;
                }
            }
        }
        // MuscleDelegate.launch(brush, main, job): the job on the editor's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(controller.getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new MuscleThumbnailJob(element, muscleItem, added, null))
                .invokeOnCompletion(cause -> {
                    EventBusHelper.postFalse();
                    return kotlin.Unit.INSTANCE;
                });
        if (muscleItem.getVip() > 0) {
            // vipUsed / updateVipState: the chain's isLocked and refreshMode (the skin editor's form):
            // a VIP muscle locks the apply behind the unlock check.
            BaseComposeEditor editController = this.secondary;
            editController.isLocked = true;
            editController.refreshMode();
        }
    }
}
