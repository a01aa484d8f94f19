/*
 * Holds Compose content for a feature panel, plus a few form validators. FeatureSection picks one
 * of two layouts by its int argument. FeaturedSection draws a titled header above a column of
 * feature tiles; FeatureList draws a full-width column of weighted tiles. Both render each entry
 * of the controller's features list through FeatureItem, which draws a clipped, clickable tile
 * with an image, a title and a gradient caption strip. Each composable reads per-parameter change
 * bits, skips its body when nothing changed, and registers a restart lambda that calls it again
 * with the same arguments. The validators set an error on a field, focus it, and return true when
 * the check fails.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.CustomInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class TutorialComposables {
    /**
     * Builds a handle around a ProxyBinding on the given view. The two functions and onCompose
     * travel together inside one ListUpdateLambda, and ioEnabled goes straight to the binding.
     */
    public static final ProxyHandle createProxy(final ProxyView proxyView, final Function1 function1, final Function1 function12, final boolean ioEnabled, final ActionHandler2 onCompose) {
        final ProxyBinding ProxyBind = new ProxyBinding(proxyView, ioEnabled, new ListUpdateLambda(function1, function12, onCompose));
        return new ProxyHandle(ProxyBind);
    }

    public static final void FeatureSection(final Modifier modifier, int n, final FeatureListController featureListController, Composer composer, final int n2) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1584686335);
        final int n4 = n;
        // Bits 0x6 describe the modifier. When the caller leaves them 0, the composer is asked and
        // writes 4 for changed or 2 for unchanged; otherwise the caller's bits stand.
        final int i = (n2 & 0x6) == 0x0 ? ((composerImpl.changed(modifier) ? 4 : 2) | n2) : n2;
        // The controller's bits sit at 0x180 and are always asked of the composer here: 256 when a
        // different instance arrives, 128 when it is the same.
        final int n5 = composerImpl.changedInstance(featureListController) ? 256 : 128;
        final int j = (n5 | i);
        // The body is skipped only when the masked flags equal 0x92: modifier unchanged (2),
        // controller unchanged (128), the caller's 0x10 bit set and bit 0 clear. Any other mix
        // recomposes. The int layout choice is never asked of the composer, so a change to it is
        // known only through the caller's bits.
        if (composerImpl.shouldExecute(((j & 0x93) != 146), j & 0x1)) {
            // Reads the current PinnedItem from the ReactiveConfig.DEFAULT_CONFIG local; a change
            // in it makes the remembered StateFunction2 be rebuilt below.
            final PinnedItem localViewportSpec = (PinnedItem)composerImpl.consume(ReactiveConfig.DEFAULT_CONFIG);
            final Integer value = n4;
            boolean b = composerImpl.changed(localViewportSpec);
            Object rememberedValue = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot never filled, so the first composition
            // always creates the value.
            if (b || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateFunction2(localViewportSpec, (byte)1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            RuntimeUtils.rememberPair(localViewportSpec, value, (Function1)rememberedValue, composerImpl);
            // Mode 0 shows the featured layout and any other value shows the plain list. Each
            // branch sits in its own replaceable group, so switching modes swaps the content
            // instead of reusing the other branch's slots.
            if (n4 == 0) {
                composerImpl.startReplaceableGroup(-889492959);
                // The flags are repacked for the two-argument callee. (j & 0xE) keeps the modifier
                // bits, and (j >> 3) & 0x70 moves the controller bits from 0x180 down to 0x30, so
                // 256 becomes 32 and 128 becomes 16.
                FeaturedSection(modifier, featureListController, composerImpl, ((j >> 3 & 0x70) | ((j & 0xE) | 0x40)));
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceableGroup(-889389760);
                FeatureList(modifier, featureListController, composerImpl, ((j >> 3 & 0x70) | ((j & 0xE) | 0x40)));
                composerImpl.endReplaceGroup();
            }
        }
        else {
            // Nothing changed, so the previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original flags n2 rather than the computed ones, so
            // a restart recomputes them from the same inputs.
            endRestartGroup.updateScope(new ComposableInvoker7(modifier, n4, featureListController, n2));
        }
    }
    
    public static final void FeatureList(final Modifier modifier2, final FeatureListController featureListController, final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-773322549);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = ((composerImpl.changed(modifier2) ? 4 : 2) | n);
        }
        else {
            n2 = n;
        }
        final int n3;
        // Controller bits at 0x30 are 32 for changed and 16 for unchanged, unless the caller
        // already set them.
        if ((n & 0x30) == 0x0) {
            n3 = (n2 | (composerImpl.changedInstance(featureListController) ? 32 : 16));
        }
        else {
            n3 = n2;
        }
        // Skips when modifier and controller are both unchanged (0x12) and bit 0 is clear.
        if (composerImpl.shouldExecute((n3 & 0x13) != 0x12, n3 & 0x1)) {
            final Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            // A column with 16 of spacing between children and start alignment, filling the given
            // modifier's width.
            final ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(new SpacedAlignedArrangement(16.0f, true, new AlignmentFunction((byte)12)), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            final int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalComposite = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = WindowInsets2.materialize(composerImpl, fillMaxWidth);
            // These are the node steps repeated for each layout in this file. Open a reusable
            // node, create it on first insertion or reuse the existing one, then set measure
            // policy, composition locals, key hash and modifier before emitting children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalComposite);
            final Integer value = compoundKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), value);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            composerImpl.startReplaceableGroup(-103139436);
            final List<FeatureEntry> features = featureListController.features;
            for (final FeatureEntry featureEntry : features) {
                // Every tile gets weight 1, so tiles split the column's free height evenly.
                final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                final Modifier photoItem = PhotoComposables.photoItem(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), featureListController.navigator, featureEntry.label, composerImpl, 70);
                // The click action is rebuilt when the controller flags read 0x20 (changed), or
                // when the controller or the entry is a new instance. Otherwise the remembered
                // DeferredAction3 keeps the same lambda identity across recompositions.
                final boolean changed = ((n3 & 0x70) == 0x20 | composerImpl.changedInstance(featureListController)) | composerImpl.changedInstance(featureEntry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new DeferredAction3(featureListController, featureEntry, (byte)0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Passing 1 as the layout argument places the tile's labelled content at the end;
                // FeaturedSection passes 0 for the start.
                FeatureItem(weight, photoItem, 1, featureEntry, (Function0)rememberedValue, composerImpl, 384);
            }
            // Closes the per-feature group and then the column node, in the reverse of the order
            // they were opened.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // This is the same invoker class FeaturedSection uses, told apart only by the last
            // byte: 0 here and 1 there.
            endRestartGroup.updateScope(new FeatureGroupInvoker(modifier2, featureListController, n, (byte)0));
        }
    }
    
    public static final void FeaturedSection(final Modifier modifier2, final FeatureListController featureListController, final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1900716989);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (n | (composerImpl.changed(modifier2) ? 4 : 2));
        }
        else {
            n2 = n;
        }
        final int n3 = (n & 0x30) == 0x0 ? n2 | (composerImpl.changedInstance(featureListController) ? 32 : 16) : n2;
        if (composerImpl.shouldExecute((n3 & 0x13) != 0x12, n3 & 0x1)) {
            // The outer column uses Alignment.betweenSpec for its vertical arrangement and no
            // modifier of its own. The given modifier is applied only to the inner tile column
            // further down.
            final ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(Alignment.betweenSpec, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            final int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalComposite = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = WindowInsets2.materialize(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalComposite);
            final Integer value = compoundKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), value);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The header box is 44 tall with 12 of horizontal padding, and its content is centred
            // vertically at the start.
            final Modifier j = PaddingModifiers.paddingSymmetric(SizeModifiers.height(Modifier.Companion, 44.0f), 12.0f, 0.0f, 2);
            final MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            final int compoundKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalComposite2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize2 = WindowInsets2.materialize(composerImpl, j);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalComposite2);
            SlotHelpers.setCompoundHash(compoundKeyHash2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize2);
            // Header text is size 18 in the onSurface colour. endNode then closes the header box,
            // so the tile column that follows is its sibling.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.label_featured_functions, composerImpl, 0), null, ColorTokens2.onSurface, null, ComposeUtils8.packInt(18), FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
            composerImpl.endNode();
            // The inner column takes the caller's modifier at full width, the photoItem modifier
            // and 12 of horizontal padding.
            final Modifier j2 = PaddingModifiers.paddingSymmetric(PhotoComposables.photoItem(SizeModifiers.fillMaxWidth(modifier2, 1.0f), featureListController.navigator, 1, composerImpl, 448), 12.0f, 0.0f, 2);
            final ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(12.0f, true, new AlignmentFunction((byte)12)), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            final int compoundKeyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalComposite3 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize3 = WindowInsets2.materialize(composerImpl, j2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalComposite3);
            SlotHelpers.setCompoundHash(compoundKeyHash3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize3);
            composerImpl.startReplaceableGroup(936596101);
            final List<FeatureEntry> features = featureListController.features;
            for (final FeatureEntry featureEntry : features) {
                // Each tile is weighted 1, wraps its content and is capped at 200 high.
                final Modifier g = SizeModifiers.heightIn(PhotoComposables.photoItem(SizeModifiers.wrapContent(new LayoutWeightElement(1.0f, true), 3), featureListController.navigator, featureEntry.label, composerImpl, 64), 0.0f, 200.0f, 1);
                final Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                final boolean changed = ((n3 & 0x70) == 0x20 | composerImpl.changedInstance(featureListController)) | composerImpl.changedInstance(featureEntry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // Byte 1 here versus 0 in FeatureList is the only difference between the two
                    // remembered click actions.
                    rememberedValue = new DeferredAction3(featureListController, featureEntry, (byte)1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Layout argument 0 puts the tile's labelled content at the start.
                FeatureItem(g, fillMaxWidth, 0, featureEntry, (Function0)rememberedValue, composerImpl, 432);
            }
            // The replaceable group and the two column nodes opened above are still open here, and
            // no other call before endRestartGroup closes them.
            GroupHelpers.endGroups(composerImpl, false, true, true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeatureGroupInvoker(modifier2, featureListController, n, (byte)1));
        }
    }
    
    public static final void FeatureItem(final Modifier modifier2, final Modifier modifier3, final int n, final FeatureEntry featureEntry, final Function0 factory2, final Composer composer, final int n2) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1093199656);
        // The first modifier's bits are always asked of the composer. The second modifier's 0x30
        // bits are kept if the caller set them.
        final int n3 = n2 | (composerImpl.changed(modifier2) ? 4 : 2);
        final int n4 = (n2 & 0x30) == 0x0 ? n3 | (composerImpl.changed(modifier3) ? 32 : 16) : n3;
        // The int layout argument is never asked of the composer; its 0x180 bits come from the
        // caller, and both callers pass 0x180.
        final int n5 = n4 | (composerImpl.changed(featureEntry) ? 2048 : 1024);
        final int n6 = n5 | (composerImpl.changedInstance(factory2) ? 16384 : 8192);
        // Worked case with everything unchanged: 2 | 16 | 0x180 | 1024 | 8192 = 0x2592, and
        // masking by 0x2493 gives 0x2492, so the body is skipped. Any changed argument clears one
        // of those bits and recomposes.
        if (composerImpl.shouldExecute((n6 & 0x2493) != 0x2492, n6 & 0x1)) {
            final int iconRes = featureEntry.iconRes;
            final int titleRes = featureEntry.titleRes;
            // The painter is remembered from the icon resource and the layout argument.
            final CacheRequest rememberPainter = ConfigurationUtils.rememberPainter(iconRes, n, composerImpl, 48);
            final Modifier d = ClipModifiers.clip(modifier2, ShapeKt.roundedCorner(10.0f));
            // True only when the factory's bits read 16384 (changed), which rebuilds the click
            // wrapper.
            final boolean b = (n6 & 0xE000) == 16384;
            Object rememberedValue = composerImpl.rememberedValue();
            if (b || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new InvokeAction(factory2, (byte)26);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Clipping to rounded corners of radius 10 comes before the remembered click wrapper
            // is attached.
            final Modifier applySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(d, false, null, null, null, (Function0)rememberedValue, 15);
            final MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            final int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalComposite = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = WindowInsets2.materialize(composerImpl, applySemanticsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalComposite);
            final Integer value = compoundKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), value);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            LongBinaryOp longBinaryOp;
            // Layout argument 0 aligns the labelled content to the start; any other value aligns
            // it to the end.
            if (n == 0) {
                longBinaryOp = LongBinaryOps.Start;
            }
            else {
                longBinaryOp = LongBinaryOps.End;
            }
            ComposeViewUtils.drawLabeledContent(rememberPainter, StringResources_androidKt.stringResource(titleRes, composerImpl, 0), modifier3, null, longBinaryOp, 0.0f, null, composerImpl, 0, 0, 1976);
            final androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // The caption strip is pinned to the bottom centre of the tile and spans its full
            // width.
            final Modifier align = SizeModifiers.fillMaxWidth(BoxAlignmentModifier.Companion.align(Modifier.Companion, bottomCenter), 1.0f);
            final Object[] array = new PackedColor[2];
            final long j = ColorKt.Color(4282658047L);
            array[0] = PackedColor.box(j);
            final long j2 = ColorKt.Color(4282299135L);
            array[1] = PackedColor.box(j2);
            final List colors = CollectionsKt.listOf(array);
            // Two-colour gradient background, with 6 of top and bottom padding around the caption.
            final Modifier e = PaddingModifiers.padding(BackgroundModifier.background(align, new GradientBrush(colors, null, 0L, 9187343241974906880L), null, 6), 0.0f, 6.0f, 0.0f, 6.0f, 5);
            final MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            final int compoundKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalComposite2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize2 = WindowInsets2.materialize(composerImpl, e);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalComposite2);
            SlotHelpers.setCompoundHash(compoundKeyHash2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize2);
            final String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            final long textColor = PackedColor.White;
            final long fontSize = ComposeUtils8.packInt(11);
            final long shadowX = ComposeUtils8.packInt(6);
            final long shadowY = ComposeUtils8.packInt(11);
            final long shadowRadius = ComposeUtils8.packDouble(0.25);
            // The same title string is drawn again as white size 11 caption text with a
            // TextShadow.
            TextComposables.text(title, null, textColor, new TextShadow(shadowX, shadowY, shadowRadius), fontSize, null, 0L, new TextOverflowValue(3), 0L, 0, false, 1, 0, null, null, composerImpl, 24960, 24576, 244706);
            composerImpl.endNode();
            // Two endNode calls close the caption box and then the outer tile box.
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeatureItemInvoker(modifier2, modifier3, n, featureEntry, factory2, n2));
        }
    }
    
    // TutorialText (the mild-blur guide's tip line; its one caller is BlurGuideScreens.blurGuideContent)
    // stands in BlurGuideScreens.TutorialText.

    public static boolean validateEquals(final CustomInputEditText customInputEditText, final String s, final String error) {
        // Returns true when the field text differs from s, after setting the error on the field
        // and focusing it; a match returns false and sets no error.
        final boolean equals = TextUtils.equals((CharSequence)customInputEditText.getText(), (CharSequence)s);
        boolean b = true;
        if (!equals) {
            customInputEditText.setError(error);
            customInputEditText.requestFocus();
            b = false;
        }
        return !b;
    }
    
    public static boolean validateEmail(final TextInputLayout textInputLayout, final String error) {
        final EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            final Editable text = editText.getText();
            // Returns true only when text exists and fails a pattern of word characters, an @, and
            // dot-separated word parts. A missing EditText or null text returns false, so those
            // cases pass.
            if (text != null && !text.toString().matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                textInputLayout.setError((CharSequence)error);
                textInputLayout.requestFocus();
                return true;
            }
        }
        return false;
    }
    
    public static boolean validateNotEmpty(final CustomInputEditText customInputEditText, final String error) {
        // Null or zero-length text counts as empty; that case sets the error, focuses the field
        // and returns true.
        final boolean empty = TextUtils.isEmpty((CharSequence)customInputEditText.getText());
        boolean b = true;
        if (empty) {
            customInputEditText.setError(error);
            customInputEditText.requestFocus();
            b = false;
        }
        return !b;
    }
    
    public static boolean validateLayoutNotEmpty(final TextInputLayout textInputLayout, final String error) {
        final EditText editText = textInputLayout.getEditText();
        // A missing EditText counts as empty, so it also sets the error and returns true.
        final boolean b = editText != null && !TextUtils.isEmpty(editText.getText());
        if (!b) {
            textInputLayout.setError((CharSequence)error);
            textInputLayout.requestFocus();
        }
        return !b;
    }
    
}
