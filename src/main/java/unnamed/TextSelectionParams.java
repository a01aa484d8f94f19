/*
 * Builds text-track preferences in one of three ways. It can start from empty defaults, copy them
 * from ExoPlayer TrackSelectionParameters, or start from defaults updated from the system
 * captioning settings.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.Locale;

public class TextSelectionParams {
    public final String audioLanguage;
    public final boolean selectUndeterminedTextLanguage;
    public final int disabledTextTrackSelectionFlags;
    public int textRoleFlags;
    public String textLanguage;

    public TextSelectionParams() {
        this.audioLanguage = null;
        this.textLanguage = null;
        this.textRoleFlags = 0;
        this.selectUndeterminedTextLanguage = false;
        this.disabledTextTrackSelectionFlags = 0;
    }

    public TextSelectionParams(TrackSelectionParameters parameters) {
        this.audioLanguage = parameters.preferredAudioLanguage;
        this.textLanguage = parameters.preferredTextLanguage;
        this.textRoleFlags = parameters.preferredTextRoleFlags;
        this.selectUndeterminedTextLanguage = parameters.selectUndeterminedTextLanguage;
        this.disabledTextTrackSelectionFlags = parameters.disabledTextTrackSelectionFlags;
    }

    public TextSelectionParams(Context context) {
        // this() first sets every default, so on an early return the fields stay null, zero or
        // false.
        this();
        int sdkInt = PlatformInfo.SDK_INT;
        // The captioning settings are skipped below KitKat, and below M when the current thread
        // has no Looper.
        if ((sdkInt < Build.VERSION_CODES.KITKAT || (sdkInt < Build.VERSION_CODES.M && Looper.myLooper() == null))) {
            return;
        }
        CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        // The role flags and language change only when the service exists and captions are
        // enabled.
        if (captioningManager != null && captioningManager.isEnabled()) {
            this.textRoleFlags = 1088;
            Locale locale = captioningManager.getLocale();
            if (locale != null) {
                // From API 21 the locale is stored as a BCP 47 tag such as "en-US". Older versions
                // use Locale.toString, such as "en_US".
                this.textLanguage = sdkInt >= 21 ? locale.toLanguageTag() : locale.toString();
            }
        }
    }
}
