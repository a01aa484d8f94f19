/*
 * Static helpers for Android version differences. They build a StaticLayout after checking its
 * arguments and applying per-SDK builder options, map a byte code to a TexturePosition, decide
 * which version numbers the running SDK accepts, and load a dynamite module while wrapping any
 * failure. A flag key is created once in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzr;

public abstract class CompatHelper {
    public static final FlagKey experimentId;

    public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        // The layout always starts at 0, so the start is valid whenever the end is not negative.
        if (end < 0) {
            ArgumentChecks.fail("invalid start value");
        }
        if (end < 0 || end > text.length()) {
            ArgumentChecks.fail("invalid end value");
        }
        if (maxLines < 0) {
            ArgumentChecks.fail("invalid maxLines value");
        }
        if (width < 0) {
            ArgumentChecks.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            ArgumentChecks.fail("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        obtain.setTextDirection(textDir);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(ellipsize);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no added space and a 1.0 multiplier, whatever the caller
        // passes.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);
        // Each option below exists only from the given API level, so older devices build without
        // it. justificationMode is ignored below 26, and lineBreakStyle and lineBreakWordStyle are
        // ignored below 33.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompatApi26.applyJustificationMode(obtain, justificationMode);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            LayoutCompatApi28.apply(obtain);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            CompatUtils.applyLineBreakConfig(obtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            ApiCompat.disableBoundsForWidth(obtain);
        }
        StaticLayout build = obtain.build();
        return build;
    }

    public static final TexturePosition toTexturePosition(TexturePositionValue positionValue) {
        TexturePosition result = null;
        byte code = positionValue.code;
        switch (code) {
            case 0:
                return TexturePosition.LEFT_UPPER;
            case 1:
                return TexturePosition.RIGHT_UPPER;
            case 2:
                return TexturePosition.LEFT_LOWER;
            case 3:
                return TexturePosition.RIGHT_LOWER;
            default:
                // Unknown codes are reported and null is returned, so callers must handle a null
                // position; for example, code 4 yields the message with 4 appended.
                LogUtils.reportIllegalState(MiscUtils.appendInt(code, "Unknown MakeupTexturePosition "));
                return result;
        }
    }

    public static boolean isVersionSupported(int version) {
        // Versions 7 and 8 pass on any SDK, 26 and 27 need SDK 31 or later, and 30 needs SDK 33 or
        // later; for example, version 30 on SDK 32 returns false.
        if (version != 8 && version != 7) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31 && (version == 26 || version == 27)) {
                return true;
            }
            return sdkInt >= 33 && version == 30;
        }
        return true;
    }

    static {
        experimentId = new FlagKey("gads:pan:experiment_id", "", 4, (byte) 4);
    }

    public static DynamiteLoader loadDynamiteModule(Context context) throws zzr {
        try {
            return DynamiteLoader.load(context, DynamiteLoader.versionPolicy, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            // Any exception from the loader, checked or unchecked, is rethrown wrapped in zzr, so
            // callers catch a single type.
            throw new zzr(e);
        }
    }
}
