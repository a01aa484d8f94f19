/*
 * Collects UI helpers for the photo screens. A composable builds a row with a search field and an
 * animated results area, keeping its focus holder, scope and handlers in remembered slots and
 * rebuilding handlers only when their inputs change. A rasterizer turns a normalized outline into
 * a feathered alpha mask. updateOrientationUi sets a top margin through setTopMargin and then
 * calls collapseView, which rewrites width constraints and posts follow-up work to the view.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PhotoRestorationHelper
{
    /**
     * Bits of i report, for each argument, whether the caller already knows it changed. Where
     * those bits are zero, they are filled in here: 4 if viewModel's instance changed, else 2, and
     * the pairs 32/16, 256/128 and 2048/1024 for the other three arguments.
     */
    public static final void TutorialContent(final SearchViewModel viewModel, final ConfigHelper configHelper, final Function0 factory2, final ScrollState2 scrollState2, final Composer s, final int i) {
        configHelper.getClass();
        factory2.getClass();
        scrollState2.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) s;
        composerImpl.startRestartGroup(-1784198859);
        int n2 = ((i & 0x6) == 0x0) ? (i | (composerImpl.changedInstance(viewModel) ? 4 : 2)) : i;
        if ((i & 0x30) == 0x0) {
            n2 |= ((((i & 0x40) == 0x0) ? composerImpl.changed(configHelper) : composerImpl.changedInstance(configHelper)) ? 32 : 16);
        }
        if ((i & 0x180) == 0x0) {
            n2 |= (composerImpl.changedInstance(factory2) ? 256 : 128);
        }
        if ((i & 0xC00) == 0x0) {
            n2 |= ((((i & 0x1000) == 0x0) ? composerImpl.changed(scrollState2) : composerImpl.changedInstance(scrollState2)) ? 2048 : 1024);
        }
        // The equality (n2 & 0x493) == 0x492 holds only when all four arguments are flagged
        // unchanged (2+16+128+1024 = 0x492) and bit 1 is clear. Only that case lets shouldExecute
        // skip the body.
        if (composerImpl.shouldExecute((n2 & 0x493) != 0x492, n2 & 0x1)) {
            final Object interactionValue = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            final DataSourceProvider dataSourceProvider = (DataSourceProvider) (interactionValue == empty ? InteractionSources.create(composerImpl) : interactionValue);
            // The focus holder and the scope are created only while their slots are empty and are
            // then reused on every recomposition.
            Object focusValue = composerImpl.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequesterHolder();
                composerImpl.updateRememberedValue(focusValue);
            }
            final FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) focusValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ScopeHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            final UiScope scope = (UiScope) scopeValue;
            final Modifier empty2 = Modifier.Companion;
            final Modifier background = BackgroundModifiers.background(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(FillModifiers.fill(empty2, 1.0f), 1.0f), 15.0f, 0.0f, 15.0f, 0.0f, 10), ColorResources.colorResource(composerImpl, R.color.tutorial_background), Shapes.RECTANGLE);
            final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            final int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap t0 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier applyModifier = ComposedModifierKt.materializeModifier(composerImpl, background);
            UiNodeDefaults.companion.getClass();
            // The row node is created on first insertion and reused afterwards. Its policy,
            // locals, key hash and modifier are set before the children below are emitted, and
            // endNode further down closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), t0);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), applyModifier);
            final String s2 = (String) viewModel.searchQuery.getValue();
            final Modifier background2 = BackgroundModifiers.background(empty2, ColorResources.colorResource(composerImpl, R.color.tutorial_search_background), CornerShapes.roundedCorner(8));
            final int n3 = n2 & 0xE;
            // Each handler is rebuilt when viewModel changed, whether the caller reported it (n3
            // == 4) or changedInstance detects it, or while its slot is empty. Otherwise the
            // remembered handler is reused.
            final boolean b = n3 == 0x4 | composerImpl.changedInstance(viewModel);
            Object m = composerImpl.rememberedValue();
            if (b || m == empty) {
                m = new PointerGestureHandler3(viewModel, (byte) 24);
                composerImpl.updateRememberedValue(m);
            }
            final Modifier b2 = PointerInputModifiers.pointerInput(background2, viewModel, (PointerInputEventHandler) m);
            final boolean b3 = n3 == 0x4 | composerImpl.changedInstance(viewModel);
            Object m2 = composerImpl.rememberedValue();
            if (b3 || m2 == empty) {
                m2 = new ToggleStateLambda2(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(m2);
            }
            final Modifier h = FocusChangeModifiers.onFocusChanged(b2, (Function1) m2);
            final boolean b4 = n3 == 0x4 | composerImpl.changedInstance(viewModel);
            Object m3 = composerImpl.rememberedValue();
            if (b4 || m3 == empty) {
                m3 = new ToggleStateLambda2(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(m3);
            }
            final Modifier o = KeyModifiers.onKeyEvent(h, (Function1) m3);
            final float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Gives the field weight 1 with fill true, so it takes the row width left after the
            // spacer and results area, and attaches the remembered focus holder.
            final Modifier b5 = UiHelpers.focusRequester(o.then(new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), focusRequesterHolder);
            final ComposeState a = ComposeState.copy(ComposeState.DEFAULT, ColorResources.colorResource(composerImpl, R.color.tutorial_black), ComposeUtils8.sp(14), null, null, 0L, ColorResources.colorResource(composerImpl, R.color.tutorial_transparent), 0L, null, null, 16775164);
            final KeyboardSettings defaultKeyboard = KeyboardSettings.DEFAULT;
            final KeyboardSettings a2 = KeyboardSettings.of(0, 3, 119);
            final boolean c = composerImpl.changedInstance(scope);
            // The scroll handler captures scope, scrollState2 and factory2. It is rebuilt when
            // scrollState2 is reported changed (bits 0x1C00 equal 0x800), or differs by instance
            // while bit 0x1000 is set. It is also rebuilt when scope changes, or when factory2 is
            // reported changed ((n2 & 0x380) == 0x100).
            final boolean b6 = ((n2 & 0x1C00) == 0x800 || (n2 & 0x1000) != 0x0 && composerImpl.changedInstance(scrollState2)) | c | (n2 & 0x380) == 0x100;
            Object m4 = composerImpl.rememberedValue();
            if (b6 || m4 == empty) {
                m4 = new LambdaDispatcher4(scope, scrollState2, factory2, (byte) 0);
                composerImpl.updateRememberedValue(m4);
            }
            final Function1 function1 = (Function1) m4;
            final ThemeOverrides themeOverrides = new ThemeOverrides(47, null, function1);
            final long b7 = ColorResources.colorResource(composerImpl, R.color.tutorial_transparent);
            final long b8 = ColorResources.colorResource(composerImpl, R.color.tutorial_transparent);
            final long unspecified = PackedColor.Unspecified;
            // Starts from the defaults for the current scheme and selection colors and overrides
            // only two entries with the transparent resource; every other entry is passed as
            // Unspecified.
            final ValueSource2 a3 = TextStyleFactory.defaults((ThemeColors) composerImpl.consume(ColorTokens.LocalColorScheme), (SelectionColors) composerImpl.consume(SelectionColorTokens.LocalSelectionColors))
                    .copy(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, null, b7, b8, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            final boolean b10 = n3 == 0x4 | composerImpl.changedInstance(viewModel);
            Object m5 = composerImpl.rememberedValue();
            if (b10 || m5 == empty) {
                m5 = new ToggleStateLambda2(viewModel, (byte) 2);
                composerImpl.updateRememberedValue(m5);
            }
            final Function1 onValueChange = (Function1) m5;
            final boolean b11 = n3 == 0x4 | composerImpl.changedInstance(viewModel);
            Object m6 = composerImpl.rememberedValue();
            if (b11 || m6 == empty) {
                m6 = new SwitchedAction2(viewModel, focusRequesterHolder, (byte) 18);
                composerImpl.updateRememberedValue(m6);
            }
            LineEraseUi.textField(s2, onValueChange, (Function0) m6, b5, false, a, EditCutoutComposables.placeholder, EditCutoutComposables.leadingIcon, null, a2, themeOverrides, dataSourceProvider, a3, composerImpl, 113246208);
            final Modifier p0 = SizeModifiers.width(empty2, 10.0f);
            TextEditComposables.spacer(composerImpl, p0);
            // The results area follows viewModel.resultsVisible, entering with a slide driven by a
            // remembered function plus a fade.
            final boolean booleanValue = (Boolean) viewModel.resultsVisible.getValue();
            Object m7 = composerImpl.rememberedValue();
            if (m7 == empty) {
                m7 = new MultiFunction((byte) 11);
                composerImpl.updateRememberedValue(m7);
            }
            MatrixRectMath.animatedVisibility(booleanValue, null, EnterTransitions.slideIn((Function1) m7).plus(EnterTransitions.fadeIn(null, null, 15)), null, null,
                    ComposableLambdas.create(-1467469959, new ContentLambda23(viewModel, configHelper, scrollState2, (byte) 20), composerImpl), composerImpl, 1575942, 26);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // A returned scope gets a lambda holding the same four arguments and flags, so this
        // function can be rerun on its own.
        ScopeUpdateScope s3 = composerImpl.endRestartGroup();
        if (s3 != null) {
            s3.updateScope(new ComposeLambda6((byte) 21, i, viewModel, configHelper, factory2, scrollState2));
        }
    }
    
    /**
     * Rasterizes the polygon in outline.points into a 4-byte-per-pixel mask over its padded
     * bounding box in an n by n2 image, at most n3 pixels per side. Alpha is 255 deep inside, with
     * a smoothstep ramp within a feather distance of the edges. array must hold at least 910
     * floats.
     */
    public static AlphaMask buildDistanceField(final float[] array, final int n, final int n2, final NormalizedOutline outline, final int n3) {
        array.getClass();
        outline.getClass();
        final float[] a = outline.points;
        final int length = a.length;
        final double[] array2 = new double[length];
        int i = 0;
        // Maps normalized points to pixels and flips y: x = -1 gives 0 and x = 1 gives n, while y
        // = 1 gives 0 and y = -1 gives n2.
        while (i < length) {
            final double n4 = a[i];
            if (i % 2 == 0) {
                array2[i] = (n4 + 1.0) * 0.5 * n;
            }
            else {
                array2[i] = (1.0 - n4) * 0.5 * n2;
            }
            ++i;
        }
        // Fewer than three points (six floats) cannot enclose any area, so a 1 by 1 mask with
        // zeroed bytes is returned.
        if (length < 6) {
            return new AlphaMask(0, 0, 1, 1, 1, 1, new byte[4]);
        }
        final int n5 = length / 2;
        final double[] array3 = new double[n5];
        for (int j = 0; j < n5; ++j) {
            array3[j] = array2[j * 2];
        }
        final double[] array4 = new double[n5];
        for (int k = 0; k < n5; ++k) {
            array4[k] = array2[k * 2 + 1];
        }
        // Pads the bounding box by one pixel each way and clamps it to the image. Right and bottom
        // stay at least one past left and top, so the box's width and height are never zero.
        final int coerceInInt = EditorUtils.coerceInInt((int)Math.floor(ArrayHelpers.minOf(array3) - 1.0), 0, n - 1);
        final int coerceInInt2 = EditorUtils.coerceInInt((int)Math.floor(ArrayHelpers.minOf(array4) - 1.0), 0, n2 - 1);
        final int coerceInInt3 = EditorUtils.coerceInInt((int)Math.ceil(ArrayHelpers.maxOf(array3) + 1.0), coerceInInt + 1, n);
        final int coerceInInt4 = EditorUtils.coerceInInt((int)Math.ceil(ArrayHelpers.maxOf(array4) + 1.0), coerceInInt2 + 1, n2);
        final int n6 = coerceInInt3 - coerceInInt;
        final int n7 = coerceInInt4 - coerceInInt2;
        // The scale only ever shrinks. A 400 by 200 box with n3 = 256 gives scale 0.64 and a 256
        // by 128 mask, each mask pixel covering 1.5625 source pixels. A smaller box keeps scale 1.
        final double n8 = (double) n3 / Math.max(n6, n7);
        final double n9 = 1.0;
        final double min = Math.min(n9, n8);
        final int coerceInInt5 = EditorUtils.coerceInInt((int)Math.ceil(n6 * min), 1, n3);
        final int coerceInInt6 = EditorUtils.coerceInInt((int)Math.ceil(n7 * min), 1, n3);
        final double n10 = n6 / (double)coerceInInt5;
        final double n11 = n7 / (double)coerceInInt6;
        final byte[] array5 = new byte[coerceInInt5 * coerceInInt6 * 4];
        final AlphaMask mask = new AlphaMask(coerceInInt, coerceInInt2, n6, n7, coerceInInt5, coerceInInt6, array5);
        final int n12 = coerceInInt5;
        final double n13 = array[234 * 2];
        final float n14 = array[908];
        // Distance in pixels between the float pairs at indices 468–469 and 908–909 of array; it
        // sets the feather width below.
        final double hypot = Math.hypot((n13 - n14) * n, ((double) array[234 * 2 + 1] - array[909]) * n2);
        // Twice the signed polygon area (shoelace formula)
        double n16 = 0.0;
        // The modulo wraps the last vertex back to the first, which closes the polygon.
        for (int idx = 0; idx < n5; ++idx) {
            n16 += array3[idx] * array4[(idx + 1) % n5] - array3[(idx + 1) % n5] * array4[idx];
        }
        // When either the reference distance or the area is near zero, the mask is returned with
        // all its bytes still zero.
        if (hypot < 1.0E-6 || Math.abs(n16) < 1.0E-6) {
            return mask;
        }
        // Feather width is 4% of that distance but at least 2 pixels: 100 gives 4 and 30 gives 2.
        // n17, its square, is the cap for stored distances.
        final double max = Math.max(2.0, 0.04 * hypot);
        final double n17 = max * max;
        final double[] array6 = new double[n12];
        for (int l = 0; l < n12; ++l) {
            // Each mask column samples at its center, measured in source pixels.
            array6[l] = coerceInInt + (l + 0.5) * n10;
        }
        final double[] array7 = new double[n5];
        final double[] array8 = new double[n12];
        int n18 = 0;
        while (n18 < coerceInInt6) {
            final double n19 = coerceInInt2 + (n18 + 0.5) * n11;
            ArrayHelpers.fillDefault(n17, 0, 6, array8);
            int n20 = 0;
            // n21 starts at the last vertex, so the first edge visited is the closing edge from
            // the last vertex to the first.
            for (int n21 = -1 + n5, n22 = 0; n22 < n5; n21 = n22, ++n22) {
                final double n23 = array3[n21];
                final double n24 = array4[n21];
                final double n25 = array3[n22];
                final double n26 = array4[n22];
                final double n27 = n25 - n23;
                final double n28 = n26 - n24;
                final boolean b = n24 > n19;
                final boolean b2 = n26 > n19;
                // An edge counts as crossing the row only when exactly one endpoint has y greater
                // than n19. This half-open rule counts a vertex that lies on the row once, and it
                // keeps n28 nonzero for the division.
                if (b != b2) {
                    array7[n20] = n23 + (n19 - n24) * n27 / n28;
                    ++n20;
                }
                // Only edges whose y-range, widened by max, contains the row can lie within
                // feather distance, and only columns within max of the edge's x-range are visited.
                if (n19 >= Math.min(n24, n26) - max && n19 <= Math.max(n24, n26) + max) {
                    final int coerceInInt7 = EditorUtils.coerceInInt((int)Math.floor((Math.min(n23, n25) - max - coerceInInt) / n10), 0, n12);
                    final int coerceInInt8 = EditorUtils.coerceInInt((int)Math.ceil((Math.max(n23, n25) + max - coerceInInt) / n10), 0, n12);
                    final double n29 = n27 * n27 + n28 * n28;
                    for (int n30 = coerceInInt7; n30 < coerceInInt8; ++n30) {
                        final double n31 = array6[n30];
                        double coerceInDouble = 0.0;
                        // Projects the column center onto the edge and clamps t to [0, 1] so the
                        // point stays on the segment, then keeps the smaller squared distance. A
                        // zero-length edge uses t = 0, its start point.
                        if (n29 > 0.0) {
                            coerceInDouble = ((n31 - n23) * n27 + (n19 - n24) * n28) / n29;
                        }
                        final double coerceInDouble2 = EditorUtils.coerceInDouble(coerceInDouble, 0.0, n9);
                        final double n32 = n31 - (n23 + coerceInDouble2 * n27);
                        final double n33 = n19 - (n24 + coerceInDouble2 * n28);
                        array8[n30] = Math.min(array8[n30], n32 * n32 + n33 * n33);
                    }
                }
            }
            // Even-odd scanline fill, with a smoothstep falloff near the edges
            Arrays.sort(array7, 0, n20);
            int n34 = 0;
            for (int n35 = 0; n35 < n12; ++n35) {
                // Skips crossings at or left of the column center; an odd number of crossings
                // remaining to the right means the center is inside.
                while (n34 < n20 && array7[n34] <= array6[n35]) {
                    ++n34;
                }
                if ((n20 - n34) % 2 != 0) {
                    final double n36 = array8[n35];
                    final int o;
                    // A value still equal to n17 means no edge was nearer than max, giving 255.
                    // Otherwise d/max = 0.5 gives 0.25 × 2 × 255 = 127.5, which rounds to 128, and
                    // a point on an edge gives 0.
                    if (n36 == n17) {
                        o = 255;
                    }
                    else {
                        final double sqrt = Math.sqrt(n36);
                        final double n37 = sqrt / max;
                        o = MathKt.roundToInt(n37 * n37 * (3.0 - n37 * 2.0) * 255.0);
                    }
                    // Outside pixels are never written and stay zero. One byte per pixel is set,
                    // at the offset CircleSolver.pixelOffset gives for this row, column and 4-byte
                    // stride.
                    array5[CircleSolver.pixelOffset(n18, n12, n35, 4)] = (byte)o;
                }
            }
            ++n18;
        }
        return mask;
    }
    
    /**
     * When the params are PhotoFixLayoutParams, it sets width 0, start-to-start and end-to-end 0
     * and bias 0.5, then reapplies them. The task is posted in every case and runs from the view's
     * message queue after this call returns.
     */
    public static void collapseView(final PhotoRestorationView photoRestorationView) {
        final ViewGroup.LayoutParams layoutParams = photoRestorationView.getLayoutParams();
        PhotoFixLayoutParams photoFixLayoutParams;
        if (layoutParams instanceof PhotoFixLayoutParams) {
            photoFixLayoutParams = (PhotoFixLayoutParams)layoutParams;
        }
        else {
            photoFixLayoutParams = null;
        }
        if (photoFixLayoutParams != null) {
            photoFixLayoutParams.width = 0;
            photoFixLayoutParams.startToStart = 0;
            photoFixLayoutParams.endToEnd = 0;
            photoFixLayoutParams.horizontalBias = 0.5f;
            photoRestorationView.setLayoutParams(photoFixLayoutParams);
        }
        photoRestorationView.post(new AsyncTask3(photoRestorationView, (byte) 7));
    }
    
    /**
     * n = 2 shows view (VISIBLE, 0) with a margin of 7. n = 1 hides it (GONE, 8) with a margin of
     * 20. Any other value behaves like 1 and also logs an error with n. A null view leaves only
     * the restoration view changed.
     */
    public static void updateOrientationUi(final int n, final View view, final PhotoRestorationView photoRestorationView) {
        photoRestorationView.getClass();
        if (n != 1) {
            if (n != 2) {
                if (view != null) {
                    view.setVisibility(8);
                }
                setTopMargin(photoRestorationView, 20);
                collapseView(photoRestorationView);
                LogUtils.error("OrientationUIHelper", "\u5c4f\u5e55\u65b9\u5411\u672a\u5b9a\u4e49: " + n);
                return;
            }
            if (view != null) {
                view.setVisibility(0);
            }
            setTopMargin(photoRestorationView, 7);
            collapseView(photoRestorationView);
        }
        else {
            if (view != null) {
                view.setVisibility(8);
            }
            setTopMargin(photoRestorationView, 20);
            collapseView(photoRestorationView);
        }
    }
    
    /**
     * The margin is n multiplied by the display density and truncated, so 7 at density 2.75 gives
     * 19; params of any other type leave the view unchanged.
     */
    public static void setTopMargin(final PhotoRestorationView photoRestorationView, final int n) {
        final ViewGroup.LayoutParams layoutParams = photoRestorationView.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2;
        if (layoutParams instanceof PhotoFixLayoutParams) {
            layoutParams2 = (PhotoFixLayoutParams)layoutParams;
        }
        else {
            layoutParams2 = null;
        }
        if (layoutParams2 != null) {
            layoutParams2.topMargin = (int)(n * photoRestorationView.getResources().getDisplayMetrics().density);
            photoRestorationView.setLayoutParams(layoutParams2);
        }
    }
}
