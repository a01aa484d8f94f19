/*
 * Runs after a media choice or a yes/no answer: it opens an activity from the host fragment held
 * by FeatureTagHandler, passes functionType as the FUNCTION_TYPE extra, and then records an
 * analytics event with eventCode and sourceName.
 */
package unnamed;

import com.telsatec.video.VideoEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import com.ralbenex.bodybeautify.BodyBeautifyActivity;

import com.ralbenex.album.datasource.bean.MediaFile;

/**
 * Launch callbacks of FeatureTagHandler.
 * kind = 0: opens the body beautify screen for the picked media file.
 * any other kind: opens the video edit screen when the argument is true.
 */
public final class FeatureLaunchCallback implements Function1 {
    public final byte kind;
    public final FeatureTagHandler launcher;
    public final int functionType;
    /**
     * Stored as a byte, so an int event code outside -128..127 wraps when the constructor narrows
     * it.
     */
    public final byte eventCode;
    public final String sourceName;

    public FeatureLaunchCallback(FeatureTagHandler launcher, int functionType, int eventCode, String sourceName, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.functionType = functionType;
        this.eventCode = (byte) eventCode;
        this.sourceName = sourceName;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MediaFile mediaFile = (MediaFile) p1;
                MainFragment mainFragment = launcher.host;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while the host is attached.
                Intent intent = new Intent(mainFragment.requireContext(), BodyBeautifyActivity.class);
                intent.putExtra("FUNCTION_TYPE", functionType);
                intent.putExtra("IMAGE_SOURCE", ImageSourceUtils.toImageSourceOrNull(mediaFile.getSource()));
                mainFragment.startActivity(intent);
                // The event is sent only after startActivity returns, so a launch that throws
                // records nothing.
                AnalyticsHolder.INSTANCE.trackEvent(eventCode, "\u4eba\u50cf\u7f8e\u5bb9", sourceName);
                return Unit.INSTANCE;
            }
            default: {
                MainFragment mainFragment = launcher.host;
                // The argument is unboxed, so it must be a non-null Boolean; false starts nothing
                // and logs no event.
                if ((Boolean) p1) {
                    Intent intent = new Intent(mainFragment.getActivity(), VideoEditActivity.class);
                    intent.putExtra("FUNCTION_TYPE", functionType);
                    mainFragment.startActivity(intent);
                    AnalyticsHolder.INSTANCE.trackEvent(eventCode, "\u89c6\u9891\u64e6\u9664", sourceName);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
