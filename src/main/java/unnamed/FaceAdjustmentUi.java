package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composables built on the ComposerCore API, plus byte helpers: a varint reader, a 64-bit packer
 * and a record parser.
 */
public abstract class FaceAdjustmentUi {
    /**
     * Animates a row in and out depending on how many colors sessionState holds and on the
     * remembered VIP state. The count shown may be narrowed by the rules below.
     */
    public static final void ColorHistoryRow(SessionState sessionState, int index, Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1880555127);
        int $dirty;
        // Bit 8 of $changed selects instance comparison instead of equals-based comparison for
        // sessionState.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(sessionState) : composer.changedInstance(sessionState))
                    ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        boolean hidden = false;
        if (($changed & 0x30) == 0) {
            // The second slot always compares the constant 0, so it reports unchanged after the
            // first composition.
            $dirty |= composer.changed(0) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(index) ? 256 : 128;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            int shifted = $dirty >> 3;
            int stateInvalid = (shifted & 0xe ^ 6) > 4 && composer.changed(0) || (shifted & 6) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh AdSessionState is created on first composition or when the second slot is
            // flagged as changed. Otherwise it is kept for the life of this group.
            if (stateInvalid != 0 || remembered == empty) {
                remembered = new AdSessionState();
                composer.updateRememberedValue(remembered);
            }
            AdSessionState adState = (AdSessionState) remembered;
            boolean adStateChanged = composer.changed(adState);
            Object rememberedVip = composer.rememberedValue();
            // The VIP holder is seeded from adState.getState() and reseeded whenever a different
            // adState is remembered.
            if (adStateChanged || rememberedVip == empty) {
                rememberedVip = SnapshotIntStateKt.mutableIntStateOf(adState.getState());
                composer.updateRememberedValue(rememberedVip);
            }
            IntHolder isVipCached = (SnapshotIntHolder) rememberedVip;
            LifecycleDate lifecycleOwner = (LifecycleDate) composer.consume(ViewCallback.LOCAL_LIFECYCLE_OWNER);
            boolean bindChanged = composer.changedInstance(lifecycleOwner) | composer.changed(isVipCached)
                    | composer.changed(adState);
            Object rememberedBind = composer.rememberedValue();
            // The bind effect is keyed on adState. Its lambda is rebuilt when the lifecycle owner,
            // the holder or adState changes.
            if (bindChanged || rememberedBind == empty) {
                ItemBindLambda bind = new ItemBindLambda(lifecycleOwner, isVipCached, adState, null, (byte) 10);
                composer.updateRememberedValue(bind);
                rememberedBind = bind;
            }
            ComposeRuntimeHelper.launchedEffect(composer, (Function2) rememberedBind, adState);
            int producerFlags = $dirty & 0xe | 8;
            // The produced count starts at getCount() and then follows SessionCountProducer. The
            // producer is rebuilt for a new sessionState instance.
            Integer initialCount = sessionState.getCount();
            boolean sessionChanged = composer.changedInstance(sessionState);
            Object rememberedProducer = composer.rememberedValue();
            if (sessionChanged || rememberedProducer == empty) {
                rememberedProducer = new SessionCountProducer(sessionState, null, (byte) 26);
                composer.updateRememberedValue(rememberedProducer);
            }
            int colorCount = ((Number) StateProducers.produce(initialCount, sessionState,
                    (Function2) rememberedProducer, composer, producerFlags << 3 & 0x70).getValue()).intValue();
            int vipValue = isVipCached.getIntValue();
            // No colors or VIP state 0 hides the row. State 1 shows it only when exactly one color
            // exists and the unlock data source is non-empty, and then shows 1. Any other state
            // keeps the full count. Example: 3 colors with state 1 hide the row; 3 colors with
            // state 2 show 3.
            if (colorCount != 0 && vipValue != 0) {
                if (vipValue == 1) {
                    if (colorCount == 1) {
                        UnlockManager vipInstance = UnlockManager.instance;
                        // UnlockManager.instance must be set before this row composes, otherwise
                        // composition fails here.
                        if (vipInstance == null) {
                            Failures.uninitialized("instance");
                            throw null;
                        }
                        if (vipInstance.getDataSource().getCount() > 0) {
                            colorCount = 1;
                        } else {
                            colorCount = 0;
                        }
                    } else {
                        colorCount = 0;
                    }
                }
            } else {
                colorCount = 0;
            }
            // hidden is never reassigned, so the row is visible exactly when colorCount is
            // non-zero.
            VisibilityAnimations.show(colorCount != 0 ? true : hidden, null,
                    Transitions.enterTransition(null, 3).plus(Transitions.expandTransition()),
                    Transitions.exitTransition(null, 3).plus(Transitions.shrinkTransition(null, 15)), null,
                    AppUtils.composableLambda(690559823, new ComposeBlock(index, sessionState, colorCount, (byte) 1),
                            composer),
                    composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateLambda(sessionState, index, $changed, (byte) 4));
        }
    }

    /**
     * Shows a gradient banner with an icon, a description chosen by vipState, and a button that
     * calls onClick. A currentCount of 1 picks the compact sizes.
     */
    public static final void VipBanner(int currentCount, int vipState, int $changed, Composer $composer,
            Action0 onClick) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1570887071);
        // Every parameter is compared on each call, whatever $changed says: currentCount in 0x6,
        // vipState in 0x30, onClick in 0x380.
        int $dirty = $changed | (composer.changed(currentCount) ? 4 : 2) | (composer.changed(vipState) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            boolean compact;
            if (currentCount == 1) {
                compact = true;
            } else {
                compact = false;
            }
            ComposeState baseStyle = (ComposeState) composer.consume(TextComposable.LOCAL_STYLE);
            boolean compactChanged = composer.changed(compact);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Banner sizes are remembered per compact value. Compact uses 40, 22, horizontal
            // padding 14 and 10sp text; the regular form uses 44, 24, 16 and 12sp. Gradient and
            // button padding are the same in both.
            if (compactChanged || remembered == empty) {
                if (compact) {
                    PaddingValues padding = PaddingModifiers.paddingValues(2, 14.0F, 0.0F);
                    Object[] colors = new PackedColor[3];
                    long first = ColorUtils2.colorOf(4290108927L);
                    colors[0] = PackedColor.box(first);
                    long second = ColorUtils2.colorOf(4292669439L);
                    colors[1] = PackedColor.box(second);
                    long third = ColorUtils2.colorOf(4292469759L);
                    colors[2] = PackedColor.box(third);
                    GradientBrush brush = BrushFactory.linearGradient(14, 0.0F, Lists.of(colors));
                    ComposeState descriptionStyle = ComposeState.copy(baseStyle, ColorTokens2.emphasis,
                            ComposeUtils8.sp(10), null, null, 0L, 0L, 0L, null, null, 16777212);
                    ComposeState buttonTextStyle = ComposeState.copy(baseStyle, ColorTokens2.regular,
                            ComposeUtils8.sp(10), null, null, 0L, 0L, 0L, null, null, 16777212);
                    Insets2 buttonPadding = new Insets2(10.0F, 6.0F, 10.0F, 6.0F);
                    remembered = new BannerConstants(40.0F, padding, 22.0F, brush, descriptionStyle, buttonTextStyle,
                            buttonPadding);
                } else {
                    PaddingValues padding = PaddingModifiers.paddingValues(2, 16.0F, 0.0F);
                    Object[] colors = new PackedColor[3];
                    long first = ColorUtils2.colorOf(4290108927L);
                    colors[0] = PackedColor.box(first);
                    long second = ColorUtils2.colorOf(4292669439L);
                    colors[1] = PackedColor.box(second);
                    long third = ColorUtils2.colorOf(4292469759L);
                    colors[2] = PackedColor.box(third);
                    GradientBrush brush = BrushFactory.linearGradient(14, 0.0F, Lists.of(colors));
                    ComposeState descriptionStyle = ComposeState.copy(baseStyle, ColorTokens2.emphasis,
                            ComposeUtils8.sp(12), null, null, 0L, 0L, 0L, null, null, 16777212);
                    ComposeState buttonTextStyle = ComposeState.copy(baseStyle, ColorTokens2.regular,
                            ComposeUtils8.sp(12), null, null, 0L, 0L, 0L, null, null, 16777212);
                    Insets2 buttonPadding = new Insets2(10.0F, 6.0F, 10.0F, 6.0F);
                    remembered = new BannerConstants(44.0F, padding, 24.0F, brush, descriptionStyle, buttonTextStyle,
                            buttonPadding);
                }
                composer.updateRememberedValue(remembered);
            }
            BannerConstants bannerConfig = (BannerConstants) remembered;
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(BackgroundModifier.withBackground(
                    SizeModifiers.height(SizeModifiers.fillWidth(companion, 1.0F), bannerConfig.height),
                    bannerConfig.background, null, 6), bannerConfig.padding);
            VerticalAlign centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DragGestures.withModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ComposeViewUtils.image(R.drawable.ic_face_adjustment_vip, null,
                    SizeModifiers.size(companion, bannerConfig.iconSize), null, null, 0.0F, null, composer, 48, 0,
                    2040);
            int shifted = $dirty >> 3;
            // After the shift, vipState's bits are tested in the low slot, and the state object is
            // rebuilt when vipState is flagged changed. Values 1 and 2 get their own VipState;
            // anything else shares VipState.NONE.
            int stateInvalid = (shifted & 0xe ^ 6) > 4 && composer.changed(vipState) || (shifted & 6) == 4 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            if (stateInvalid != 0 || rememberedState == empty) {
                if (vipState != 1) {
                    if (vipState != 2) {
                        rememberedState = VipState.NONE;
                    } else {
                        rememberedState = new VipState((byte) 2);
                    }
                } else {
                    rememberedState = new VipState((byte) 1);
                }
                composer.updateRememberedValue(rememberedState);
            }
            VipState state = (VipState) rememberedState;
            String description;
            switch (state.kind) {
                case 0:
                    // Every branch opens a replace group with its own key, even the empty one, so
                    // switching kinds replaces the slot contents instead of misaligning them.
                    composer.startReplaceGroup(641029091);
                    composer.endReplaceGroup();
                    description = "";
                    break;
                case 1:
                    {
                        composer.startReplaceGroup(-237559582);
                        LifecycleDate lifecycleOwner = (LifecycleDate) composer
                                .consume(ViewCallback.LOCAL_LIFECYCLE_OWNER);
                        Object rememberedCount = composer.rememberedValue();
                        // The remaining count is read from VipState.remainingCount() once per
                        // group. It is not reseeded when state changes.
                        if (rememberedCount == empty) {
                            rememberedCount = SnapshotIntStateKt.mutableIntStateOf(VipState.remainingCount());
                            composer.updateRememberedValue(rememberedCount);
                        }
                        IntHolder remainingCount = (SnapshotIntHolder) rememberedCount;
                        boolean loaderChanged = composer.changedInstance(lifecycleOwner) | composer.changed(state);
                        Object rememberedLoader = composer.rememberedValue();
                        // The loader is rebuilt for a new lifecycle owner or state, and the effect
                        // is keyed on state.
                        if (loaderChanged || rememberedLoader == empty) {
                            rememberedLoader = new SuspendTaskRunner3(lifecycleOwner, state, remainingCount, null,
                                    (byte) 7);
                            composer.updateRememberedValue(rememberedLoader);
                        }
                        ComposeRuntimeHelper.launchedEffect(composer, (Function2) rememberedLoader, state);
                        // A positive count is formatted into the text. Zero or less switches to
                        // the no-remaining text.
                        if (remainingCount.getIntValue() > 0) {
                            composer.startReplaceGroup(968999665);
                            description = StringResources_androidKt.stringResource(R.string.face_adjustment_limited_free_banner_desc, new Object[]{remainingCount.getIntValue()}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            description = MathUtils2.stringResource(composer, 969115450,
                                    R.string.face_adjustment_limited_free_banner_desc_no_remaining, composer, false);
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    description = MathUtils2.stringResource(composer, 602546955,
                            R.string.face_adjustment_vip_banner_desc, composer, false);
                    break;
            }
            ComposeState descriptionStyle = bannerConfig.descriptionStyle;
            TextComposables.text(description,
                    ComposeHelpers.weight(1.0F, true, PaddingModifiers.paddingSymmetric(companion, 4.0F, 0.0F, 2)),
                    0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068);
            ShapeSpec buttonShape = bannerConfig.buttonShape;
            long buttonColor = bannerConfig.buttonColor;
            ElevatedSurfaces.button(onClick, null, false, buttonShape, bannerConfig.buttonStyle, buttonColor, 0.0F,
                    0.0F, null, null,
                    AppUtils.composableLambda(-280920048, new ComposeLambda5(bannerConfig, (byte) 9), composer),
                    composer, $dirty >> 6 & 0xe, 966);
            // Closes the row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new VipBannerLambda(currentCount, vipState, onClick, $changed, (byte) 1));
        }
    }

    // Reads a little-endian base-128 varint of at most 8 bytes.
    public static int readVarint(ByteBuffer $this$readVarint) {
        int value = 0;
        int shift = 0;
        // The loop counts bytes, not bits, with seven payload bits per byte. Example: 0xAC 0x02
        // gives 44 | 2 << 7 = 300. A truncated buffer throws BufferUnderflowException, which
        // parseRecords relies on. After eight continuation bytes the partial value is returned.
        while (shift < 8) {
            // get() sign-extends, but masking with 127 and 128 reads the same bits either way.
            int b = $this$readVarint.get();
            value |= (b & 127) << (shift * 7);
            if ((b & 128) == 0) {
                return value;
            }
            shift++;
        }
        return value;
    }

    // Packs four 15-bit values into bits 0-59 and the flag into the sign bit.
    public static long packBits(int x, int y, int width, int height, boolean isFavorite) {
        // Bit layout: x 0-14, y 15-29, width 30-44, height 45-59. Values are cut to 15 bits, so x
        // = 32768 stores 0. Example: x 1, y 2 gives 65537. Bits 60-62 stay zero.
        return (long) (y & 32767) << 15 | x & 32767 | (long) (width & 32767) << 30 | (long) (height & 32767) << 45
                | (isFavorite ? Long.MIN_VALUE : 0L);
    }

    // Each record: header byte (type in bits 3-6, bit 2 = extra byte follows, bit 1 = varint length follows),
    // then the payload; without a length the payload runs to the end of the buffer.
    public static ArrayList<RecordView> parseRecords(ByteBuffer input) {
        // A read-only view leaves the caller's position and limit untouched.
        ByteBuffer buf = input.asReadOnlyBuffer();
        ArrayList<RecordView> result = new ArrayList<>();
        while (buf.hasRemaining()) {
            ByteBuffer saved = buf.duplicate();
            int type;
            int dataLen;
            try {
                byte header = buf.get();
                // Example: header 0x1A is type 3, with a varint length and no extra byte.
                type = header >> 3 & 15;
                if ((header >> 2 & 1) != 0) {
                    // The extra byte is skipped; its value is not kept.
                    buf.get();
                }
                if ((header >> 1 & 1) != 0) {
                    dataLen = readVarint(buf);
                } else {
                    // Without a length the record takes the rest of the buffer, so it is always
                    // the last one.
                    dataLen = buf.remaining();
                }
            } catch (BufferUnderflowException e) {
                return result;
            }
            // A length past the limit also stops parsing and drops that record. A length of 0
            // gives an empty view.
            if (buf.position() + dataLen > buf.limit()) {
                break;
            }
            saved.limit(buf.position());
            // Each record's data shares content with the input, starting at the payload and
            // limited to dataLen bytes.
            ByteBuffer data = buf.duplicate();
            data.limit(buf.position() + dataLen);
            result.add(new RecordView(type, data));
            buf.position(buf.position() + dataLen);
        }
        return result;
    }
}
