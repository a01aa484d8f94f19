/*
 * Mutable builder for ExoPlayer's DefaultTrackSelector parameters, holding video, audio and
 * general selection limits plus per-renderer selection overrides and renderer-disabled flags. The
 * Context constructor starts from defaults and then sets the viewport to the physical display
 * size, the no-argument constructor keeps only defaults, and the parameters constructor copies an
 * existing object. build hands every field, with the inherited fields a through e placed between
 * them, to a new parameters object.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;

import java.util.HashMap;
import java.util.Map;

public final class ParametersBuilder extends dsf {
    /**
     * Keyed by int with a Map as each value; the copying constructor gives every entry its own
     * map.
     */
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabledFlags;
    /**
     * Integer.MAX_VALUE here and in the other numeric limits is the unbounded default set by
     * resetToDefaults.
     */
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    public boolean exceedVideoConstraintsIfNecessary;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness;
    public int maxAudioBitrate;
    public int maxAudioChannelCount;
    public boolean exceedAudioConstraintsIfNecessary;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean forceHighestSupportedBitrate;
    public boolean forceLowestBitrate;
    public boolean exceedRendererCapabilitiesIfNecessary;
    public boolean viewportOrientationMayChange;
    /**
     * Integer.MAX_VALUE from resetToDefaults unless the Context constructor replaces them with the
     * display size.
     */
    public int viewportWidth;
    public int viewportHeight;
    public int tunnelingAudioSessionId;

    public ParametersBuilder(Context context) {
        super(context);
        // resetToDefaults must run before the viewport lines at the end, which overwrite its
        // Integer.MAX_VALUE viewport defaults.
        resetToDefaults();
        selectionOverrides = new SparseArray<>();
        rendererDisabledFlags = new SparseBooleanArray();

        // noinspection deprecation
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int sdkInt = rfg.a;
        Point displaySize = null;
        // 电视设备优先使用系统属性中声明的物理分辨率
        if (sdkInt <= 29 && display.getDisplayId() == Display.DEFAULT_DISPLAY) {
            UiModeManager uiModeManager =
                    (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager != null
                    && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                // When rfg.b equals "Sony", rfg.c starts with "BRAVIA" and the named system
                // feature is present, the size is fixed at 3840x2160 with no property read.
                if ("Sony".equals(rfg.b) && rfg.c.startsWith("BRAVIA")
                        && context.getPackageManager().hasSystemFeature("com.sony.dtv.hardware.panel.qfhd")) {
                    displaySize = new Point(3840, 2160);
                } else {
                    String displaySizeString;
                    // Below 28 the sys.display-size key is read, otherwise vendor.display-size; an
                    // empty or null value skips both parsing and the log.
                    if (sdkInt < 28) {
                        displaySizeString = rfg.b("sys.display-size");
                    } else {
                        displaySizeString = rfg.b("vendor.display-size");
                    }
                    if (!TextUtils.isEmpty(displaySizeString)) {
                        try {
                            // The value must be two positive integers split by "x": " 1920x1080 "
                            // trims to 1920 and 1080, "1920x" leaves an empty second part that
                            // throws and is caught, and "0x1080" fails the positivity check.
                            String[] parts = displaySizeString.trim().split("x", -1);
                            if (parts.length == 2) {
                                int width = Integer.parseInt(parts[0]);
                                int height = Integer.parseInt(parts[1]);
                                if (width > 0 && height > 0) {
                                    displaySize = new Point(width, height);
                                }
                            }
                        } catch (NumberFormatException e) {
                            // 解析失败时按无效尺寸处理
                        }
                        // Any non-empty value that produced no size is logged and then handled by
                        // the fallback below.
                        if (displaySize == null) {
                            Log.e("Util", "Invalid display size: " + displaySizeString);
                        }
                    }
                }
            }
        }
        // Fallback by sdkInt: from 23 the current mode's physical size, from 17 the real size
        // including system decorations, below that the size available to the app.
        if (displaySize == null) {
            displaySize = new Point();
            if (sdkInt >= 23) {
                Display.Mode mode = display.getMode();
                displaySize.x = mode.getPhysicalWidth();
                displaySize.y = mode.getPhysicalHeight();
            } else if (sdkInt >= 17) {
                display.getRealSize(displaySize);
            } else {
                display.getSize(displaySize);
            }
        }
        viewportWidth = displaySize.x;
        viewportHeight = displaySize.y;
        viewportOrientationMayChange = true;
    }

    /**
     * Only defaults, so the viewport stays unbounded and no display is read.
     */
    public ParametersBuilder() {
        resetToDefaults();
        selectionOverrides = new SparseArray<>();
        rendererDisabledFlags = new SparseBooleanArray();
    }

    /**
     * Writes only fields declared here; selectionOverrides, rendererDisabledFlags and inherited
     * fields keep their values. Defaults leave every size, rate and bitrate unbounded, allow
     * exceeding video, audio and renderer limits, and forbid mixed mime-type, sample-rate and
     * channel-count adaptation.
     */
    public final void resetToDefaults() {
        maxVideoWidth = Integer.MAX_VALUE;
        maxVideoHeight = Integer.MAX_VALUE;
        maxVideoFrameRate = Integer.MAX_VALUE;
        maxVideoBitrate = Integer.MAX_VALUE;
        exceedVideoConstraintsIfNecessary = true;
        allowVideoMixedMimeTypeAdaptiveness = false;
        allowVideoNonSeamlessAdaptiveness = true;
        viewportWidth = Integer.MAX_VALUE;
        viewportHeight = Integer.MAX_VALUE;
        viewportOrientationMayChange = true;
        maxAudioBitrate = Integer.MAX_VALUE;
        maxAudioChannelCount = Integer.MAX_VALUE;
        exceedAudioConstraintsIfNecessary = true;
        allowAudioMixedMimeTypeAdaptiveness = false;
        allowAudioMixedSampleRateAdaptiveness = false;
        allowAudioMixedChannelCountAdaptiveness = false;
        forceLowestBitrate = false;
        forceHighestSupportedBitrate = false;
        exceedRendererCapabilitiesIfNecessary = true;
        tunnelingAudioSessionId = AudioManager.AUDIO_SESSION_ID_GENERATE;
    }

    /**
     * Copies each field of initialValues by hand and never calls resetToDefaults, so a field added
     * to this class must also be copied here or it keeps Java's zero or false default.
     */
    public ParametersBuilder(DefaultTrackSelector$Parameters initialValues) {
        super(initialValues);
        // 视频配置
        maxVideoWidth = initialValues.maxVideoWidth;
        maxVideoHeight = initialValues.maxVideoHeight;
        maxVideoFrameRate = initialValues.maxVideoFrameRate;
        maxVideoBitrate = initialValues.maxVideoBitrate;
        exceedVideoConstraintsIfNecessary = initialValues.exceedVideoConstraintsIfNecessary;
        allowVideoMixedMimeTypeAdaptiveness = initialValues.allowVideoMixedMimeTypeAdaptiveness;
        allowVideoNonSeamlessAdaptiveness = initialValues.allowVideoNonSeamlessAdaptiveness;
        viewportWidth = initialValues.viewportWidth;
        viewportHeight = initialValues.viewportHeight;
        viewportOrientationMayChange = initialValues.viewportOrientationMayChange;

        // 音频配置
        maxAudioChannelCount = initialValues.maxAudioChannelCount;
        maxAudioBitrate = initialValues.maxAudioBitrate;
        exceedAudioConstraintsIfNecessary = initialValues.exceedAudioConstraintsIfNecessary;
        allowAudioMixedMimeTypeAdaptiveness = initialValues.allowAudioMixedMimeTypeAdaptiveness;
        allowAudioMixedSampleRateAdaptiveness =
                initialValues.allowAudioMixedSampleRateAdaptiveness;
        allowAudioMixedChannelCountAdaptiveness =
                initialValues.allowAudioMixedChannelCountAdaptiveness;

        // 通用配置
        forceLowestBitrate = initialValues.forceLowestBitrate;
        forceHighestSupportedBitrate = initialValues.forceHighestSupportedBitrate;
        exceedRendererCapabilitiesIfNecessary = initialValues.exceedRendererCapabilitiesIfNecessary;
        tunnelingAudioSessionId = initialValues.tunnelingAudioSessionId;

        // 深拷贝每个渲染器的选择覆盖
        SparseArray overrides = initialValues.selectionOverrides;
        SparseArray overridesCopy = new SparseArray<>();
        for (int i = 0; i < overrides.size(); i++) {
            overridesCopy.put(overrides.keyAt(i), new HashMap<>((Map) overrides.valueAt(i)));
        }
        selectionOverrides = overridesCopy;
        rendererDisabledFlags = initialValues.rendererDisabledFlags.clone();
    }

    /**
     * Argument order differs from field order in places, such as maxAudioChannelCount before
     * maxAudioBitrate and forceLowestBitrate before forceHighestSupportedBitrate; swapping two
     * same-typed arguments would still compile.
     */
    public final DefaultTrackSelector$Parameters build() {
        return new DefaultTrackSelector$Parameters(
                maxVideoWidth,
                maxVideoHeight,
                maxVideoFrameRate,
                maxVideoBitrate,
                exceedVideoConstraintsIfNecessary,
                allowVideoMixedMimeTypeAdaptiveness,
                allowVideoNonSeamlessAdaptiveness,
                viewportWidth,
                viewportHeight,
                viewportOrientationMayChange,
                a,
                maxAudioChannelCount,
                maxAudioBitrate,
                exceedAudioConstraintsIfNecessary,
                allowAudioMixedMimeTypeAdaptiveness,
                allowAudioMixedSampleRateAdaptiveness,
                allowAudioMixedChannelCountAdaptiveness,
                b,
                c,
                d,
                e,
                forceLowestBitrate,
                forceHighestSupportedBitrate,
                exceedRendererCapabilitiesIfNecessary,
                tunnelingAudioSessionId,
                selectionOverrides,
                rendererDisabledFlags
        );
    }
}
