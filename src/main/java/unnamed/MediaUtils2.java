/*
 * Groups three helpers: a composable that lays out ScrollbarContent in a Box, a chooser that picks
 * an mp4-family MIME type from a list of tracks, and a check for ItemHolder spans over an
 * annotated text.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.media3.common.MimeTypes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MediaUtils2 {
    public static final ByteTag DEFAULT_SPEC = new ByteTag((byte) 12);

    public static final void ShowAnnotatedContent(SeekBarController seekBarController, Modifier modifier2, ScrollbarSettings scrollbarSettings, Composer composer, int i) {
        seekBarController.getClass();
        modifier2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(994785292);
        int dirty;
        // Each parameter owns a 3-bit slot in the changed flags. When the caller left a slot at 0,
        // the composer is asked and the slot is filled with its changed/same value: 4/2, 32/16,
        // 256/128, 2048/1024, or 16384/8192.
        if ((i & 14) == 0) {
            dirty = (composerImpl.changed(Orientation2.Vertical) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composerImpl.changed(seekBarController) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= composerImpl.changed(scrollbarSettings) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        // 9362 is the value 2 in all five slots, so the body is skipped only when every parameter
        // reads as unchanged and the composer is skipping.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(101308633);
            // The Shape2 is rebuilt from scrollbarSettings only when that slot says changed (2048)
            // or nothing is remembered yet.
            boolean changed = (dirty & 7168) == 2048;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Shape2(scrollbarSettings.scrollbarPadding, scrollbarSettings.thumbShape, scrollbarSettings.thumbThickness, scrollbarSettings.thumbUnselectedColor, scrollbarSettings.thumbSelectedColor, scrollbarSettings.side, scrollbarSettings.selectionActionable, scrollbarSettings.hideDisplacement, scrollbarSettings.hideDelayMillis, scrollbarSettings.hideEasingAnimation, scrollbarSettings.durationAnimationMillis);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Shape2 shape2 = (Shape2) rememberedValue;
            composerImpl.endReplaceGroup();
            // (dirty >> 6) & 14 moves the modifier's slot into the Box's first parameter slot.
            ComposeBox.Box(modifier2, null, AppUtils.composableLambda(composerImpl, -2094287646, new ScrollbarContent(seekBarController, scrollbarSettings, shape2)), composerImpl, ((dirty >> 6) & 14) | 3072, 6);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-registers this call with the same arguments so the restart group can recompose it; a
        // null scope means nothing will restart it.
        endRestartGroup.updateScope(new ScrollbarAction(seekBarController, modifier2, scrollbarSettings, i));
    }

    /**
     * A video track returns video/mp4 at once. Otherwise any audio beats images; HEIC maps to
     * image/heif and AVIF stays image/avif. The last such image wins, and other image types are
     * ignored. Example: [image/heic, audio/mp4a-latm] gives audio/mp4; an empty list gives
     * application/mp4.
     */
    public static String getMimeType(ArrayList<TimeIndex> tracks) {
        boolean hasAudio = false;
        String imageMimeType = null;
        for (TimeIndex timeIndex : tracks) {
            String mimeType = timeIndex.track.format.sampleMimeType;
            if (MimeTypes.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypes.isAudio(mimeType)) {
                hasAudio = true;
            } else if (MimeTypes.isImage(mimeType)) {
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        return hasAudio ? "audio/mp4" : imageMimeType != null ? imageMimeType : "application/mp4";
    }

    /**
     * True when any span holding an ItemHolder overlaps the range from 0 to the text length; null
     * or empty spans give false.
     */
    public static final boolean containsLink(ComposeMeasure annotatedString) {
        int length = annotatedString.text.length();
        List<SizedItem> list = annotatedString.spans;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SizedItem sizedItem = list.get(i);
                if ((sizedItem.span instanceof ItemHolder) && SpanRangeUtils.overlaps(0, length, sizedItem.start, sizedItem.end)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
