/*
 * A Function1 whose behaviour depends on the kind byte. Kind 0 handles a task update by toggling
 * the fragment's recovery layout, its download flag and its sync. Any other kind treats the
 * argument as an error and shows the loading state. Every path returns Unit.
 */
package unnamed;

import com.ralbenex.telsatec.databinding.FragmentCloudNewBinding;
import com.zalnero.removal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloudStateLambda implements Function1 {
    public final byte kind;
    public final CloudBackupFragment owner;

    public CloudStateLambda(CloudBackupFragment cloudBackupFragment, byte kind) {
        this.kind = kind;
        this.owner = cloudBackupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CloudBackupFragment cloudBackupFragment = this.owner;
        switch (kind) {
            case 0:
                TaskInfo taskInfo = (TaskInfo) obj;
                // A null task is ignored, and Unit is still returned.
                if (taskInfo != null) {
                    try {
                        // A finished task clears the downloading flag and hides the recovery
                        // layout (8 is View.GONE). Otherwise the photo repository is prepared and
                        // syncing starts, and the layout is shown (0 is View.VISIBLE) with the
                        // cloud download icon.
                        if (taskInfo.state.isFinished()) {
                            cloudBackupFragment.downloading = false;
                            ((FragmentCloudNewBinding) cloudBackupFragment.getBinding()).recoveryLayout.setVisibility(8);
                        } else {
                            OutputData outputData = taskInfo.outputData;
                            CloudPhotoRepository.shared.prepare();
                            CloudPhotoRepository.startSync();
                            cloudBackupFragment.downloading = true;
                            outputData.getInt("INDEX", -1);
                            ((FragmentCloudNewBinding) cloudBackupFragment.getBinding()).recoveryLayout.setVisibility(0);
                            ((FragmentCloudNewBinding) cloudBackupFragment.getBinding()).vipIcon.setImageResource(R.drawable.ic_downcloud);
                        }
                    } catch (Exception e) {
                        LogUtils.error("test_", e);
                    }
                }
                return unit;
            default:
                // Every kind other than 0 ends up here and only shows loading.
                Throwable error = (Throwable) obj;
                cloudBackupFragment.showLoading();
                return unit;
        }
    }
}
