/*
 * Builds the Jetpack Compose UI for a photo retouch editor: the toolbar, the tool strip and pages,
 * the face-edit and compare badges, and the membership and discount cards. It also holds two
 * standalone helpers, a camera still-capture flash check and a lenient string formatter. Every
 * composable follows one protocol. It opens a restart group, merges the caller's change bits with
 * its own changed() checks, and then either emits layout nodes or skips to the group end. Last, it
 * registers a restart lambda that re-invokes it with the same arguments. Several composables take
 * an int mode where 1 selects a separate layout or style, and ToolPager and ToolStrip share
 * backgroundForMode for that choice. Remembered values are read in a fixed order, because each
 * rememberedValue call reads the composer's next slot.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class RetouchComposablesKt {
    public static final SwitchingLambda DEFAULT_LAMBDA = new SwitchingLambda((byte) 12);

    /**
     * Lays out two round badges in a bottom-aligned row spaced 12 apart: a face-edit toggle and a
     * compare badge that reacts to pointer gestures. The mode i picks the row padding and badge
     * metrics, and the renderer supplies both state ints and the callbacks.
     */
    public static final void FaceEditActions(final int i, final ContentRenderer renderer, Composer composer, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-796696707);
        // Bits 6 carry the caller's knowledge of i. When both are clear, changed(i) records 4 if i
        // differs from last time and 2 if it is the same. Example: with i2 = 0 and an unchanged i,
        // i3 starts as 2.
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            // Bit 64 selects changedInstance over changed for the renderer; either way the result
            // is stored as 32 (different) or 16 (same).
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(renderer) : composerImpl.changedInstance(renderer)) ? 32 : 16;
        }
        // Mask 19 covers bits 1, 2 and 16. The first argument is false only when both parameters
        // report same and bit 1 is clear. Continuing the example, 2 | 16 = 18 gives false and lets
        // the composer skip the body.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // True only when i was found different here (bits 14 equal 4), which forces the
            // metrics to be rebuilt for the new mode.
            boolean z = (i3 & 14) == 4;
            Object M = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || M == empty) {
                // Mode 1 gets padding 14,14,14,60 with size 54 and inset 0; any other mode gets
                // 12,8,12,8 with size 36 and inset 2. Both badges below read size and inset from
                // this one object.
                M = i == 1 ? new ActionBarMetrics(new Insets2(14.0f, 14.0f, 14.0f, 60.0f), 54.0f, 0.0f) : new ActionBarMetrics(new Insets2(12.0f, 8.0f, 12.0f, 8.0f), 36.0f, 2.0f);
                composerImpl.updateRememberedValue(M);
            }
            final ActionBarMetrics metrics = (ActionBarMetrics) M;
            Insets2 insets = metrics.padding;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierA = PaddingModifiers.padding(modifierCompanion, insets);
            MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(new SpacedAlignedArrangement(12.0f, true, new Errors((byte) 12)), Alignment.Companion.getBottom(), composerImpl, 48);
            int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierA);
            // Every node in this class is built the same way. Start a reusable node, then create
            // it while inserting or reuse the existing one. Next set the measure policy, locals,
            // key hash and modifier, and close it with endNode after its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicyA);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
            Integer numValueOf = i4;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
            CornerShape circle = ShapeKt.circle;
            Modifier modifierClip = ClipModifiers.clip(modifierCompanion, circle);
            // The toggle counts as on only when faceEditState holds 2, while the badge below
            // receives the raw int.
            boolean z2 = renderer.faceEditState.getIntValue() == 2;
            int i5 = i3 & 112;
            // Rebuild the toggle callback only when the renderer changed. Either the caller
            // reported it different (bits 112 equal 32), or bit 64 is set and changedInstance
            // reports a change.
            boolean z3 = i5 == 32 || ((i3 & 64) != 0 && composerImpl.changedInstance(renderer));
            Object objJ = composerImpl.rememberedValue();
            if (z3 || objJ == empty) {
                objJ = new RendererToggleLambda(renderer, (byte) 0);
                composerImpl.updateRememberedValue(objJ);
            }
            Modifier modifierToggle = ToggleModifiers.toggleable(modifierClip, z2, (UnaryCallback) objJ);
            int intValue = renderer.faceEditState.getIntValue();
            long accent = ColorPalette.accent;
            // The face-edit and compare badges share metrics.size, metrics.inset and the accent
            // color. They differ only in icon, state int, and the 30 versus 24 argument.
            SizeCardUi.SizeBadge(modifierToggle, intValue, R.drawable.ic_bb_face_edit, 30.0f, metrics.size, metrics.inset, accent, 0.0f, composerImpl, 0, 128);
            Modifier modifierB = ClipModifiers.clip(modifierCompanion, circle);
            boolean z4 = i5 == 32 || ((i3 & 64) != 0 && composerImpl.changedInstance(renderer));
            Object objJ2 = composerImpl.rememberedValue();
            if (z4 || objJ2 == empty) {
                // The gesture handler follows the same renderer-change rule as the toggle
                // callback, and pointerInput is also keyed on the renderer.
                objJ2 = new PointerGestureHandler3(renderer, (byte) 9);
                composerImpl.updateRememberedValue(objJ2);
            }
            SizeCardUi.SizeBadge(PointerInputModifiers.pointerInput(modifierB, renderer, (PointerInputEventHandler) objJ2), renderer.compareState.getIntValue(), R.drawable.ic_photo_compared_selected, 24.0f, metrics.size, metrics.inset, accent, 0.0f, composerImpl, 0, 128);
            // Closes the row node opened above, after both badges have been emitted as its
            // children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back when the composer may need to rerun this call. The stored lambda
        // re-invokes it with the original i, renderer and i2.
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new RendererRestartLambda(i, renderer, i2, (byte) 3));
        }
    }

    /**
     * Shows the membership gallery in one of two layouts. Mode 1 fills the space with a tinted
     * background and adds fixed insets to the caller's padding. Other modes draw a white sheet
     * with rounded upper corners, holding a centered title above a gallery.
     */
    public static final void TelsaTecMembershipRow(final int i, final Padding padding, Composer composer, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1721653331);
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            // Padding is always compared with changed, so unlike the renderer parameters there is
            // no bit-64 path.
            i3 |= composerImpl.changed(padding) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (i == 1) {
                // Each branch opens a replace group under its own key. When i moves between 1 and
                // another value, the previous branch's content is replaced instead of being
                // reused.
                composerImpl.startReplaceGroup(725240287);
                Modifier modifierC = SizeKt.fillMaxSize(BackgroundModifier.background(modifierCompanion, ColorUtils2.fromArgb(4294769916L), ShapeDefaults.RECTANGLE), 1.0f);
                // The fixed insets 16,20,16,20 are combined with the caller's padding through
                // Offsets.plus before reaching the gallery.
                Padding paddingG = Offsets.plus(new Insets2(16.0f, 20.0f, 16.0f, 20.0f), padding);
                VipGalleryHelper.VipGallery(modifierC, true, Objects2.withFraction(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 1.0f), paddingG, 16.0f, composerImpl, 25014, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(725764001);
                // The background is applied before the 45 bottom padding, so the white area with
                // 18 rounded top corners extends under that padding.
                Modifier modifierL = PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), PackedColor.White, ShapeKt.roundedCorners(18.0f, 18.0f, 0.0f, 0.0f, 12)), 0.0f, 0.0f, 0.0f, 45.0f, 7);
                Alignment.Horizontal alignmentSpec = Alignment.Companion.getEnd();
                // Children are end-aligned by default; the title overrides this with its own
                // centered alignment.
                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentSpec, composerImpl, 48);
                int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierL);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
                Integer numValueOf = i4;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
                long j = ColorPalette.textPrimary;
                long jI = TextUnitKt.getSp(18);
                FontWeights fontWeight = FontWeights.bold;
                Modifier modifierPadding = PaddingModifiers.padding(modifierCompanion, 18.0f, 16.0f, 18.0f, 0.0f, 8);
                TextComposables.text("Photo retouch membership", Utils.aligned(Alignment.Companion.getCenterHorizontally(), modifierPadding), j, null, jI, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262056);
                PaddingValues insetsA = PaddingModifiers.paddingValues(2, 18.0f, 0.0f);
                // The second gallery gets 16 of top padding, a false flag and a final float of 10,
                // where the mode-1 branch passes true and 16.
                VipGalleryHelper.VipGallery(PaddingModifiers.padding(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13), false, null, insetsA, 10.0f, composerImpl, 27654, 6);
                // Closes the column node before the replace group ends, so nodes and groups nest
                // in matching order.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping keeps whichever branch was composed last time untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new SwitchingLambda2(i, padding, i2, (byte) 15));
        }
    }

    /**
     * Draws the discount offer as a box holding a cropped background image and a column on top of
     * it. The column holds a header row (title, star, close button), a subtitle and the banner. In
     * mode 1 a membership caption is added at the box's bottom center. onClose runs when the close
     * button is clicked.
     */
    public static final void DiscountCard(int i, final Padding padding, final NoArgCallback onClose, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-338231827);
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(padding) ? 32 : 16;
        }
        // The third parameter's bits sit at 384: 256 when onClose differs and 128 when it is the
        // same. The skip test below then masks with 147 and compares with 146, which is 2 | 16 |
        // 128.
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changedInstance(onClose) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierC = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // The outer box aligns its children to the top center. The image is emitted before the
            // column, so the column draws over it.
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierC);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node constructor and the four setters are fetched once and reused by all four
            // nodes this method opens.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, placementPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, persistentHashMapL);
            Integer numValueOf = i4;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, numValueOf);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, modifierWithRememberedModifier);
            // The background image fills the whole box and is cropped to it.
            ImageLoaders.AsyncImage(R.drawable.bg_discount_pay, null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, ContentScales.crop, 0.0f, null, composerImpl, 1573296, 0, 1976);
            Modifier modifierPadding = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), padding);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            ComposeSlot.set(composerImpl, setLocalMap, persistentHashMapL2);
            // The inner nodes pass the hash and the key-hash setter to NodeHelpers.setHash, where
            // the outer box calls set and then reconcile.
            NodeHelpers.setHash(i5, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, modifierWithRememberedModifier2);
            // The header row is full width and 44 tall, with its children aligned to the bottom.
            Modifier modifierHeight = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 44.0f);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottom, composerImpl, 48);
            int i6 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifierHeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeSlot.set(composerImpl, setLocalMap, persistentHashMapL3);
            NodeHelpers.setHash(i6, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, modifierWithRememberedModifier3);
            String title = StringResources_androidKt.stringResource(R.string.discount_title, composerImpl, 0);
            long titleSize = TextUnitKt.getSp(28);
            long white = PackedColor.White;
            FontWeights bold = FontWeights.bold;
            // The title has 18 of start padding, and the white color and bold weight are reused by
            // the subtitle and the mode-1 caption.
            TextComposables.text(title, PaddingModifiers.padding(modifierCompanion, 18.0f, 0.0f, 0.0f, 0.0f, 14), white, null, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597872, 0, 262056);
            ImagePainter starPainter = PainterResources.load(R.drawable.ic_discount_star, composerImpl, 0);
            Modifier starModifier = SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 10.0f, 0.0f, 0.0f, 0.0f, 14), 26.0f);
            int stable = ImagePainter.$stable;
            ImageComposables.Image(starPainter, null, starModifier, null, null, 0.0f, null, composerImpl, stable | 0x1b0, 120);
            // The weighted spacer takes all leftover row width, which pushes the close box to the
            // row's end.
            SpacerComposables.Spacer(composerImpl, new WeightModifier(1.0f, true));
            // The close box is 40 square with 10 of end padding and calls onClose when clicked;
            // its content is centered at the end.
            Modifier closeModifier = ClickableModifiers.clickable(12, onClose, SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 10.0f, 0.0f, 11), 40.0f), null, null, new SemanticRole(0), false);
            MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int i7 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier4 = ComposedModifierKt.materializeModifier(composerImpl, closeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, closePolicy);
            ComposeSlot.set(composerImpl, setLocalMap, persistentHashMapL4);
            NodeHelpers.setHash(i7, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, modifierWithRememberedModifier4);
            ImagePainter closePainter = PainterResources.load(R.drawable.ic_close_black_48dp, composerImpl, 0);
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 30.0f);
            long shadowColor = ColorKt.Color(251658240);
            long spotColor = ColorUtils2.fromArgb(3019898879L);
            // The close icon is 30 square with a circular shadow and 5 of padding inside it.
            ImageComposables.Image(closePainter, null, PaddingModifiers.padding(ShadowModifiers.shadow(iconModifier, 6.0f, 0.0f, 6.0f, shadowColor, spotColor, ShapeKt.circle, false), 5.0f), null, null, 0.0f, null, composerImpl, stable | 0x30, 120);
            // The first endNode closes the close box and the second closes the header row.
            composerImpl.endNode();
            composerImpl.endNode();
            String subtitle = StringResources_androidKt.stringResource(R.string.discount_subtitle, composerImpl, 0);
            long subtitleSize = TextUnitKt.getSp(14);
            TextComposables.text(subtitle, PaddingModifiers.paddingSymmetric(modifierCompanion, 18.0f, 0.0f, 2), white, null, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
            // The banner's weight gives it the column's leftover height, and it starts 6 below the
            // subtitle.
            DiscountBanner(PaddingModifiers.padding(new WeightModifier(1.0f, true), 0.0f, 6.0f, 0.0f, 0.0f, 13), composerImpl, 0);
            // Closes the column, so the caption below is a direct child of the outer box and can
            // use BoxScope alignment.
            composerImpl.endNode();
            if (i == 1) {
                composerImpl.startReplaceGroup(-745476348);
                long memberSize = TextUnitKt.getSp(18);
                Modifier modifierPadding2 = PaddingModifiers.padding(modifierCompanion, 18.0f);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                TextComposables.text("Photo retouch membership", BoxScopeInstance.INSTANCE.align(modifierPadding2, bottomCenter), white, null, memberSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262056);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps both branches of the mode check structurally parallel for
                // the composer.
                composerImpl.startReplaceGroup(-745167557);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box; the four endNode calls match the four nodes opened in this
            // method.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new ComposableRestartLambda(i, padding, onClose, i2));
        }
    }

    /**
     * Passes the current theme mode and two remembered slot lambdas to the container, one wrapping
     * content and one wrapping onAction.
     */
    public static final void SelectableTabs(NoArgCallback onAction, ContentLambda content, Composer composer, int i) {
        // getClass throws NullPointerException when content is null, before any group is opened.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-496679923);
        // Both change bits are computed every time and ORed into the caller's flags, whatever the
        // caller already supplied.
        int i2 = (composerImpl.changedInstance(onAction) ? 4 : 2) | i | (composerImpl.changedInstance(content) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The mode is read as a Number from the collected value and narrowed to int before it
            // reaches the container.
            ContainerComposables.Container(((Number) ThemeStates.collectMode(composerImpl).getValue()).intValue(), ComposableLambdas.remember(777949021, new SlotContentLambda(content, (byte) 3), composerImpl), ComposableLambdas.remember(1725115964, new SlotContentLambda(onAction, (byte) 4), composerImpl), composerImpl, 3504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new TabsRestartLambda(onAction, content, i, (byte) 4));
        }
    }

    /**
     * Shows the toolbar content while the renderer's toolbar state reports visible, fading and
     * expanding in, then fading and shrinking out.
     */
    public static final void AnimatedToolbar(int i, ContentRenderer renderer, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1423333292);
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(renderer) : composerImpl.changedInstance(renderer)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            boolean visible = renderer.getToolbarState().isVisible();
            EnterAnimation enter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn());
            ExitAnimation exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 15));
            // The content lambda is remembered under a fixed key and captures both the mode and
            // the renderer.
            ComposableLambda toolbarContent = ComposableLambdas.remember(1108504188, new ToolbarContentLambda(i, renderer, (byte) 6), composerImpl);
            VisibilityAnimations.AnimatedVisibility(visible, Modifier.Companion, enter, exit, null, toolbarContent, composerImpl, 200112, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new RendererRestartLambda(i, renderer, i2, (byte) 2));
        }
    }

    /**
     * Builds the tool scaffold with four slot lambdas, each made from the renderer with tags 0 to
     * 3.
     */
    public static final void ToolPanel(Modifier modifier, ContentRenderer renderer, int i, Composer composer, int i2) {
        // Fails with NullPointerException on a null renderer before any group is opened.
        renderer.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1947727281);
        // Bits 6 are forced on, so the modifier parameter never gets its own changed check.
        int i3 = i2 | 6;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(renderer) : composerImpl.changedInstance(renderer)) ? 32 : 16;
        }
        // i's bits sit at 384: 256 when it differs, 128 when it is the same.
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            modifier = Modifier.Companion;
            // Mode 1 gets a white background here, the opposite of backgroundForMode, which leaves
            // mode 1 untouched. The flag argument moves i's change bits down three places into the
            // scaffold's second-parameter slot. For example, 256 >> 3 = 32 and 128 >> 3 = 16, both
            // kept by mask 0x70.
            ToolScaffold.Scaffold(i == 1 ? BackgroundModifier.background(modifier, PackedColor.White, ShapeDefaults.RECTANGLE) : modifier, i, ComposableLambdas.remember(853639878, new ToolSlotLambda(renderer, (byte) 0), composerImpl),
                    ComposableLambdas.remember(581203591, new ToolSlotLambda(renderer, (byte) 1), composerImpl), ComposableLambdas.remember(308767304, new ToolSlotLambda(renderer, (byte) 2), composerImpl),
                    ComposableLambdas.remember(36331017, new ToolSlotLambda(renderer, (byte) 3), composerImpl), composerImpl, i3 >> 3 & 0x70 | 0x36d80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new ComposableRestartLambda(modifier2, renderer, i, i2, (byte) 22));
        }
    }

    /**
     * Shows the page for the renderer's selected tool inside a top-centered box. A slot host
     * remembered for this call site shows the page under the tool index.
     */
    public static final void ToolPager(int i, ContentRenderer renderer, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-103574389);
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(renderer) : composerImpl.changedInstance(renderer)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            SlotHost slotHost = SlotHosts.remember(composerImpl);
            // Modes other than 1 get the solid background color, and mode 1 keeps a bare modifier.
            Modifier modifierBackground = backgroundForMode(i, ColorUtils2.fromArgb(3875536895L), Modifier.Companion);
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
            Integer numValueOf = i4;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
            int intValue = renderer.selectedTool.getIntValue();
            // The spec is rebuilt only when the selected index differs from the previous
            // composition.
            boolean changed = composerImpl.changed(intValue);
            Object M = composerImpl.rememberedValue();
            if (changed || M == Composer.Companion.getEmpty()) {
                // Indexes 0 to 6 map to fixed specs. Any other int, negatives included, gets a
                // fresh IndexedToolSpec; for example, 9 gives IndexedToolSpec(9).
                switch (intValue) {
                    case 0:
                        M = ToolSpecs.firstTool;
                        break;
                    case 1:
                        M = ToolSpecs.secondTool;
                        break;
                    case 2:
                        M = ToolSpecs.thirdTool;
                        break;
                    case 3:
                        M = ToolSpecs.fourthTool;
                        break;
                    case 4:
                        M = ToolSpecs.fifthTool;
                        break;
                    case 5:
                        M = ToolSpecs.sixthTool;
                        break;
                    case 6:
                        M = ToolSpecs.seventhTool;
                        break;
                    default:
                        M = new IndexedToolSpec(intValue);
                        break;
                }
                composerImpl.updateRememberedValue(M);
            }
            ToolSpec toolSpec = (ToolSpec) M;
            // The page lambda captures the spec, the renderer and the mode, and the index is
            // passed beside it to the slot host.
            slotHost.show(intValue, ComposableLambdas.remember(-2000776922, new ToolPageLambda(toolSpec, renderer, i, (byte) 8), composerImpl), composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new RendererRestartLambda(i, renderer, i2, (byte) 0));
        }
    }

    /**
     * Lays out two images side by side across the full width with 18 of horizontal padding. They
     * are bottom-aligned, with the space between them.
     */
    public static final void DiscountBanner(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2127023168);
        // With one parameter, the skip test masks with 3 and compares with 2, so it skips only
        // when the modifier reports same.
        int i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier modifierPadding = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 18.0f, 0.0f, 2);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(RowArrangements.spaceBetween, bottom, composerImpl, 54);
            int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
            Integer numValueOf = i3;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
            Integer discountImage = R.drawable.ic_discount_50off;
            // The weight literal is 1, so this requirement passes, and the clamp to
            // Float.MAX_VALUE below leaves it at 1.
            if (!(1.0f > 0.0)) {
                InlineChecks.requirementFailed("invalid weight; must be greater than zero");
            }
            // Equal weights split the row width evenly, and sizeIn caps each image at 200 by 200.
            // The discount image sits at the bottom start of its share and the gift box is
            // centered in its own.
            ImageLoaders.AsyncImage(discountImage, null,
                    AlignmentModifiers.fractionAligned(SizeModifiers.sizeIn(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 0.0f, 200.0f,
                    200.0f, 3), 1.0f, Alignment.Companion.getBottomStart()), null, null, 0.0f, null, composerImpl, 48, 0, 2040);
            Integer giftImage = R.drawable.ic_discount_gift_box;
            if (!(1.0f > 0.0)) {
                InlineChecks.requirementFailed("invalid weight; must be greater than zero");
            }
            ImageLoaders.AsyncImage(giftImage, null,
                    AlignmentModifiers.fractionAligned(SizeModifiers.sizeIn(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 0.0f, 200.0f,
                    200.0f, 3), 1.0f, Alignment.Companion.getCenter()), null, null, 0.0f, null, composerImpl, 48, 0, 2040);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new ModifierRestartLambda(modifier, i, (byte) 3));
        }
    }

    /**
     * Builds a column holding a 44-tall, full-width, horizontally scrolling strip of tool items,
     * with a divider under the strip only in mode 1.
     */
    public static final void ToolStrip(int i, ContentRenderer renderer, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1670228020);
        int i3 = (i2 & 6) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(renderer) : composerImpl.changedInstance(renderer)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            int i4 = i3 & 112;
            boolean z = i4 == 32 || ((i3 & 64) != 0 && composerImpl.changedInstance(renderer));
            Object M = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || M == empty) {
                // The count callback is rebuilt only when the renderer changes, and the strip
                // state is remembered from it.
                M = new ToolCountLambda(renderer, (byte) 1);
                composerImpl.updateRememberedValue(M);
            }
            StripState stripState = StripStates.remember((NoArgCallback) M, composerImpl);
            // The scope handle is created on the first composition and never replaced afterwards.
            Object M2 = composerImpl.rememberedValue();
            if (M2 == empty) {
                M2 = Scopes.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(M2);
            }
            ScopeHandle scopeHandle = (ScopeHandle) M2;
            boolean z2;
            if (i == 1) {
                z2 = true;
            } else {
                z2 = false;
            }
            // The scroll mode is rebuilt only when the mode==1 flag flips: true gives ScrollMode 0
            // and false gives ScrollMode 1.
            boolean changed = composerImpl.changed(z2);
            Object M3 = composerImpl.rememberedValue();
            if (changed || M3 == empty) {
                M3 = z2 ? new ScrollMode((byte) 0) : new ScrollMode((byte) 1);
                composerImpl.updateRememberedValue(M3);
            }
            ScrollMode scrollMode = (ScrollMode) M3;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapL);
            Integer numValueOf = i5;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
            // The background is added before the width and height, and only for modes other than
            // 1.
            Modifier stripModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(backgroundForMode(i, ColorUtils2.fromArgb(3875536895L), modifierCompanion), 1.0f), 44.0f);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // The single | after the renderer test makes the scroll mode, scope handle and strip
            // state checks run whatever the earlier results. Any one of them being true rebuilds
            // the item lambda.
            boolean z3 = (i4 == 32 || (i3 & 64) != 0 && composerImpl.changedInstance(renderer)) | composerImpl.changedInstance(scrollMode) | composerImpl.changedInstance(scopeHandle) | composerImpl.changed(stripState);
            Object M4 = composerImpl.rememberedValue();
            if (z3 || M4 == empty) {
                StripItemLambda itemLambda = new StripItemLambda(renderer, scrollMode, scopeHandle, stripState, (byte) 28);
                composerImpl.updateRememberedValue(itemLambda);
                M4 = itemLambda;
            }
            UnaryCallback items = (UnaryCallback) M4;
            // The strip scrolls with stripState and gets its items from the remembered lambda,
            // centered horizontally and bottom-aligned.
            LazyRows.LazyRow(stripModifier, stripState, null, Arrangement.INSTANCE.getCenter(), bottom, null, false, null, items, composerImpl, 221184, 460);
            // The divider appears only in mode 1; the other branch opens an empty group under its
            // own key.
            if (i == 1) {
                composerImpl.startReplaceGroup(-196615064);
                Dividers.Divider(null, 0.0f, ColorKt.Color(603979776), composerImpl, 384, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-196549716);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new RendererRestartLambda(i, renderer, i2, (byte) 1));
        }
    }

    // Mode 1 keeps the modifier unchanged; every other mode gets a solid background.
    public static Modifier backgroundForMode(int i, long color, Modifier modifier) {
        if (i == 1) {
            return modifier;
        }
        return BackgroundModifier.background(modifier, color, ShapeDefaults.RECTANGLE);
    }

    /**
     * Returns true only when the still-capture flash quirk is registered, the list holds a
     * still-capture request, and the list holds a request with a flash AE mode. These may be two
     * different requests. An empty list, or no registered quirk, gives false.
     */
    public static final boolean needsFlashStopWorkaround(ArrayList arrayList) {
        if ((StillCaptureFlashStopRepeatingQuirk) CameraQuirks.getAll().get(StillCaptureFlashStopRepeatingQuirk.class) != null) {
            Iterator it = arrayList.iterator();
            boolean stillCapture = false;
            boolean flashAeMode = false;
            // The loop never stops early, so both flags can be set by any entries in any order.
            while (it.hasNext()) {
                StreamRequest streamRequest = (StreamRequest) it.next();
                RequestTemplate template = streamRequest.template;
                // Template 2 is the still-capture template.
                if (template != null && template.value == 2) {
                    stillCapture = true;
                }
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                // Calling getClass on the key acts as a null check on the CaptureRequest constant.
                key.getClass();
                // A request without an AE mode reads as null and counts as non-flash.
                Integer num = (Integer) streamRequest.parameters.get(key);
                // AE modes 2 and 3 are auto flash and always flash.
                if ((num == null || num.intValue() != 2) && (num == null || num.intValue() != 3)) {
                    continue;
                }
                flashAeMode = true;
            }
            // Example: the requests [template 2 with AE mode 1, template 1 with AE mode 3] set
            // both flags and return true.
            if (stillCapture && flashAeMode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills each %s in str with the next argument's string form, and appends arguments left over
     * as " [a, b]". Example: ("x %s y %s", 1) gives "x 1 y %s", while ("x %s", 1, 2) gives "x 1
     * [2]".
     */
    public static String lenientFormat(String str, Object... objArr) {
        Object obj;
        int i = 0;
        // The first pass overwrites each element of the caller's array with its string, so the
        // array holds strings when the method returns.
        while (true) {
            int length = objArr.length;
            if (i >= length) {
                break;
            }
            // A null argument becomes the text "null" instead of failing.
            if (objArr[i] == null) {
                obj = "null";
            } else {
                try {
                    obj = objArr[i].toString();
                } catch (Exception e) {
                    String str2 = Utils.concat(objArr[i].getClass().getName(), "@", Integer.toHexString(System.identityHashCode(objArr[i])));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    obj = HashCombiner.concat("<", str2, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = obj;
            i++;
        }
        // The capacity allows 16 characters per argument plus the template length; for example, 2
        // arguments and a 10-character template reserve 42.
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i3 >= length2) {
                break;
            }
            // Stops when placeholders or arguments run out, whichever comes first. i2 marks the
            // copy position in str and i3 counts the arguments used.
            int iIndexOf = str.indexOf("%s", i2);
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i2, iIndexOf);
            sb.append(objArr[i3]);
            // Skips past the two placeholder characters so the next search starts after them.
            i2 = iIndexOf + 2;
            i3++;
        }
        // Copies the rest of the template, including any %s left unfilled.
        sb.append((CharSequence) str, i2, str.length());
        // Reached only when there were fewer placeholders than arguments; the extras are listed in
        // brackets in order.
        if (i3 < length2) {
            sb.append(" [");
            sb.append(objArr[i3]);
            for (int i4 = i3 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
