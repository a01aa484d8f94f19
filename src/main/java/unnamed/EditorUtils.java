/*
 * Gathers static helpers for an editor screen. Two Compose functions draw a watermark text-style
 * toolbar: a full-width row of font-option icons, a box with a clear button and an optional reset
 * tip, and an add button, all driven by one WatermarkStyleController and coroutine scope. Range
 * helpers clamp values into bounds or build integer spans, and they throw on empty or inverted
 * ranges. The rest build a discount banner from string resources, draw a random int from a span,
 * and assemble an AiRequestBody of positive and negative prompts from a HairStyle.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.telsatec.aicore.model.AiRequestBody;
import com.telsatec.aicore.model.ControlNet;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class EditorUtils {
    /**
     * Built once at class load with a fixed key and shared by every caller.
     */
    public static final ComposableLambda COMPOSABLE_LAMBDA = new ComposableLambda(-325734139, new ComposeSlotLambda((byte) 4), false);

    /**
     * type picks the option icon and is passed to the selection and click lambdas. changed carries
     * the caller's Compose change flags: bits 1-3 describe type and bits 4-6 describe controller.
     */
    public static final void drawFontStyleIcon(int type, int changed, Composer composer, WatermarkStyleController controller) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1553598447);
        int dirty;
        // When the caller left type's bits at 0, they are computed here: 4 if type changed since
        // the last composition, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for controller in bits 4-6, with 32 for changed and 16 for unchanged;
        // bit 0x40 makes the check use changedInstance instead of changed.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 32 : 16;
        }

        // The body is skipped only when dirty & 0x13 equals 18, meaning type reported unchanged
        // (2), controller unchanged (16) and bit 0 clear. For example, dirty 0x12 goes straight to
        // skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object selectedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The derived selection state is created only on the first composition of this slot;
            // later passes reuse it even if type or controller differ.
            if (selectedValue == empty) {
                selectedValue = SnapshotStateFactory.derivedStateOf(new StyleControllerLambda(controller, type));
                composerImpl.updateRememberedValue(selectedValue);
            }

            AnimatedValue3State isSelected = (AnimatedValue3State) selectedValue;
            Object iconRes = composerImpl.rememberedValue();
            if (iconRes == empty) {
                // Type 0 maps to the style icon, 1 to color, 2 to spacing, 3 to outline, and any
                // other value to the alignment icon; like the selection state, the choice is
                // remembered once.
                iconRes = type != 0
                        ? type != 1
                        ? type != 2
                        ? type != 3 ? R.drawable.ic_pe_watermark_font_alignment : R.drawable.ic_pe_watermark_font_outline
                        : R.drawable.ic_pe_watermark_font_spacing : R.drawable.ic_pe_watermark_font_color
                        : R.drawable.ic_pe_watermark_font_style;
                composerImpl.updateRememberedValue(iconRes);
            }

            Painter painter = PaintFSSteadyTracer.painterResource(((Number) iconRes).intValue(), composerImpl, 6);
            // Clicking is disabled while this option is selected, so tapping the active option
            // does nothing.
            boolean enabled = !(Boolean) isSelected.getValue();
            // The click lambda is rebuilt when type reported a change (bits 1-3 equal 4) or
            // controller did (bits 4-6 equal 32, or 0x40 set and the instance differs); otherwise
            // the remembered one is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(controller)) ? 0 : 1);
            Object onClickValue = composerImpl.rememberedValue();
            if (invalid != 0 || onClickValue == empty) {
                onClickValue = new StyleControllerLambda(type, controller);
                composerImpl.updateRememberedValue(onClickValue);
            }

            Function0 onClick = (Function0) onClickValue;
            Modifier modifier = SizeModifiers.size(PaddingModifiers.padding(ClickableOptions.clickable(Modifier.Companion, enabled, null, null, null, onClick, 14), 10.0F), 24.0F);
            GrayscaleColorFilter tint;
            // A selected icon is tinted with select_color and an unselected one gets no tint. The
            // two replace groups use different keys, so switching selection swaps slot groups
            // instead of mixing them.
            if ((Boolean) isSelected.getValue()) {
                composerImpl.startReplaceGroup(1640533484);
                long color = ColorResources.resolveColor(composerImpl, R.color.select_color);
                ColorFilter filter;
                // API 29 and later build the filter from a blend mode; older releases use
                // PorterDuffColorFilter with the matching PorterDuff mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterFactory.verifyApi();
                    filter = ColorFilterFactory.prepare(ColorUtils2.toArgb(color), BlendModeHelper.blendMode(5));
                } else {
                    int argb = ColorUtils2.toArgb(color);
                    PorterDuff.Mode mode = BlendModeHelper.porterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }

                tint = new GrayscaleColorFilter(color, 5, filter);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-682976020);
                composerImpl.endReplaceGroup();
                tint = null;
            }

            CacheStateIcons.drawTaggedBox(painter, null, modifier, null, null, 0.0F, tint, composerImpl, Painter.$stable | 0x30, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means this group can recompose on its own. FontStyleIconUpdater
        // receives type, controller and the original changed flags, not dirty, for that restart.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new FontStyleIconUpdater(type, controller, changed));
        }
    }

    /**
     * Controller's change bits sit at 1-3 and scope's at 4-6 of changed, the same layout
     * drawFontStyleIcon uses.
     */
    public static final void drawStyleControls(WatermarkStyleController controller, CoroutineScope scope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2026311054);
        // Controller is always compared by identity, and its bit is ORed in even when the caller
        // already supplied one.
        int controllerFlags = changed | (composerImpl.changedInstance(controller) ? 4 : 2);
        int dirty = (changed & 0x30) == 0
                ? controllerFlags | (((changed & 0x40) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 32 : 16)
                : controllerFlags;

        // Skipped under the same rule as drawFontStyleIcon: both parameters reported unchanged and
        // bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 8.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.fillSpec, Alignment3.rowAlignment, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            // Opens the row node. The first composition creates a layout node and later ones reuse
            // it; then measure policy, composition locals, key hash and modifier are written in
            // that order. The node stays open until the final endNode, so every child below lands
            // inside this row.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // Shift and mask bind tighter than the OR. Controller's bits 1-3 move to 4-6, and 0x46
            // marks type as static (bits 1-2) and asks for identity checks (0x40). With controller
            // changed, dirty bits 1-3 are 4, giving 0x46 | 0x20 = 0x66, so drawFontStyleIcon
            // recomputes neither flag.
            int iconChanged = 0x46 | dirty << 3 & 0x70;
            // Five calls draw types 0 to 4; type 4 falls through to the alignment icon.
            drawFontStyleIcon(0, iconChanged, composerImpl, controller);
            drawFontStyleIcon(1, iconChanged, composerImpl, controller);
            drawFontStyleIcon(2, iconChanged, composerImpl, controller);
            drawFontStyleIcon(3, iconChanged, composerImpl, controller);
            drawFontStyleIcon(4, iconChanged, composerImpl, controller);

            // A nested box node holds the clear button and the optional reset tip; the first
            // endNode below closes it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeSlot.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, boxLocalMap);
            SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, boxModifier);
            Painter clearPainter = PaintFSSteadyTracer.painterResource(R.drawable.ic_pe_watermark_clear_style, composerImpl, 0);
            int controllerBits = dirty & 0xe;
            // The clear lambda is rebuilt if controller or scope changed, comparing both by
            // identity.
            int controllerChanged = controllerBits != 4 && !composerImpl.changedInstance(controller) ? 0 : 1;
            int scopeBits = dirty & 0x70;
            int clearInvalid = controllerChanged | (scopeBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(scope)) ? 0 : 1);
            Object clearAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clearInvalid != 0 || clearAction == empty) {
                clearAction = new TextStyleApplier(controller, scope, (byte) 0);
                composerImpl.updateRememberedValue(clearAction);
            }

            Function0 onClear = (Function0) clearAction;
            // The clear button takes onClear through a composed modifier instead of clickable, so
            // no enabled flag is passed.
            Modifier clearModifier = SizeModifiers.size(PaddingModifiers.padding(ComposedModifiers.composed(modifierCompanion, new SwitchedComposeLambda(onClear, (byte) 5)), 10.0F), 24.0F);
            int painterFlags = Painter.$stable | 0x30;
            CacheStateIcons.drawTaggedBox(clearPainter, null, clearModifier, null, null, 0.0F, null, composerImpl, painterFlags, 120);
            int noChange;
            // When resetStyleEnabled holds, a tip bubble is shown, and a reset callback and a
            // suspend task are bound to controller. Each of the three remembered lambdas is
            // rebuilt only when controller changed. The replace-group keys differ between the two
            // branches.
            if ((Boolean) controller.resetStyleEnabled.getValue()) {
                composerImpl.startReplaceGroup(2115216084);
                String tip = StringPool.getString2(composerImpl, R.string.watermark_reset_style_tip);
                int dismissInvalid = controllerBits != 4 && !composerImpl.changedInstance(controller) ? 0 : 1;
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissInvalid != 0 || dismissAction == empty) {
                    dismissAction = new ResetStyleAction(controller, (byte) 1);
                    composerImpl.updateRememberedValue(dismissAction);
                }

                FontComposables.tipBubble(tip, true, false, 0L, true, null, (Function0) dismissAction, composerImpl, 25008, 40);
                int callbackInvalid = controllerBits != 4 && !composerImpl.changedInstance(controller) ? 0 : 1;
                Object resetCallback = composerImpl.rememberedValue();
                if (callbackInvalid != 0 || resetCallback == empty) {
                    resetCallback = new DispatchFunction7(controller, (byte) 4);
                    composerImpl.updateRememberedValue(resetCallback);
                }

                RuntimeUtils.bindCallback(controller, (StyleCallback) resetCallback, composerImpl);
                int taskInvalid = controllerBits != 4 && !composerImpl.changedInstance(controller) ? 0 : 1;
                Object resetTask = composerImpl.rememberedValue();
                if (taskInvalid != 0 || resetTask == empty) {
                    resetTask = new StartupFlowContinuation(controller, null, (byte) 2);
                    composerImpl.updateRememberedValue(resetTask);
                }

                RuntimeUtils.bindSuspendAction(composerImpl, (Function2) resetTask, controller);
                // noChange is 0 on both branches and supplies the unchanged term in the add
                // button's rebuild test below.
                noChange = 0;
                composerImpl.endReplaceGroup();
            } else {
                noChange = 0;
                composerImpl.startReplaceGroup(2115817670);
                composerImpl.endReplaceGroup();
            }

            // Closing the box here places the add button after it, inside the row.
            composerImpl.endNode();
            Painter addPainter = PaintFSSteadyTracer.painterResource(R.drawable.ic_pe_watermark_add, composerImpl, 0);
            // The add button is enabled only while visibleState is false.
            boolean addEnabled = !(Boolean) controller.visibleState.getValue();
            int addControllerChanged = controllerBits != 4 && !composerImpl.changedInstance(controller) ? 0 : 1;
            // Rebuilt when scope or controller changed; TextStyleApplier gets byte 1 here, where
            // the clear action passes 0.
            int addInvalid = (scopeBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(scope) ? 1 : noChange) | addControllerChanged;
            Object addAction = composerImpl.rememberedValue();
            if (addInvalid != 0 || addAction == empty) {
                addAction = new TextStyleApplier(controller, scope, (byte) 1);
                composerImpl.updateRememberedValue(addAction);
            }

            CacheStateIcons.drawTaggedBox(addPainter, null, SizeModifiers.size(PaddingModifiers.padding(ClickableOptions.clickable(modifierCompanion, addEnabled, null, null, null, (Function0) addAction, 14), 10.0F), 24.0F), null, null,
                    0.0F, null, composerImpl, painterFlags, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // ModeInvoker gets controller, scope and the original changed flags for a restart.
            scopeUpdater.updateScope(new ModeInvoker(controller, scope, changed, (byte) 1));
        }
    }

    /**
     * Clamps value into min..max inclusive. min > max throws IllegalArgumentException, while min
     * == max returns that bound. A NaN value fails both comparisons and comes back unchanged; for
     * example, (5.0, 0.0, 3.0) gives 3.0.
     */
    public static double coerceInDouble(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException(StringUtils4.buildMessage("Cannot coerce value to an empty range: maximum ", max, " is less than minimum ").append(min).append('.').toString());
        } else {
            return value < min ? min : (value > max ? max : value);
        }
    }

    /**
     * Float version of coerceInDouble with the same rules, including NaN passing through.
     */
    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        } else {
            return value < min ? min : (value > max ? max : value);
        }
    }

    /**
     * Int clamp; for example, (-4, 0, 10) gives 0 and (7, 0, 10) gives 7.
     */
    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        } else {
            return value < min ? min : (value > max ? max : value);
        }
    }

    /**
     * A RangeView goes through coerceInComparableRange; any other range is read through getLower
     * and getUpper as Numbers. For an empty range, the 0 after throwIllegalRange is only returned
     * if that call returns normally.
     */
    public static int coerceInIntRange(int value, ComparableRange range) {
        if (range instanceof RangeView) {
            return ((Number) coerceInComparableRange(value, (RangeView) range)).intValue();
        } else if (!range.isEmpty()) {
            if (value < ((Number) range.getLower()).intValue()) {
                return ((Number) range.getLower()).intValue();
            } else {
                return value > ((Number) range.getUpper()).intValue() ? ((Number) range.getUpper()).intValue() : value;
            }
        } else {
            Assertions2.throwIllegalRange(46, range, "Cannot coerce value to an empty range: ");
            return 0;
        }
    }

    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException(MathUtils2.formatRangeMessage(max, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(min).append('.').toString());
        } else {
            return value < min ? min : (value > max ? max : value);
        }
    }

    /**
     * Checks for a RangeView first through an Object cast, then for emptiness, then clamps to
     * start..endInclusive. For example, 25 in 10..20 gives 20 and 5 gives 10.
     */
    public static long coerceInLongRange(long value, LongSpan range) {
        long endInclusive = range.endInclusive;
        long start = range.start;
        if ((Object) range instanceof RangeView) {
            return ((Number) coerceInComparableRange(value, (RangeView) (Object) range)).longValue();
        } else if (range.isEmpty()) {
            Assertions2.throwIllegalRange(46, range, "Cannot coerce value to an empty range: ");
            return 0L;
        } else if (value < start) {
            return start;
        } else {
            return value > endInclusive ? endInclusive : value;
        }
    }

    /**
     * Uses the range's own lessThan in both directions. A value is replaced by a bound only if it
     * lies strictly beyond it and the reverse test fails, so values the ordering cannot place stay
     * as given.
     */
    public static Comparable coerceInComparableRange(Comparable value, RangeView range) {
        if (!range.isEmpty()) {
            if (range.lessThan(value, range.getLower()) && !range.lessThan(range.getLower(), value)) {
                return range.getLower();
            } else {
                return range.lessThan(range.getUpper(), value) && !range.lessThan(value, range.getUpper()) ? range.getUpper() : value;
            }
        } else {
            Assertions2.throwIllegalRange(46, range, "Cannot coerce value to an empty range: ");
            return null;
        }
    }

    /**
     * A null bound leaves that side open, but value itself must be non-null because compareTo is
     * called on it. For example, (5, null, 3) gives 3 and (5, 6, null) gives 6; with both bounds
     * set and min above max, it throws.
     */
    public static Comparable coerceInNullable(Integer value, Integer min, Integer max) {
        if (min != null && max != null) {
            if (min.compareTo(max) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
            } else if (value.compareTo(min) < 0) {
                return min;
            } else {
                return value.compareTo(max) > 0 ? max : value;
            }
        } else {
            if (min != null && value.compareTo(min) < 0) {
                value = min;
            } else if (max != null && value.compareTo(max) > 0) {
                value = max;
            }

            return value;
        }
    }

    /**
     * Wraps each text in a BadgeInfo. Headline and description come from string resources, and the
     * off text formats percentageOff into br_off_1. The three price strings pass through as given,
     * and features is handed on unchanged.
     */
    public static BestDiscountsContent createDiscountBanner(Context context, String discountedPrice, String originalPrice, int percentageOff, String price, ResultList features) {
        String content = context.getString(R.string.br_best_discounts_content);
        BadgeInfo contentBadge = new BadgeInfo(content);
        String off = context.getString(R.string.br_off_1, Integer.valueOf(percentageOff));
        BadgeInfo offBadge = new BadgeInfo(off);
        BadgeInfo discountedBadge = new BadgeInfo(discountedPrice);
        BadgeInfo originalBadge = new BadgeInfo(originalPrice);
        BadgeInfo priceBadge = new BadgeInfo(price);
        String desc = context.getString(R.string.br_best_discounts_desc);
        BadgeInfo descBadge = new BadgeInfo(desc);
        return new BestDiscountsContent(contentBadge, offBadge, discountedBadge, originalBadge, priceBadge, descBadge, features);
    }

    /**
     * Passes an exclusive upper bound, so the span 1..6 calls nextIntInRange(1, 7). When last is
     * Integer.MAX_VALUE, last + 1 would overflow, so the range is shifted down by one and the
     * result shifted back. A span covering every int uses nextInt2. An empty span is logged and
     * yields 0, as does any IllegalArgumentException, whose message is reported.
     */
    public static int nextRandomInt(IntSpan range) {
        int result = 0;
        try {
            RandomSource random = RandomSource2.impl;
            if (!range.isEmpty()) {
                int last = range.last;
                int first = range.first;
                if (last < Integer.MAX_VALUE) {
                    result = random.nextIntInRange(first, last + 1);
                } else if (first > Integer.MIN_VALUE) {
                    result = random.nextIntInRange(first - 1, last) + 1;
                } else {
                    result = random.nextInt2();
                }
            } else {
                LogUtils.logEmptyRange(range, "Cannot get random in empty range: ");
            }
            return result;
        } catch (IllegalArgumentException e) {
            ErrorReporter.report(e.getMessage());
            return 0;
        }
    }

    /**
     * Returns a new 0 to 100 range on each call.
     */
    public static FloatRange3 createPercentRange() {
        return new FloatRange3(0.0F, 100.0F);
    }

    /**
     * Keeps the range's first and last and replaces its step, with the sign following the original
     * direction. A descending 10..1 range with step -1, given step 3, gives first 10, last 1, step
     * -3. A step of 0 or less goes to throwIllegalRange.
     */
    public static IntStepSpan withStep(IntSpan range, int step) {
        if (step > 0) {
            return new IntStepSpan(range.first, range.last, range.step > 0 ? step : -step);
        } else {
            Assertions2.throwIllegalRange(46, step, "Step must be positive, was: ");
            return null;
        }
    }

    /**
     * The positive prompt is the style's keywords joined by commas, then four fixed quality
     * keywords when requireCommonKeywords holds, then a fringe weight when hasFringe holds.
     * Without a fringe, the fixed negative prompt gains a strong fringe term instead. For keywords
     * [short, bob] with a fringe and no common keywords, the positive prompt is
     * short,bob,(fringe:1.2).
     */
    public static final AiRequestBody buildAiRequest(HairStyle style, String imageBase64, String maskBase64, int width, int height) {
        StringBuilder positiveString = new StringBuilder();
        StringBuilder negativeString = new StringBuilder();

        for (String keyword : (List<String>) style.keywords) {
            // A comma is added only once text exists, so an empty keyword list leaves no leading
            // comma.
            if (positiveString.length() > 0) {
                positiveString.append(",");
            }
            positiveString.append(keyword);
        }

        if (style.requireCommonKeywords) {
            for (String keyword : (List<String>) CollectionUtils.listOfArray(new String[]{"realistic", "high quality", "(nice hairstyle:1.0)", "good looking clothes"})) {
                if (positiveString.length() > 0) {
                    positiveString.append(",");
                }
                positiveString.append(keyword);
            }
        }

        negativeString.append("(worst quality:1.5), (low quality: 1.5), (weird anatomy:1.3),  (inserted  face:1.3), (one body with two heads:1.3),(one arm with two hands:1.3), (one arm with two hands:1.3), (one hand with six fingers:1.3), bad hands, (extra hands:1.0),  (fused fingers:1.0), bad arms, (distorted arms:1.2), extra arms, fused arms, extra legs, liquid hands, hollow limbs, breasts, oversized head , extra body, full nudity, extra navel repetitive, ugly, worst face, (bad and mutated hands: 1.3), horror, (bad hands), (missing fingers), multiple limbs, (ugly fingers:1.0), (extra legs: 1.4), (deformed fingers: 1.2), (long fingers: 1.2), bad hands, extra legs, (unrealistic scenes), (extra fingers:1.3), watermark");
        if (style.hasFringe) {
            if (positiveString.length() > 0) {
                positiveString.append(",");
            }

            positiveString.append("(fringe:1.2)");
        } else {
            negativeString.append(", (fringe:2.0)");
        }

        // The first request flag is true for users who are not VIP.
        boolean notVip = !AccountStore.INSTANCE.getUserInfo().isVip();
        String positivePrompt = positiveString.toString();
        String negativePrompt = negativeString.toString();
        // Images are listed image first, then mask; the same pair also goes into the single
        // ControlNet.
        List images = CollectionUtils.listOfArray(new String[]{imageBase64, maskBase64});
        List controlNets = CollectionUtils.listOf(new ControlNet(null, imageBase64, maskBase64, null, null, null, null, null, null, 505, null));
        return new AiRequestBody(Boolean.valueOf(notVip), false, positivePrompt, negativePrompt, null, Integer.valueOf(width), Integer.valueOf(height), null,
                null, null, null, "DPM++ 2M Karras", null, null, images, null, controlNets, 46994, null);
    }

    /**
     * Half-open range from..until-1; until of Integer.MIN_VALUE returns EMPTY because until - 1
     * would wrap to Integer.MAX_VALUE. For example, (0, 5) gives 0..4.
     */
    public static IntSpan intRangeUntil(int from, int until) {
        return until <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(from, until - 1, 1);
    }
}
