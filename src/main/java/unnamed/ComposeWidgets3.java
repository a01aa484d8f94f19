/*
 * Builds Compose UI for a row of two selectable icons and for a scrollable content container, and
 * turns Kotlin-style metadata into runtime reflection objects. drawGenderRow emits a row node and
 * calls drawManIcon and drawWomanIcon. Those two pick drawables, borders and backgrounds from the
 * selected flag, and both hand drawing and clicks to drawTintedIcon. Every composable here follows
 * the same protocol: open a restart group, fold per-parameter change bits into dirty words, skip
 * or run the body, then register a restart object that carries its arguments. On the reflection
 * side, toClassId parses the slash-separated names that findKotlinClass, createAnnotationInstance
 * and createKotlinType load; createAnnotationInstance and resolveAnnotationValue recurse into each
 * other, and createKotlinType recurses through createKotlinTypeDefault for linked and flexible
 * upper types.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeWidgets3 {
    /**
     * Composable that picks the man drawable, border and background from selected and delegates
     * drawing and clicks to drawTintedIcon. Size falls back to 32 when bit 4 of defaults is set,
     * so drawGenderRow's call with defaults 4 and size 0.0F ends up drawing at 32.
     */
    public static final void drawManIcon(float size, int changed, int defaults, Composer composer, Function0 onClick, Modifier modifier, boolean selected) {
        // Calling getClass on modifier and onClick makes a null argument fail here with
        // NullPointerException before any composer group is opened.
        modifier.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened with this key is closed by endRestartGroup on both the execute and the
        // skip path, so the two calls must stay paired.
        composerImpl.startRestartGroup(-1251696952);
        int dirty;
        // After the low force bit, each parameter owns a three-bit slot in changed. When the
        // caller left a slot uncertain (both low slot bits zero), the composer is asked, and the
        // slot gets 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            // A defaulted size is marked static (0b011 in its slot, 0x180), so it is never
            // compared and never counts as changed.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when the four low slot bits read exactly "same": 2 + 16 + 128 +
        // 1024 = 1170. Any slot marked different, or the force bit in dirty & 1, makes
        // shouldExecute run the body.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Because size is reassigned here, the restart object built at the end carries 32.0F.
            // defaults still has bit 4 set, so a restart resolves to 32 again.
            if (sizeDefault != 0) {
                size = 32.0F;
            }
            // The two states differ in drawable, border, background and enabled flag; the tint
            // xo2.l is the same for both.
            int iconRes = selected ? R.drawable.ic_man_selected : R.drawable.ic_man_unselected;
            ls1 border;
            if (selected) {
                // The selected border comes from mul.L over a two-element color array; each color
                // value goes through ytk.d as written.
                xo2[] gradientColors = new xo2[2];
                long startColor = ytk.d(4282299135L);
                gradientColors[0] = new xo2(startColor);
                long endColor = ytk.d(4282658047L);
                gradientColors[1] = new xo2(endColor);
                border = mul.L(14, 0.0F, so2.o(gradientColors));
            } else {
                // The unselected state uses a bje border built from xo2.e instead of the two-color
                // brush.
                border = new bje(xo2.e);
            }
            long background = selected ? ytk.d(4282359039L) : ytk.b(640889651);
            long tint = xo2.l;
            // Shifting dirty left by 12 moves this function's size slot (0x380) to 0x380000 and
            // its onClick slot (0x1c00) to 0x1c00000. Those are exactly the size and onClick slots
            // of drawTintedIcon.
            int shifted = dirty << 12;
            // The changed word passes the modifier slot through unchanged and marks tint static
            // with 0x180, since tint is a constant. The other slots stay zero so drawTintedIcon
            // compares them itself. The icon is clickable only while it is not selected.
            drawTintedIcon(modifier, iconRes, tint, !selected, background, border, size, onClick, composerImpl,
                    dirty & 0xe | 0x180 | 0x380000 & shifted | shifted & 0x1c00000);
        } else {
            // Skipping keeps the content this group emitted last time.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the object
        // passed to updateScope is what Compose runs to recompose this call with the same
        // arguments and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconParamsContinuation(size, changed, defaults, onClick, modifier, selected));
        }
    }

    /**
     * Composable that remembers a chain of helper objects built from contentParams and the layout
     * arguments, assembles one modifier chain, and hands it with a remembered measure policy to
     * t5l.c. Parameter changes are tracked in two words: changed covers modifier2 through
     * itemSpacing, and changed1 covers spacing through composableLambda3.
     */
    public static final void drawLabeledContent(Modifier modifier2, web contentParams, wbb padding, o5b orientation2, dhe scrollBehavior,
            boolean scrollEnabled, mab dimensions2, float itemSpacing, qdb spacing, oca longRangeOps, fh1 alignmentSpec,
            gh1 verticalBias, khe shapeParams, dx2 composableLambda3, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-572816025);
        int dirty;
        // The first word tracks ten slots, the last at 0x30000000 for itemSpacing. The slots for
        // the constant arguments false and 0 are still compared, so bit positions line up with the
        // packed words built below.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(contentParams) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(padding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // orientation2 is compared by ordinal, so only a switch to another enum constant
            // counts as a change.
            dirty |= composerImpl.changed(orientation2.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(scrollBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(dimensions2) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(itemSpacing) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word starts again at bit 1 with spacing. longRangeOps and the constant null
        // slot use changedInstance, which compares by identity rather than by equals.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(spacing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(longRangeOps) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(alignmentSpec) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(verticalBias) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(shapeParams) ? 131072 : 65536;
        }
        // composableLambda3 occupies the seventh slot of the second word (0x180000), so its
        // "different" value is 1048576.
        int dirty2 = (changed1 & 0x180000) == 0 ? dirty1 | (composerImpl.changedInstance(composableLambda3) ? 1048576 : 524288) : dirty1;
        // The first mask, 0x12492493, checks the low bit of all ten slots plus the force bit
        // against the all-same value 306783378. The second mask checks seven slots against 599186.
        // Either word showing a difference is enough to run the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty2) != 599186, dirty & 1)) {
            int stateBits = dirty & 0x70;
            // stateBits == 32 means contentParams was reported different, which forces a new s0
            // instead of reusing the cached one.
            int stateChanged = stateBits == 32 ? 1 : 0;
            // Remembered slots are read by position. The order of every
            // rememberedValue/updateRememberedValue pair in this body must therefore stay the same
            // across compositions; moving one would hand another slot's object to the cast that
            // follows it.
            Object cached = composerImpl.rememberedValue();
            // e03.a is the value compared against to detect a slot that has not been written yet.
            zek empty = e03.a;
            if (stateChanged != 0 || cached == empty) {
                cached = new s0(contentParams, (byte) 4);
                composerImpl.updateRememberedValue(cached);
            }
            Function0 stateProvider = (Function0) cached;
            // stateArg moves contentParams' slot down to bits 1-3. dirty2 >> 15 & 0x70 brings
            // composableLambda3's slot (0x380000) into the second position, and dirty2 & 0x380
            // keeps the constant null slot, forming providerDirty.
            int stateDirty = dirty >> 3;
            int stateArg = stateDirty & 0xe;
            int shiftedDirty2 = dirty2 >> 15;
            int providerDirty = stateArg | shiftedDirty2 & 0x70 | dirty2 & 0x380;
            // rememberUpdatedState keeps one State per argument and refreshes its value on each
            // composition, so the derived objects below can read the latest lambda without being
            // rebuilt.
            State contentState = SnapshotStateKt.rememberUpdatedState(composableLambda3, composerImpl, 0);
            State keyState = SnapshotStateKt.rememberUpdatedState(null, composerImpl, 0);
            // The provider is rebuilt when contentParams is different or when either State or
            // stateProvider differs by the composer's comparison. The non-short-circuit | makes
            // every changed call run, so the composer's comparison slots are consumed in the same
            // order on each pass.
            boolean providerChanged = ((providerDirty & 0xe ^ 6) > 4 && composerImpl.changed(contentParams) || (providerDirty & 6) == 4)
                    | composerImpl.changed(contentState) | composerImpl.changed(keyState) | composerImpl.changed(stateProvider);
            Object cachedProvider = composerImpl.rememberedValue();
            if (providerChanged || cachedProvider == empty) {
                zek policy = zek.x;
                tk contentLambda = new tk(contentState, keyState, stateProvider, (byte) 28);
                ei9 defaultPolicy = hie.a;
                // Two o64 objects are stacked with the same zek.x argument. The first wraps the tk
                // lambda over both States and stateProvider; the second wraps a wk6 that combines
                // the first with contentParams.
                o64 contentDerived = new o64(contentLambda, policy);
                wk6 providerLambda = new wk6(contentDerived, contentParams, (byte) 24);
                o64 providerDerived = new o64(providerLambda, policy);
                // The cached provider is an hg built from the second o64, the qpe class and the
                // "value" getter name and descriptor; it is later cast to u68.
                cachedProvider = new hg(providerDerived, qpe.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 3);
                composerImpl.updateRememberedValue(cachedProvider);
            }
            u68 itemProvider = (u68) cachedProvider;
            Object cachedScope = composerImpl.rememberedValue();
            // This slot is filled only while it is empty, and no argument change replaces it, so
            // the same coroutine scope survives recompositions of this group.
            if (cachedScope == empty) {
                cachedScope = y2k.n(composerImpl);
                composerImpl.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            // countProvider uses the same contentParams test as stateProvider, but builds s0 with
            // tag 5 instead of 4.
            int stateChangedAgain = stateBits == 32 ? 1 : 0;
            Object cachedCount = composerImpl.rememberedValue();
            if (stateChangedAgain != 0 || cachedCount == empty) {
                cachedCount = new s0(contentParams, (byte) 5);
                composerImpl.updateRememberedValue(cachedCount);
            }
            Function0 countProvider = (Function0) cachedCount;
            int dirtyShift9 = dirty >> 9;
            int dirty2Shift15 = dirty2 << 15;
            // measureDirty repacks slots from both words into one layout. Bits 0xfff0 of dirty
            // stay in place. dirty >> 9 brings the constant 0 slot and itemSpacing to 0x70000 and
            // 0x380000. dirty2 shifted left by 21 and 15 places spacing, alignmentSpec and
            // verticalBias. Example: itemSpacing marked different at 0x20000000 becomes 0x100000 =
            // 1048576, the value tested below.
            int measureDirty = dirty & 0xfff0 | dirtyShift9 & 0x70000 | dirtyShift9 & 0x380000 | dirty2 << 21 & 0x1c00000
                    | dirty2Shift15 & 0xe000000 | dirty2Shift15 & 0x70000000;
            // Each term asks the composer only when the slot is uncertain or has its high bit set
            // (slot XOR 0b011 greater than 0b010). Otherwise it trusts a slot already marked
            // different.
            boolean contentChanged = (measureDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(contentParams) || (measureDirty & 0x30) == 32;
            // shapeParams is tested through shiftedDirty2, where its slot at 0x70000 of dirty2 has
            // moved down to bits 1-3.
            boolean inputsChanged = ((measureDirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(padding) || (measureDirty & 0x180) == 256) | contentChanged
                    | ((measureDirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false) || (measureDirty & 0xc00) == 2048)
                    | ((0xe000 & measureDirty ^ 0x6000) > 16384 && composerImpl.changed(orientation2.ordinal()) || (measureDirty & 0x6000) == 16384)
                    | ((measureDirty & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(alignmentSpec) || (measureDirty & 0x6000000) == 67108864)
                    | ((measureDirty & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(verticalBias) || (measureDirty & 0x30000000) == 536870912)
                    | ((measureDirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(itemSpacing) || (measureDirty & 0x180000) == 1048576)
                    | ((measureDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(spacing) || (measureDirty & 0xc00000) == 8388608)
                    | ((shiftedDirty2 & 0xe ^ 6) > 4 && composerImpl.changed(shapeParams) || (shiftedDirty2 & 6) == 4) | composerImpl.changed(countProvider);
            // A change in any of these inputs, in the constant 0 slot or in the remembered scope
            // rebuilds the leb measure policy from all eleven values. Otherwise the cached one
            // keeps the arguments it captured.
            boolean measureChanged = ((measureDirty & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(0) || (measureDirty & 0x30000) == 131072)
                    | inputsChanged | composerImpl.changed(scope);
            Object cachedMeasure = composerImpl.rememberedValue();
            if (measureChanged || cachedMeasure == empty) {
                cachedMeasure = new leb(contentParams, orientation2, padding, itemSpacing, spacing, itemProvider, countProvider, verticalBias,
                        alignmentSpec, shapeParams, scope);
                composerImpl.updateRememberedValue(cachedMeasure);
            }
            zk8 measurePolicy = (zk8) cachedMeasure;
            o5b vertical = o5b.Vertical;
            boolean isVertical;
            // isVertical is true only for o5b.Vertical; every other constant counts as not
            // vertical.
            if (orientation2 == vertical) {
                isVertical = true;
            } else {
                isVertical = false;
            }
            // The pl8 semantics state is rebuilt when contentParams changes or when the vertical
            // flag flips.
            boolean semanticsChanged = ((stateArg ^ 6) > 4 && composerImpl.changed(contentParams) || (stateDirty & 6) == 4) | composerImpl.changed(isVertical);
            Object cachedSemantics = composerImpl.rememberedValue();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new pl8(contentParams, isVertical);
                composerImpl.updateRememberedValue(cachedSemantics);
            }
            ol8 semanticState = (ol8) cachedSemantics;
            // bfb pairs scrollBehavior with contentParams. It is rebuilt from the dirty bits
            // alone, with no extra composer comparison; 131072 is scrollBehavior's "different"
            // value in slot 0x70000.
            int behaviorChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object cachedBehavior = composerImpl.rememberedValue();
            if (behaviorChanged != 0 || cachedBehavior == empty) {
                cachedBehavior = new bfb(scrollBehavior, contentParams);
                composerImpl.updateRememberedValue(cachedBehavior);
            }
            bfb wrappedBehavior = (bfb) cachedBehavior;
            // consume reads the current values of two composition locals. Reading them also
            // subscribes this group, so a newly provided value recomposes it.
            gs1 providedValue = (gs1) composerImpl.consume(is1.a);
            ff8 direction = (ff8) composerImpl.consume(p13.n);
            // The xdb bounds object is rebuilt when contentParams is different, the consumed gs1
            // changes, or the consumed ff8 switches constant.
            boolean boundsChanged = stateBits == 32 | composerImpl.changed(providedValue) | composerImpl.changed(direction.ordinal());
            Object cachedBounds = composerImpl.rememberedValue();
            if (boundsChanged || cachedBounds == empty) {
                cachedBounds = new xdb(contentParams, providedValue, direction);
                composerImpl.updateRememberedValue(cachedBounds);
            }
            xdb boundsState = (xdb) cachedBounds;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier scrollModifier;
            // The two branches open replace groups with distinct keys, so the wdb remembered while
            // scrolling is enabled never lines up with another slot after scrollEnabled flips. The
            // empty group keeps the group structure balanced.
            if (scrollEnabled) {
                composerImpl.startReplaceGroup(-853734429);
                // enabledDirty combines contentParams' slot with the constant 0 slot, moved from
                // bits 25-27 down to 0x70 by dirty >> 21.
                int enabledDirty = stateArg | dirty >> 21 & 0x70;
                int contentStateChanged = (enabledDirty & 0xe ^ 6) > 4 && composerImpl.changed(contentParams) || (enabledDirty & 6) == 4 ? 1 : 0;
                int scrollStateChanged = ((enabledDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(0) || (enabledDirty & 0x30) == 32 ? 1 : 0)
                        | contentStateChanged;
                Object cachedScroll = composerImpl.rememberedValue();
                if (scrollStateChanged != 0 || cachedScroll == empty) {
                    cachedScroll = new wdb(contentParams);
                    composerImpl.updateRememberedValue(cachedScroll);
                }
                // qvk.d builds the scroll modifier from the remembered wdb, contentParams.v and
                // the orientation.
                scrollModifier = qvk.d((wdb) cachedScroll, contentParams.v, orientation2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-853304645);
                composerImpl.endReplaceGroup();
                scrollModifier = emptyModifier;
            }
            // The caller's modifier comes first, then contentParams.y and .w; sxk.g then adds the
            // item provider, semantics state, orientation and scroll flag. In a Modifier chain
            // earlier elements wrap later ones, so reordering these changes behavior.
            Modifier baseModifier = sxk.g(modifier2.then(contentParams.y).then(contentParams.w), itemProvider, semanticState, orientation2, scrollEnabled);
            boolean verticalLayout = orientation2 == vertical;
            Modifier keyModifier;
            // Only when scrolling is enabled does the chain get a tsd.b element, built with an ib4
            // from the vertical flag, contentParams and the remembered coroutine scope.
            if (scrollEnabled) {
                keyModifier = baseModifier.then(tsd.b(emptyModifier, false, new ib4(verticalLayout, contentParams, scope, (byte) 2)));
            } else {
                keyModifier = baseModifier.then(emptyModifier);
            }
            // The final chain adds the scroll modifier, then pn8.j with dimensions2, the wrapped
            // behavior, contentParams.p and the bounds state, then a pointer handler from i4f.b,
            // then p2l.e with longRangeOps. t5l.c receives this chain with the item provider,
            // contentParams.t and the measure policy.
            t5l.c(itemProvider, p2l.e(pn8.j(keyModifier.then(scrollModifier), contentParams, orientation2, dimensions2, scrollEnabled,
                    wrappedBehavior, contentParams.p, boundsState)
                    .then(i4f.b(emptyModifier, contentParams, new PointerGestureHandler3(contentParams, (byte) 7))), longRangeOps, null),
                    contentParams.t, measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object receives the raw changed and changed1 words, not the dirty ones,
        // together with every argument.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new dl8(modifier2, contentParams, padding, orientation2, scrollBehavior, scrollEnabled, dimensions2, itemSpacing,
                    spacing, longRangeOps, alignmentSpec, verticalBias, shapeParams, composableLambda3, changed, changed1));
        }
    }

    // drawPuzzleView (the puzzle board) is in ShapeListPanel.render, the name the page calls it by.

    public static final void drawTintedIcon(Modifier modifier, int iconRes, long tint, boolean enabled, long backgroundColor, ls1 borderBrush,
            float size, Function0 onClick, Composer composer, int changed) {
        // Composable that emits one layout node: a sized, clickable box with background and
        // border, holding the drawable iconRes at half the box size, with a color filter from tint
        // unless tint equals 16L.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-673188043);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(borderBrush) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(size) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // The body is skipped only when all eight slots read "same" (0x492492 = 4793490) and the
        // force bit is clear.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The box modifier applies x9e.t, then x9e.k with size, then o3j.e with 4.0F, 2.0F,
            // backgroundColor, borderBrush and acd.a, then oad.l with enabled and onClick.
            Modifier clickableModifier = oad.l(o3j.e(x9e.k(x9e.t(modifier, null, 3), size), 4.0F, 2.0F, backgroundColor, borderBrush, acd.a),
                    enabled, null, null, null, onClick, 14);
            zk9 boxPolicy = hr1.c(w47.f, false);
            // The composite key hash, the current composition-local map and the materialized
            // modifier are read before the node is started, then written into it.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(composerImpl, clickableModifier);
            sz2.R.getClass();
            // A node is created only while the composer is inserting; on recomposition useNode
            // reuses the existing one. endNode at the end of the branch closes it in both cases.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The dtl.i calls write the box policy, local map, key hash and modifier through the
            // unl setters, with dtl.h run between the hash and the modifier; keep this order when
            // changing the setup.
            dtl.i(composerImpl, unl.i, boxPolicy);
            dtl.i(composerImpl, unl.h, localMap);
            Integer hashKey = hashCode;
            dtl.i(composerImpl, unl.l, hashKey);
            dtl.h(composerImpl);
            dtl.i(composerImpl, unl.f, materialized);
            // dirty >> 3 & 0xe moves iconRes's slot (0x70) down into the first slot, so yrl.d
            // receives iconRes's change state as its own first parameter.
            hgb painter = yrl.d(iconRes, composerImpl, dirty >> 3 & 0xe);
            // The icon is given half the box size, e.g. 16 for the default 32.
            Modifier iconModifier = x9e.k(Modifier.Companion, size / 2.0F);
            ak1 colorFilterHolder;
            // A tint of 16L passes a null filter; any other value builds one from the ARGB int
            // that ytk.n produces.
            if (tint != 16L) {
                ColorFilter filter;
                // API level 29 and up builds the filter through bk1 with cu.S(5); older levels
                // construct a PorterDuffColorFilter with cu.U(5). Both use the same ARGB, and ak1
                // stores tint, 5 and the filter.
                if (Build.VERSION.SDK_INT >= 29) {
                    bk1.h();
                    filter = bk1.a(ytk.n(tint), cu.S(5));
                } else {
                    int argb = ytk.n(tint);
                    PorterDuff.Mode mode = cu.U(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                colorFilterHolder = new ak1(tint, 5, filter);
            } else {
                colorFilterHolder = null;
            }
            // lsi.c receives the painter, the half-size modifier and the optional filter, with the
            // flags hgb.$stable | 0x30 and 56 as its last argument.
            lsi.c(painter, null, iconModifier, null, null, 0.0F, colorFilterHolder, composerImpl, hgb.$stable | 0x30, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(modifier, iconRes, tint, enabled, backgroundColor, borderBrush, size, onClick, changed));
        }
    }

    /**
     * Composable row holding the man icon and then the woman icon. Exactly one is selected, since
     * the woman icon gets !manSelected, and both clicks reach onSelect through remembered
     * wrappers.
     */
    public static final void drawGenderRow(int changed, Composer composer, Function1 onSelect, Modifier modifier, boolean manSelected) {
        // Both reference arguments are null-checked through getClass before the restart group
        // opens.
        modifier.getClass();
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1720443854);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(manSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // With three slots, the all-same value is 2 + 16 + 128 = 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // us2.a builds the row policy from bd0.g and the w47.o alignment. 54 = 0b110110 marks
            // both of its slots static.
            fh1 verticalAlignment = w47.o;
            ws2 rowPolicy = us2.a(bd0.g, verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(composerImpl, modifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, unl.i, rowPolicy);
            dtl.i(composerImpl, unl.h, localMap);
            Integer hashKey = hashCode;
            dtl.i(composerImpl, unl.l, hashKey);
            dtl.h(composerImpl);
            dtl.i(composerImpl, unl.f, materialized);
            // callbackBits == 256 means onSelect is marked different, and then both wrappers are
            // rebuilt. Otherwise each remembered wrapper keeps the onSelect it captured.
            int callbackBits = dirty & 0x380;
            int manCallbackChanged = callbackBits == 256 ? 1 : 0;
            Object cachedMan = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (manCallbackChanged != 0 || cachedMan == empty) {
                // The two wrappers around the same onSelect differ only in their byte tag: 8 here
                // and 9 below.
                cachedMan = new LambdaHolder(onSelect, (byte) 8);
                composerImpl.updateRememberedValue(cachedMan);
            }
            Function0 onManClick = (Function0) cachedMan;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // changed carries this row's manSelected slot (dirty & 0x70, the same position in
            // drawManIcon) plus 6, which marks the Modifier.Companion argument static. defaults 4
            // makes size 32, so 0.0F is ignored.
            drawManIcon(0.0F, dirty & 0x70 | 6, 4, composerImpl, onManClick, emptyModifier, manSelected);
            boolean womanSelected = !manSelected;
            int womanCallbackChanged = callbackBits == 256 ? 1 : 0;
            Object cachedWoman = composerImpl.rememberedValue();
            if (womanCallbackChanged != 0 || cachedWoman == empty) {
                cachedWoman = new LambdaHolder(onSelect, (byte) 9);
                composerImpl.updateRememberedValue(cachedWoman);
            }
            // Only the modifier is marked static here; drawWomanIcon compares selected and onClick
            // itself on every call.
            drawWomanIcon(0.0F, 6, 4, composerImpl, (Function0) cachedWoman, emptyModifier, womanSelected);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(modifier, manSelected, onSelect, changed));
        }
    }

    /**
     * Counterpart of drawManIcon with the woman drawables and its own colors. Unlike drawManIcon,
     * it always asks the composer about selected and onClick, whatever those bits of changed say.
     */
    public static final void drawWomanIcon(float size, int changed, int defaults, Composer composer, Function0 onClick, Modifier modifier, boolean selected) {
        modifier.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(479163504);
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changed(selected) ? 32 : 16);
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size) ? 256 : 128;
        }
        int fullDirty = dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // The same skip test as drawManIcon: four slots all "same" gives 1170.
        if (composerImpl.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            if (sizeDefault != 0) {
                size = 32.0F;
            }
            int iconRes = selected ? R.drawable.ic_woman_selected : R.drawable.ic_woman_unselected;
            ls1 border;
            if (selected) {
                xo2[] gradientColors = new xo2[2];
                long startColor = ytk.d(4294932600L);
                gradientColors[0] = new xo2(startColor);
                long endColor = ytk.d(4294912720L);
                gradientColors[1] = new xo2(endColor);
                border = mul.L(14, 0.0F, so2.o(gradientColors));
            } else {
                border = new bje(xo2.e);
            }
            long background = selected ? ytk.d(4294920111L) : ytk.b(640889651);
            long tint = xo2.l;
            // The same shift as drawManIcon maps size and onClick onto drawTintedIcon's slots
            // 0x380000 and 0x1c00000.
            int shifted = fullDirty << 12;
            drawTintedIcon(modifier, iconRes, tint, !selected, background, border, size, onClick, composerImpl,
                    fullDirty & 0xe | 0x180 | 0x380000 & shifted | shifted & 0x1c00000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WomanIconParams(size, changed, defaults, onClick, modifier, selected));
        }
    }

    /**
     * Builds a JVM-style name from kjk.f(callable). An explicit signature is returned as its
     * string. Otherwise the method signature's name gets a suffix for internal or multifile-part
     * private callables.
     */
    public static final String describeJvmName(za8 callable, v58 container) {
        v38 explicitSignature = kjk.f(callable).c;
        if (explicitSignature != null) {
            return explicitSignature.toString();
        }
        h38 signature = kjk.f(callable).b;
        String moduleName = null;
        Object moduleNameOrNull = null;
        if (signature != null) {
            StringBuilder builder = new StringBuilder(n28.a(signature.f));
            String suffix;
            // For an internal callable in an l58 container, the suffix is "$" plus m8a.a.f applied
            // to "_" and the module name. The module name falls back to "main" when the class
            // proto or its name is missing.
            if (zj0.b(callable) == rsg.INTERNAL && container instanceof l58) {
                ga8 classProto = ((l58) container).X();
                if (classProto != null) {
                    moduleName = kjk.c(classProto).b;
                    moduleNameOrNull = moduleName;
                }
                if (moduleNameOrNull == null) {
                    moduleName = "main";
                    moduleNameOrNull = moduleName;
                }
                suffix = "$".concat(m8a.a.f("_", moduleName));
            } else if (zj0.b(callable) == rsg.PRIVATE && container instanceof o68) {
                o68 facade = (o68) container;
                xsc headerProvider = ((n68) facade.c.getValue()).d;
                z68 dataProperty = n68.g[0];
                usc header = (usc) headerProvider.invoke();
                // moduleNameOrNull is still null on this branch, so a missing header compares null
                // with MULTIFILE_CLASS_PART and yields an empty suffix.
                if ((header != null ? (tb8) header.b.c : moduleNameOrNull) == tb8.MULTIFILE_CLASS_PART) {
                    suffix = "$".concat(facade.b.getSimpleName());
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            // Joins the n28.a name, the suffix, a literal "()" and signature.g. For example, a
            // private callable in a multifile-part facade whose Java class is named P gets "$P"
            // before "()".
            return builder.append(suffix).append("()").append(signature.g).toString();
        }
        // Reached when kjk.f gives neither an explicit signature nor a method signature.
        return null;
    }

    /**
     * Loads a class by metadata name through toClassId and wraps it with dtc.a.b; returns null
     * when ufg.l finds no class.
     */
    public static final f58 findKotlinClass(ClassLoader loader, String name, boolean keepClass) {
        name.getClass();
        Class javaClass = ufg.l(loader, toClassId(name), 0);
        if (javaClass != null) {
            // With keepClass false, a class mapped in lrc.b replaces the loaded one; with
            // keepClass true, the loaded class is used as is.
            if (!keepClass) {
                Class mappedClass = (Class) lrc.b.get(javaClass);
                if (mappedClass != null) {
                    javaClass = mappedClass;
                }
            }
            return dtc.a.b(javaClass);
        }
        return null;
    }

    /**
     * Builds a runtime Annotation for an l98 by loading its class through toClassId and resolving
     * each argument. Fails with vd3 when the class does not load.
     */
    public static final Annotation createAnnotationInstance(l98 annotation, ClassLoader loader) {
        annotation.getClass();
        String className = annotation.a;
        Class annotationClass = ufg.l(loader, toClassId(className), 0);
        if (annotationClass == null) {
            throw new vd3("Annotation class not found: ".concat(className));
        }
        Map arguments = annotation.b;
        // LinkedHashMap keeps arguments in metadata order, with uf9.e turning the argument count
        // into the initial capacity; an annotation with no arguments gives an empty map.
        Map values = new LinkedHashMap<>(uf9.e(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            Object key = entry.getKey();
            String argumentName = (String) entry.getKey();
            // resolveAnnotationValue calls back into this method for m98 values, so nested
            // annotations recurse to any depth.
            values.put(key, resolveAnnotationValue((fa8) entry.getValue(), className, argumentName, loader));
        }
        return (Annotation) ctl.d(annotationClass, values);
    }

    /**
     * Converts one metadata argument into the Java value an annotation instance needs, choosing by
     * the kind of value. Array values also need the annotation class name and parameter name to
     * find their element type.
     */
    public static final Object resolveAnnotationValue(fa8 value, String annotationClassName, String parameterName, ClassLoader loader) {
        if (value instanceof m98) {
            return createAnnotationInstance(((m98) value).a, loader);
        }
        boolean isClassValue = value instanceof n98;
        int index = 0;
        if (isClassValue) {
            n98 classValue = (n98) value;
            String className = classValue.a;
            f58 kotlinClass = findKotlinClass(loader, className, false);
            if (kotlinClass == null) {
                throw new vd3("Unresolved class: ".concat(className));
            }
            // e38.k gives the Java class of the found f58, and ufg.e is applied once per recorded
            // dimension: b = 2 applies it twice, and b = 0 returns the class unchanged.
            Class javaClass = e38.k(kotlinClass);
            int arrayDimensions = classValue.b;
            for (; index < arrayDimensions; index++) {
                javaClass = ufg.e(javaClass);
            }
            return javaClass;
        }
        boolean isArrayValue = value instanceof o98;
        Object result = null;
        if (isArrayValue) {
            // Array values need the declared parameter type, so the annotation class is loaded
            // again and its constructor parameters are searched for parameterName.
            f58 annotationClass = findKotlinClass(loader, annotationClassName, false);
            if (annotationClass != null) {
                if (!e38.k(annotationClass).isAnnotation()) {
                    annotationClass = null;
                }
                if (annotationClass != null) {
                    // Only the constructor that ro2.x0 returns from annotationClass.d() is
                    // inspected. A null constructor, null parameters, a missing or non-unique
                    // name, or a null type all end in the "No parameter" vd3 below.
                    d58 constructor = (w58) ro2.x0((Iterable) annotationClass.d());
                    if (constructor != null) {
                        List parameters = constructor.getParameters();
                        if (parameters != null) {
                            Iterator iterator = ((Iterable) parameters).iterator();
                            int found = 0;
                            Object match = null;
                            // picks the only parameter with the given name, none if there are several
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (!dt7.e(((q68) candidate).getName(), parameterName)) {
                                        continue;
                                    }
                                    if (found == 0) {
                                        found = 1;
                                        match = candidate;
                                        continue;
                                    }
                                } else if (found != 0) {
                                    break;
                                }
                                match = null;
                                break;
                            }
                            q68 parameter = (q68) match;
                            if (parameter != null) {
                                b78 parameterType = parameter.getType();
                                if (parameterType != null) {
                                    s58 classifier = parameterType.i();
                                    f58 arrayClass;
                                    if (classifier instanceof f58) {
                                        arrayClass = (f58) classifier;
                                    } else {
                                        arrayClass = null;
                                    }
                                    if (arrayClass != null) {
                                        Class arrayJavaClass = e38.k(arrayClass);
                                        // When the component type is f58.class itself, Class is
                                        // used as the element type, because class elements resolve
                                        // to Class objects in the n98 branch; any other component
                                        // type is used directly.
                                        Class componentClass = dt7.e(arrayJavaClass.getComponentType(), f58.class) ? Class.class
                                                : arrayJavaClass.getComponentType();
                                        ArrayList elements = ((o98) value).a;
                                        // index is still 0 here. Elements are resolved recursively
                                        // with a null parameter name and stored in order, so three
                                        // elements fill positions 0, 1 and 2.
                                        Object array = Array.newInstance(componentClass, elements.size());
                                        Iterator elementIterator = elements.iterator();
                                        while (elementIterator.hasNext()) {
                                            Array.set(array, index, resolveAnnotationValue((fa8) elementIterator.next(), annotationClassName, null, loader));
                                            index++;
                                        }
                                        array.getClass();
                                        return array;
                                    }
                                    // A classifier that is not an f58 goes to f97.z with a
                                    // message; null is returned only if that call returns.
                                    f97.z(parameterType, "Array parameter type is not a class: ");
                                    return null;
                                }
                            }
                        }
                    }
                    throw new vd3(zx4.o("No parameter ", parameterName, " found in annotation constructor of ", annotationClassName));
                }
            }
            throw new vd3("Not an annotation class: ".concat(annotationClassName));
        }
        // An enum argument loads its class and looks up the constant by name. A name matched by no
        // constant, or by more than one, leads to the "Unresolved enum entry" vd3.
        if (value instanceof t98) {
            t98 enumValue = (t98) value;
            String entryName = enumValue.b;
            String enumClassName = enumValue.a;
            Class enumClass = ufg.l(loader, toClassId(enumClassName), 0);
            if (enumClass == null) {
                throw new vd3("Unresolved enum class: ".concat(enumClassName));
            }
            // getEnumConstants returns null for a class that is not an enum, and the getClass call
            // right after then throws NullPointerException.
            Object[] enumConstants = enumClass.getEnumConstants();
            enumConstants.getClass();
            int length = enumConstants.length;
            int found = 0;
            Object match = null;
            // picks the only constant with the given name, none if there are several
            while (true) {
                if (index < length) {
                    Object constant = enumConstants[index];
                    constant.getClass();
                    if (dt7.e(((Enum) constant).name(), entryName)) {
                        if (found != 0) {
                            break;
                        }
                        found = 1;
                        match = constant;
                    }
                    index++;
                    continue;
                }
                if (found != 0) {
                    result = match;
                }
                break;
            }
            if (result == null) {
                throw new vd3("Unresolved enum entry: " + enumClassName + "." + entryName);
            }
            return result;
        }
        // w98 names are loaded directly, without the f58 wrapping or dimension handling of n98.
        if (value instanceof w98) {
            String className = ((w98) value).a;
            Class javaClass = ufg.l(loader, toClassId(className), 0);
            if (javaClass == null) {
                throw new vd3("Unresolved class: ".concat(className));
            }
            return javaClass;
        }
        // These four kinds return their field a as stored; x98 produces its value through a().
        if (value instanceof ba8) {
            return ((ba8) value).a;
        }
        if (value instanceof ea8) {
            return ((ea8) value).a;
        }
        if (value instanceof ca8) {
            return ((ca8) value).a;
        }
        if (value instanceof da8) {
            return ((da8) value).a;
        }
        if (value instanceof x98) {
            return ((x98) value).a();
        }
        // Any other kind reaches fz.p(); null is returned only if that call returns.
        fz.p();
        return null;
    }

    /**
     * Splits a slash-separated name into the package and name parts of a yh2. When lxe.u matches
     * ".", the first character is removed and the yh2 is flagged with isLocal.
     */
    public static final yh2 toClassId(String name) {
        name.getClass();
        boolean isLocal = lxe.u(name, ".", false);
        if (isLocal) {
            name = name.substring(1);
        }
        int lastSlash;
        // The package is the text before the slash position that hxe.K reports, with slashes
        // turned into dots, or empty when it reports -1. For example, "pkg/Name" gives "pkg" and
        // "Name" gives an empty package. The name part comes from hxe.Z with the name passed
        // twice.
        return new yh2(new ua6(Objects.requireNonNull(((lastSlash = hxe.K(name, '/', 0, 6)) == -1 ? "" : name.substring(0, lastSlash))
                .replace('/', '.'))), new ua6(hxe.Z('/', name, name)), isLocal);
    }

    /**
     * Builds a runtime type from metadata type cb8 in this order: arguments, classifier, flags,
     * optional linked type and optional class mapping. It then rewrites suspend function types and
     * pairs a "kotlin.jvm.PlatformType" flexible bound into an sz5.
     */
    public static final e3 createKotlinType(cb8 type, ClassLoader loader, o2g typeParameters, boolean keepClass, Function0 computeJavaType) {
        type.getClass();
        typeParameters.getClass();
        // resultRef goes to each argument's nb3 factory while still empty. Its field a is set only
        // after all arguments are collected, and every later read checks it for null through
        // dt7.u.
        erc resultRef = new erc();
        // Arguments come from the sequence xtd.l yields for sf2.o and the type, filtered by sf2.p
        // and mapped through nb3; xtd.s produces the List used below.
        utd argumentProtos = xtd.l(sf2.o, type);
        sf2 argumentFilter = sf2.p;
        aud identity = aud.a;
        kz5 filteredArguments = new kz5(argumentProtos, argumentFilter, identity);
        nb3 argumentFactory = new nb3(loader, typeParameters, computeJavaType, resultRef, (byte) 0);
        List arguments = xtd.s(new e54(filteredArguments, argumentFactory, (byte) 5));
        m1l classifier = type.a();
        yzi nullableFlag = zj0.A;
        z68[] flagProperties = zj0.a;
        // Flag 51 of the type, or the caller's keepClass, decides whether findKotlinClass keeps
        // the loaded class instead of its lrc.b mapping.
        boolean keepResolvedClass = nullableFlag.M(type, flagProperties[51]) || keepClass;
        s58 classifierRef;
        if (classifier instanceof ia8) {
            String className = ((ia8) classifier).c;
            // "kotlin/Array" is not loaded by name. Instead, the element type of the argument that
            // ro2.w0 returns goes through ufg.e, with ooe.a used when that argument has no type.
            if (dt7.e(className, "kotlin/Array")) {
                b78 elementType = ((h78) ro2.w0(arguments)).getType();
                Class arrayClass = ufg.e(e38.k(uvk.e(elementType == null ? ooe.a : elementType)));
                classifierRef = dtc.a.b(arrayClass);
            } else {
                classifierRef = findKotlinClass(loader, className, keepResolvedClass);
                if (classifierRef == null) {
                    String message = "Class not found: ".concat(className);
                    throw new vd3(message);
                }
            }
        } else if (classifier instanceof ja8) {
            // ja8 classifiers become a c78 from the a() part of their parsed class id, without
            // loading any class.
            ua6 className = toClassId(((ja8) classifier).c).a();
            classifierRef = new c78(className);
        } else {
            if (!(classifier instanceof ka8)) {
                fz.p();
                return null;
            }
            // Type parameters are looked up by id in typeParameters; an unknown id becomes an h25
            // holding that id instead of failing.
            int parameterId = ((ka8) classifier).c;
            classifierRef = typeParameters.a(parameterId);
            if (classifierRef == null) {
                classifierRef = new h25(parameterId);
            }
        }
        // nullable reads flag 51 on its own, so keepClass has no effect on it.
        boolean nullable = nullableFlag.M(type, flagProperties[51]);
        c5 lazyInitializer = new c5(type, loader, (byte) 6);
        // The lazy value is set up from the type and loader with mode jn8.PUBLICATION and is not
        // computed here.
        bh8 lazyValue = h5l.h(jn8.PUBLICATION, lazyInitializer);
        cb8 linkedProto = type.d;
        // The linked type from type.d is built recursively with defaults 12: bit 4 makes keepClass
        // false, and bit 8 drops the Java-type function.
        e3 linkedType = linkedProto != null ? createKotlinTypeDefault(linkedProto, loader, typeParameters, null, 12) : null;
        boolean markedFlag = zj0.C.M(type, flagProperties[53]);
        m1l nothingClassifier = type.a();
        ia8 nothingClassName;
        if (nothingClassifier instanceof ia8) {
            nothingClassName = (ia8) nothingClassifier;
        } else {
            nothingClassName = null;
        }
        // isNothing compares the classifier's class name with "kotlin/Nothing"; a classifier that
        // is not ia8 contributes null to the comparison.
        boolean isNothing = dt7.e(nothingClassName != null ? nothingClassName.c : null, "kotlin/Nothing");
        yzi suspendFlag = zj0.B;
        boolean isSuspend = suspendFlag.M(type, flagProperties[52]);
        m1l mappingClassifier = type.a();
        ia8 mappingClassName;
        if (mappingClassifier instanceof ia8) {
            mappingClassName = (ia8) mappingClassifier;
        } else {
            mappingClassName = null;
        }
        k5a mappedClass;
        if (mappingClassName != null) {
            String mappedName = mappingClassName.c;
            if (mappedName != null) {
                yh2 classId = toClassId(mappedName);
                // A mapped class is attached only when the parsed class id is a key of xx7.l, and
                // in that case classifierRef is cast to f58 for qu1.a.
                if (xx7.l.containsKey(classId)) {
                    mappedClass = qu1.a((f58) classifierRef);
                } else {
                    mappedClass = null;
                }
            } else {
                mappedClass = null;
            }
        } else {
            mappedClass = null;
        }
        resultRef.a = new k6e(classifierRef, arguments, nullable, lazyValue, linkedType, markedFlag, isNothing, isSuspend, mappedClass, computeJavaType);
        // For flag 52, the argument at size - 2 must be a Continuation whose single type argument
        // R is the return type. The rebuilt type keeps the arguments that ro2.S(2, …) returns,
        // appends R, and sets the suspend flag.
        if (suspendFlag.M(type, flagProperties[52])) {
            Object current = resultRef.a;
            if (current == null) {
                dt7.u("result");
                throw null;
            }
            k6e functionType = (k6e) current;
            boolean isSuspendType = functionType.i;
            List typeArguments = functionType.c;
            if (!isSuspendType) {
                gl9.u(functionType, "Not a suspend function type: ");
                return null;
            }
            // With three type arguments, the continuation candidate is at index 3 - 2 = 1.
            h78 continuationArgument = (h78) ro2.Z(typeArguments.size() - 2, typeArguments);
            b78 continuationType;
            k6e suspendType;
            h78 returnArgument;
            b78 returnType;
            if (continuationArgument != null && (continuationType = continuationArgument.getType()) != null
                    && dt7.e(continuationType.i(), dtc.a.b(Continuation.class))
                    && (returnArgument = (h78) ro2.y0(continuationType.B())) != null && (returnType = returnArgument.getType()) != null) {
                s58 functionClassifier = functionType.b;
                Collection leadingArguments = (Collection) ro2.S(2, typeArguments);
                h78 defaultArgument = h78.c;
                ArrayList newArguments = ro2.r0(leadingArguments, ltk.f(returnType));
                boolean functionNullable = functionType.d;
                bh8 functionLazyValue = functionType.e;
                b78 functionLinkedType = functionType.f;
                boolean functionMarkedFlag = functionType.g;
                boolean functionIsNothing = functionType.h;
                f58 functionMappedClass = functionType.j;
                suspendType = new k6e(functionClassifier, newArguments, functionNullable, functionLazyValue, functionLinkedType,
                        functionMarkedFlag, functionIsNothing, true, functionMappedClass, computeJavaType);
            } else {
                suspendType = null;
            }
            // A suspend type that does not fit this shape fails with a vd3 naming the type built
            // so far.
            if (suspendType == null) {
                StringBuilder builder = new StringBuilder("Invalid suspend function type: ");
                Object invalid = resultRef.a;
                if (invalid == null) {
                    dt7.u("result");
                    throw null;
                }
                String message = builder.append((k6e) invalid).toString();
                throw new vd3(message);
            }
            resultRef.a = suspendType;
        }
        sa8 flexibleBound = type.f;
        // For this flexible bound, the upper type is built with defaults 12. If the bounds are
        // equal, the lower bound is returned alone; otherwise sz5 holds both bounds plus
        // kjk.g(type).a.
        if (flexibleBound != null && dt7.e(flexibleBound.b, "kotlin.jvm.PlatformType")) {
            Object lower = resultRef.a;
            if (lower == null) {
                dt7.u("result");
                throw null;
            }
            e3 lowerBound = (k6e) lower;
            e3 upperBound = createKotlinTypeDefault(flexibleBound.getType(), loader, typeParameters, null, 12);
            boolean boundFlag = kjk.g(type).a;
            upperBound.getClass();
            if (lowerBound.equals(upperBound)) {
                return lowerBound;
            }
            return new sz5(lowerBound, upperBound, boundFlag, computeJavaType);
        }
        Object finalType = resultRef.a;
        if (finalType == null) {
            dt7.u("result");
            throw null;
        }
        return (k6e) finalType;
    }

    /**
     * Bit 4 of defaults clears keepClass and bit 8 drops computeJavaType. For example, 12 sets
     * both, and 0 keeps keepClass true and passes computeJavaType through.
     */
    public static e3 createKotlinTypeDefault(cb8 type, ClassLoader loader, o2g typeParameters, Function0 computeJavaType, int defaults) {
        return createKotlinType(type, loader, typeParameters, (defaults & 4) == 0, (defaults & 8) != 0 ? null : computeJavaType);
    }

    /**
     * Maps jb8 by ordinal: 0 to INVARIANT, 1 to IN, 2 to OUT. Any other ordinal goes to fz.p(),
     * and null is returned if that call returns.
     */
    public static final l78 toVariance(jb8 variance) {
        variance.getClass();
        int ordinal = variance.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return l78.OUT;
                }
                fz.p();
                return null;
            }
            return l78.IN;
        }
        return l78.INVARIANT;
    }

    /**
     * Maps rsg by ordinal: 0 to INTERNAL, 1 and 4 to PRIVATE, 2 to PROTECTED, 3 to PUBLIC, and 5
     * to null. Other ordinals go through fz.p() and then return null, because privateVisibility
     * was cleared first.
     */
    public static final m78 toVisibility(rsg visibility) {
        visibility.getClass();
        int ordinal = visibility.ordinal();
        if (ordinal != 0) {
            m78 privateVisibility = m78.PRIVATE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            privateVisibility = null;
                            if (ordinal == 5) {
                                return null;
                            }
                            fz.p();
                        }
                        return privateVisibility;
                    }
                    return m78.PUBLIC;
                }
                return m78.PROTECTED;
            }
            return privateVisibility;
        }
        return m78.INTERNAL;
    }

    /**
     * Returns at once when key and value are both non-null. Otherwise it passes a message naming
     * the null part to ffg.l, returning if that call returns.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key != null) {
            if (value != null) {
                return;
            }
            String keyText = key.toString();
            // 26 is the length of the fixed text around the key: 21 for "null value in entry: "
            // and 5 for "=null".
            int length = keyText.length();
            ffg.l(wc3.p(new StringBuilder(length + 26), "null value in entry: ", keyText, "=null"));
            return;
        }
        // A null key is reported first, with the String.valueOf text of the value, even when the
        // value is null too.
        ffg.l("null key in entry: null=".concat(String.valueOf(value)));
    }

    /**
     * Throws IllegalArgumentException for any negative value; zero and positive values pass
     * without effect.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            // 29 is the length of " cannot be negative but was: ". For example, name "size" and
            // value -3 give capacity 4 + 29 + 2 = 35 and the message "size cannot be negative but
            // was: -3".
            int capacity = name.length() + 29 + String.valueOf(value).length();
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString();
            throw new IllegalArgumentException(message);
        }
    }
}
