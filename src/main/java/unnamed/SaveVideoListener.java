/*
 * Saves an exported video from a chosen save option and hides loading when the save job ends. A
 * mode-0 instance picks one of two save jobs and launches it on the IO dispatcher in the
 * fragment's view lifecycle scope. It attaches a new instance as that job's completion handler, so
 * each launch that showed loading is paired with a hide.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.VideoSource;
import com.zalnero.removal.R;

/**
 * Mode 0 handles the chosen save option as an Integer. Modes 1 and 2 run when the launched job
 * completes, and both hide loading.
 */
public final class SaveVideoListener implements Function1 {
    public final byte mode;
    public final ExportVideoFragment fragment;

    public SaveVideoListener(ExportVideoFragment exportVideoFragment, byte b) {
        this.mode = b;
        this.fragment = exportVideoFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                int intValue = (Integer) p0;
                FilePathResolver filePathResolver = BaseActivity.Companion;
                // A tap flagged by isQuickTap is dropped before any loading or job starts, so no
                // hide is owed.
                if (!BaseActivity.isQuickTap()) {
                    ExportVideoFragment videoFragment = this.fragment;
                    // Options 0 and 2 both run the PreviewCacheLoader job; any other value, such
                    // as 1, saves the first video source through PipelineCoroutine.
                    if (intValue == 0 || intValue == 2) {
                        videoFragment.showLoading();
                        ExportConfig exportConfig = videoFragment.buildExportConfig();
                        LifecycleHolder viewLifecycleOwner = videoFragment.getViewLifecycleOwner();
                        SchedulingConfig schedulingConfig = Dispatchers.getDefault();
                        // invokeOnCompletion also fires when the job fails or is cancelled along
                        // with the view lifecycle, so loading is hidden in those cases too.
                        BuildersKt.launch$default(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), Dispatchers.getIO(), null, new PreviewCacheLoader(videoFragment, exportConfig, null, (byte) 4), 2).invokeOnCompletion(new SaveVideoListener(videoFragment, (byte) 1));
                    } else {
                        ExportConfig exportConfig2 = videoFragment.buildExportConfig();
                        VideoSource videoSource = (VideoSource) CollectionsKt.firstOrNull(videoFragment.getSources());
                        // With no sources, a failure toast appears and loading is never shown, so
                        // nothing needs hiding.
                        if (videoSource == null) {
                            ToastUtils.showToastById(videoFragment.getActivity(), R.string.save_result_fail, 1);
                        } else {
                            videoFragment.showLoading();
                            LifecycleHolder viewLifecycleOwner2 = videoFragment.getViewLifecycleOwner();
                            SchedulingConfig schedulingConfig2 = Dispatchers.getDefault();
                            BuildersKt.launch$default(LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle()), Dispatchers.getIO(), null, new PipelineCoroutine(videoFragment, videoSource, exportConfig2, null, (byte) 18), 2).invokeOnCompletion(new SaveVideoListener(videoFragment, (byte) 2));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.fragment.hideLoading();
                return Unit.INSTANCE;
            default:
                this.fragment.hideLoading();
                return Unit.INSTANCE;
        }
    }
}
