package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Objects;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class UiHelpers {
    /**
     * Lays out first, second and a fixed third slot in a column. Each slot sits in a movable group
     * keyed by its name, and reversed only changes the order in which the three are emitted.
     */
    public static final void SwitchContent(Modifier modifier, boolean reversed, Arrangement arrangement, AlignmentSpec alignmentSpec, ComposableLambda first, ComposableLambda second, Composer composer, int changed) {
        AlignmentSpec alignment;
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-916924298);
        // Bit 4 or 2 records whether modifier changed, and bit 32 or 16 whether reversed changed.
        // The 3072 bits are always set, so the content call is never skipped because of those
        // parameters.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(reversed) ? 32 : 16) | 3072;
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // The caller's alignmentSpec is kept only when bit 1 of changed is set and the
            // defaults are still valid. Otherwise Alignment3.defaultAlignment replaces it.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                alignment = alignmentSpec;
            } else {
                alignment = Alignment3.defaultAlignment;
            }
            composerImpl.endDefaults();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 54);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = typingDotsViewModel3.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ComposableLambda third = DefaultSlots.thirdContent;
            SearchColors scope = SearchColors.INSTANCE;
            // When reversed, the slots are emitted from last to first
            if (reversed) {
                // The two orders use different replace-group keys, so flipping reversed never
                // matches one order's group against the other's.
                composerImpl.startReplaceGroup(173168477);
                composerImpl.startMovableGroup(1252512347, "third");
                third.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252514653, "second");
                second.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252517019, "first");
                first.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(173401597);
                composerImpl.startMovableGroup(1252519867, "first");
                first.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252522173, "second");
                second.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.startMovableGroup(1252524539, "third");
                third.invoke(scope, composerImpl, 54);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            alignment = alignmentSpec;
        }
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            // The restart lambda captures the resolved alignment, not the argument, so a
            // recomposition reuses what this pass used.
            eventDispatcher3S.updateScope(new RestartLambda(modifier, reversed, arrangement, alignment, first, second, changed, (byte) 5));
        }
    }

    public static ColorSet resolveColors(long contentColor, Composer composer) {
        long onColor = ColorTokens.resolveColor(contentColor, composer);
        long disabledColor = PackedColor.Unspecified;
        // The disabled on-color is onColor at 38% alpha.
        long disabledOnColor = PackedColor.copyColor(onColor, 0.38F, 0.0F, 0.0F, 0.0F, 14);
        ClipPathClip clipPathClip = ColorTokens.LocalColorScheme;
        AppColorScheme colorScheme = (AppColorScheme) ((ComposerImpl) composer).consume(clipPathClip);
        ColorSet defaultColorPairs = colorScheme.defaultColorSet;
        // The scheme's default set is built on first use and stored on the scheme, so later calls
        // skip the token lookups.
        if (defaultColorPairs == null) {
            ColorRole colorRole = RxPlugins.containerRole;
            long tokenColor = ColorTokens.tokenColor(colorScheme, colorRole);
            long findTokenColor = ColorTokens.findTokenColor(colorScheme, ColorTokens.tokenColor(colorScheme, colorRole));
            long disabledToken = PackedColor.copyColor(ColorTokens.tokenColor(colorScheme, RxPlugins.disabledContainerRole), RxPlugins.disabledContainerOpacity, 0.0F, 0.0F, 0.0F, 14);
            // The translucent disabled token is composited over the container color, which gives
            // the disabled container.
            long disabledContainer = ColorMath.compositeOver(disabledToken, ColorTokens.tokenColor(colorScheme, colorRole));
            long disabledContent = PackedColor.copyColor(ColorTokens.findTokenColor(colorScheme, ColorTokens.tokenColor(colorScheme, colorRole)), 0.38F, 0.0F, 0.0F, 0.0F, 14);
            defaultColorPairs = new ColorSet(tokenColor, findTokenColor, disabledContainer, disabledContent);
            colorScheme.defaultColorSet = defaultColorPairs;
        }
        // 16L marks an unspecified color, which falls back to the scheme default
        long finalColor = contentColor != 16L ? contentColor : defaultColorPairs.color;
        long finalOnColor = onColor != 16L ? onColor : defaultColorPairs.onColor;
        long finalDisabledColor = disabledColor == 16L ? defaultColorPairs.disabledColor : disabledColor;
        if (disabledOnColor == 16L) {
            disabledOnColor = defaultColorPairs.disabledOnColor;
        }
        return new ColorSet(finalColor, finalOnColor, finalDisabledColor, disabledOnColor);
    }

    /**
     * Always rounds toward positive infinity, because the mode is fixed to CEILING and only that
     * case is ever taken. For example, (7, 2) gives 4, (-7, 2) gives -3 and (6, 3) gives 2. A zero
     * divisor throws ArithmeticException. (Integer.MIN_VALUE, -1) overflows and returns
     * Integer.MIN_VALUE.
     */
    public static int divideCeil(int n, int div) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (div == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so for a negative exact result the quotient is
        // already the ceiling.
        int quotient = n / div;
        int remainder = n - div * quotient;
        if (remainder != 0) {
            boolean always = true;
            // +1 or -1 depending on the sign of the exact result
            int signum = (n ^ div) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    MathChecks.checkRoundingUnnecessary(remainder != 0 ? false : always);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absRemainder = Math.abs(remainder);
                        // Positive means the remainder is past half of |div|, and zero means
                        // exactly half.
                        int halfComparison = absRemainder - (Math.abs(div) - absRemainder);
                        if (halfComparison == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (halfComparison > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    AssertionHelper.fail();
                    return 0;
            }
            quotient += signum;
        }
        return quotient;
    }

    public static final Modifier maxWidth(Modifier modifier2, float min, float max) {
        modifier2.getClass();
        return modifier2.then(new FillConstraintElement(min, max));
    }

    public static final Modifier wrapContentAspectRatio(Modifier modifier2, float ratio, LongTransform longTransform) {
        modifier2.getClass();
        longTransform.getClass();
        return modifier2.then(new WrapContentAspectRatioElement(ratio, longTransform));
    }

    /**
     * Any video track returns video/mp4 at once. Otherwise any audio track gives audio/mp4.
     * Failing both, the last HEIC or AVIF image track decides, and HEIC is reported as image/heif.
     * An empty list gives application/mp4.
     */
    public static String resolveMimeType(ArrayList arrayList) {
        String mimeType = "application/mp4";
        boolean hasAudio = false;
        for (TrackEntry entry : (ArrayList<TrackEntry>) arrayList) {
            String sampleMimeType = entry.track.format.sampleMimeType;
            if (MimeTypeChecks.isVideo(sampleMimeType)) {
                return "video/mp4";
            }
            if (MimeTypeChecks.isAudio(sampleMimeType)) {
                hasAudio = true;
            } else if (MimeTypeChecks.isImage(sampleMimeType)) {
                if (Objects.equals(sampleMimeType, "image/heic")) {
                    mimeType = "image/heif";
                } else if (Objects.equals(sampleMimeType, "image/avif")) {
                    mimeType = "image/avif";
                }
            }
        }
        return hasAudio ? "audio/mp4" : mimeType;
    }
}
