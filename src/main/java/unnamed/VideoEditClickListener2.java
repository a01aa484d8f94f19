/*
 * Click handler for a video editing screen, with the action chosen by variant. Variants 0 through
 * 5 pass the clicked view to the host's tool handler. Variant 6 reports a tracking event and calls
 * isRootFragment, ignoring its result. Any other variant records a confirm event, pauses playback
 * and opens an export screen for the current video. Variant 6 and above do nothing when
 * BaseActivity reports a quick tap.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.VideoSource;
import com.telsatec.video.databinding.FragmentVideoEditBinding;
import com.zalnero.removal.R;

import java.util.ArrayList;
import com.telsatec.video.VideoEditFragment;

public final class VideoEditClickListener2 implements View.OnClickListener {
    public final byte variant;
    public final VideoEditFragment host;

    public VideoEditClickListener2(VideoEditFragment host, byte variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        VideoEditFragment host = this.host;
        switch (variant) {
            case 0:
                host.onToolClick(view);
                break;
            case 1:
                host.onToolClick(view);
                break;
            case 2:
                host.onToolClick(view);
                break;
            case 3:
                host.onToolClick(view);
                break;
            case 4:
                host.onToolClick(view);
                break;
            case 5:
                host.onToolClick(view);
                break;
            case 6:
                LambdaDispatcher7 companion = BaseActivity.Companion;
                // Ignores taps that BaseActivity treats as coming too quickly after the previous
                // one.
                if (!BaseActivity.isQuickTap()) {
                    TrackingEvent.FEATURE_EVENT.report("返回", null);
                    host.isRootFragment();
                }
                break;
            default:
                LambdaDispatcher7 activityCompanion = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    EventCategory.CONFIRM.record("视频擦除", new QueryTask("视频擦除", (byte)12));
                    ((ExoVideoPreview) ((FragmentVideoEditBinding) host.getBinding()).videoEditView.getPlayerController()).pauseIfPlaying();
                    // Playback is paused before the export screen opens. The source comes from the
                    // preview's video info, and a missing info counts as having no source.
                    VideoInfo videoInfo = ((ExoVideoPreview) ((FragmentVideoEditBinding) host.getBinding()).videoEditView.getPlayerController()).getVideoInfo();
                    VideoSource source = videoInfo != null ? videoInfo.source : null;
                    // With no source, a save-failure toast is shown and no navigation happens.
                    if (source == null) {
                        BaseContentFragment.showToast(R.string.label_video_save_fail, host);
                    } else {
                        // The export screen receives a one-item list of sources under DEFAULT_KEY,
                        // with EXPORT_ACTION set to 1.
                        ArrayList sources = CollectionUtils.newArrayList(new Parcelable[]{source});
                        Bundle arguments = new Bundle();
                        arguments.putParcelableArrayList("DEFAULT_KEY", sources);
                        arguments.putInt("EXPORT_ACTION", 1);
                        ExportVideoFragment exportFragment = new ExportVideoFragment();
                        exportFragment.setArguments(arguments);
                        host.navigateTo(exportFragment);
                    }
                }
        }

    }
}
