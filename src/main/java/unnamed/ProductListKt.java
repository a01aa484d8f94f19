/*
 * Collects static helpers of four kinds: Jetpack Compose functions that draw a product tile, a
 * pill-shaped tag row and a fixed 2 by 24 bar; coroutine-scope helpers; subtitle cue emission; and
 * small file utilities. Each composable follows one protocol: open a restart group, fold
 * per-parameter change bits into a dirty mask, run the body or skip to the group end, then
 * register an updater holding every argument so the group can re-run alone. The scope helpers all
 * treat the context element under BitmapUtils2.jobKey as the scope's job. emitCues drives
 * emitCuesAt over a subtitle's event indexes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.camera.video.OutputOptions;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ProductListKt {
    public static final ColorRole defaultScrim = ColorRole.Scrim;

    /**
     * Adds a fresh job from JobAndXmlHelpers.newJob only when the context has nothing under
     * jobKey; a context that already has one is wrapped as it is.
     */
    public static final CoroutineScopeWrapper createScope(Callback2 context) {
        if (context.get(BitmapUtils2.jobKey) == null) {
            context = context.plus(JobAndXmlHelpers.newJob());
        }
        return new CoroutineScopeWrapper(context);
    }

    /**
     * Draws one product tile: a clickable, padded column with a centred box holding the icon and
     * the optional VIP tag and dot, then a spacer, the title and a small canvas indicator. Sizes
     * scale with height: icon at height, dot 0.222, spacer 0.25 and indicator 0.1 of it; e.g.
     * height 40 gives a 10 spacer and a 4 indicator. changed and changed1 carry the callers'
     * per-parameter change states, and bit 0 of defaults means no modifier was passed.
     */
    public static final void ProductItem(Modifier modifier, int titleRes, int iconRes, boolean isVip, boolean showDot,
            boolean selected, boolean indicatorOn, float width, float height, long fontSize, Function0 onClick,
            Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1844297244);
        int defaultModifier = defaults & 1;
        int dirtyBase;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier gets slot value 6; the skip test looks only at the 2 bit of
            // each slot, so this slot never forces the body to run.
            dirtyBase = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Each parameter k owns three bits starting at bit 3k+1, where 4 means changed and 2
            // unchanged; e.g. titleRes (k=1) gives 32 or 16 and fontSize (k=9) gives 536870912 or
            // 268435456. Here the modifier is compared even when the caller already filled its
            // slot.
            dirtyBase = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int dirtyFlags = dirtyBase | (composerImpl.changed(titleRes) ? 32 : 16) | (composerImpl.changed(iconRes) ? 256 : 128);
        // isVip, showDot, selected and indicatorOn are compared only when the caller left their
        // slot at 0, while titleRes, iconRes, width, height and fontSize are compared on every
        // call.
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= composerImpl.changed(isVip) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= composerImpl.changed(showDot) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= composerImpl.changed(selected) ? 131072 : 65536;
        }
        int dirty = ((0x180000 & changed) == 0 ? dirtyFlags | (composerImpl.changed(indicatorOn) ? 1048576 : 524288) : dirtyFlags)
                | (composerImpl.changedFloat(width) ? 8388608 : 4194304)
                | (composerImpl.changedFloat(height) ? 67108864 : 33554432)
                | (composerImpl.changedLong(fontSize) ? 536870912 : 268435456);
        // onClick is slot 0 of the second mask and is compared by instance identity unless the
        // caller already set that slot.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(onClick) ? 4 : 2) : changed1;
        // 0x12492493 keeps bit 0 and the 2 bit of all ten slots; when every slot reads unchanged
        // the masked value is 0x12492492 (306783378), and if onClick's slot also reads 2 the first
        // argument is false and the composer may skip the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if (defaultModifier != 0) {
                currentModifier = emptyModifier;
            }
            Modifier sizedModifier = SizeModifiers.wrapContent(SizeModifiers.widthIn(currentModifier, width, 0.0F, 2), null, 1);
            // Remembered slots are matched by call order; on first composition the slot holds
            // Composer.Empty and rememberSource supplies the value cast to DataSourceProvider for
            // the click handling.
            Object remembered = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            Modifier clickableModifier = PaddingModifiers.paddingSymmetric(PurchaseComponentsKt.applyInteractionDefaults(28, onClick, sizedModifier,
                    (DataSourceProvider) (remembered == emptyValue ? StringBuilderUtil.rememberSource(composerImpl) : remembered), null, null, false), 4.0F, 8.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            // startReusableNode opens the column's layout node; createNode builds it on first
            // insertion, useNode reuses it on recomposition, and the matching endNode comes after
            // the indicator canvas.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = NodeFactories.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Node properties are written as measure policy, composition locals, key hash,
            // reconcile and then modifier, and the same setter functions are reused for the inner
            // box.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, columnKeyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, columnModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            // Inner centred box holding the icon and its overlays, closed by the endNode just
            // before the spacer.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, boxLocalMap);
            StringUtil.applyPair(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, boxModifier);
            // dirty >> 6 & 0xe moves iconRes's slot (bits 7-9) into slot 0 (bits 1-3), so
            // painterResource sees whether the resource id changed.
            Painter painter = PaintFactory.painterResource(iconRes, composerImpl, dirty >> 6 & 0xe);
            Modifier iconModifier = SizeModifiers.size(emptyModifier, height);
            // Icon and title share one colour pair: the first ARGB value when selected, the second
            // otherwise.
            long iconTint = selected ? ColorUtils2.fromArgb(4282217471L) : ColorUtils2.fromArgb(4281545523L);
            int painterStable = Painter.$stable;
            ImagePainterKt.icon(painter, null, iconModifier, iconTint, composerImpl, painterStable | 0x30, 0);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // VIP tag aligned top start, offset by width × 0.367 and sized 0.5 × height by 0.278 ×
            // height; e.g. width 100 and height 40 give an offset of 36.7 and a 20 by 11.12 tag.
            if (isVip) {
                // Each branch opens its own replace group with a distinct key, even when empty, so
                // both outcomes of isVip keep a matching group in the slot table.
                composerImpl.startReplaceGroup(-202014840);
                ImagePainterKt.icon(PaintFactory.painterResource(R.drawable.icon_tag_vip, composerImpl, 0), null,
                        SizeModifiers.width(SizeModifiers.height(PaddingModifiers.padding(boxScope.align(emptyModifier, Alignment.Companion.getTopStart()), width * 0.367F, 0.0F, 0.0F, 0.0F, 14), 0.278F * height), 0.5F * height),
                        PackedColor.NoTint, composerImpl, painterStable | 0xc30, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-201505510);
                composerImpl.endReplaceGroup();
            }
            if (showDot) {
                composerImpl.startReplaceGroup(-201444781);
                // Badge dot is a circle 0.222 × height across, aligned to the box's top end.
                BoxKt.Box(BackgroundModifier.background(SizeModifiers.size(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 0.222F * height), PackedColor.BadgeColor, ShapeKt.circleShape), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-201192038);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            TextEditComposables.spacer(composerImpl, SizeModifiers.height(emptyModifier, 0.25F * height));
            String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            long titleColor = selected ? ColorUtils2.fromArgb(4282217471L) : ColorUtils2.fromArgb(4281545523L);
            // dirty >> 15 & 0xe000 moves fontSize's slot (bits 28-30) to bits 13-15, which is slot
            // 4, the position of the font size argument in this text call.
            TextComposables.text(title, PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), titleColor, null, fontSize, null, 0L, new TextOverflowValue(3), 0L, 2, false, 1, 0, null,
                    null, composerImpl, dirty >> 15 & 0xe000 | 0x30, 24960, 240616);
            Modifier indicatorModifier = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), 0.1F * height);
            // indicatorOn's slot (mask 0x380000) or selected's slot (mask 0x70000) reading 4, the
            // changed value, forces a new draw callback, as does an empty remembered slot;
            // otherwise the stored callback with the earlier values is reused.
            int indicatorChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object drawCallback = composerImpl.rememberedValue();
            if (indicatorChanged != 0 || drawCallback == emptyValue) {
                drawCallback = new ClickHandler(indicatorOn, selected, (byte) 4);
                composerImpl.updateRememberedValue(drawCallback);
            }
            CanvasComposables.canvas(indicatorModifier, (Function1) drawCallback, composerImpl, 0);
            composerImpl.endNode();
        } else {
            // Skipping leaves the previous children and their remembered values untouched.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a ProductItemUpdater holding every argument and the original
        // masks, so Compose can recompose this tile on its own.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ProductItemUpdater(currentModifier, titleRes, iconRes, isVip, showDot, selected, indicatorOn, width, height, fontSize, onClick, changed, changed1, defaults));
        }
    }

    /**
     * The scope's job comes from supervisorJob and it runs on Dispatchers.Main.
     */
    public static final CoroutineScopeWrapper createMainScope() {
        CompletableJobImpl job = JobFactory.supervisorJob();
        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        Callback2 context = ScopeFactory.combine(job, Dispatchers.getMain());
        return new CoroutineScopeWrapper(context);
    }

    /**
     * Draws a white pill-shaped row of tags from tags, a list of strings. The highlighted tag
     * follows a remembered int state seeded from selectedIndex, and each tag's click runs a
     * TagClickAction built from its index, onTagClick and that state. Slots in changed are
     * modifier 0, tags 1, selectedIndex 2 and onTagClick 3.
     */
    public static final void ProductTagList(Modifier modifier, List tags, int selectedIndex, Function2 onTagClick, Composer composer, int changed, int defaults) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1945351785);
        int defaultModifier = defaults & 1;
        int dirtyBase;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirtyBase = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirtyBase = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed makes tags use changedInstance, an identity comparison, instead
            // of changed.
            dirtyBase |= ((changed & 0x40) == 0 ? composerImpl.changed(tags) : composerImpl.changedInstance(tags)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirtyBase | (composerImpl.changedInstance(onTagClick) ? 2048 : 1024) : dirtyBase;
        // 0x493 keeps bit 0 and the 2 bit of the four slots; all four reading unchanged gives
        // 0x492 (1170), the only value for which the first argument is false.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if (defaultModifier != 0) {
                currentModifier = emptyModifier;
            }
            Object remembered = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The state is seeded once from selectedIndex; later calls with another index do not
            // reset it here, and only the effect below receives the new value.
            if (remembered == emptyValue) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(selectedIndex);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableIntState selectedState = (IntStateImpl) remembered;
            // The animation state is likewise created once from the first selectedIndex.
            Object rememberedAnimation = composerImpl.rememberedValue();
            if (rememberedAnimation == emptyValue) {
                rememberedAnimation = AnimatedValueState.create(selectedIndex);
                composerImpl.updateRememberedValue(rememberedAnimation);
            }
            AnimatedValueState2 animatedValueState2 = (AnimatedValueState2) rememberedAnimation;
            Integer selectedKey = selectedIndex;
            // The effect is rebuilt when selectedIndex's slot reads changed (dirty & 0x380 equals
            // 256) or the animation state instance differs. The non-short-circuit | runs
            // changedInstance on every pass, keeping the composer's slot reads in a fixed order.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.changedInstance(animatedValueState2);
            Object scrollAction = composerImpl.rememberedValue();
            MutableIntState mutableIntState;
            if (!invalid && scrollAction != emptyValue) {
                mutableIntState = selectedState;
            } else {
                scrollAction = new ViewActionSuspendLambda(selectedIndex, animatedValueState2, mutableIntState = selectedState, null, (byte) 7);
                composerImpl.updateRememberedValue(scrollAction);
            }
            // The effect is keyed on selectedIndex and receives the index, the animation state and
            // the selection state.
            RuntimeUtils.launchedEffect(composerImpl, (Function2) scrollAction, selectedKey);
            // The row is clipped with 50% corners, filled white and padded by 3 inside.
            Modifier clippedModifier = ClipModifiers.clip(currentModifier, ShapeKt.roundedCornerPercent(50));
            long white = PackedColor.White;
            Shape rectangleShape = HashUtils.rectangleShape;
            Modifier rowModifier = PaddingModifiers.padding(BackgroundModifier.background(clippedModifier, white, rectangleShape), 3.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(0.0F, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getCenterVertically(), composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = NodeFactories.nodeConstructor;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, rowKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, setModifier, rowNodeModifier);
            // The replace group wraps the loop so the number of child boxes can differ between
            // compositions.
            composerImpl.startReplaceGroup(320456766);
            // An empty list leaves the row without children; each element is cast to String, so
            // any other type throws ClassCastException.
            int size = ((Collection) tags).size();
            for (int index = 0; index < size; index++) {
                String tag = (String) tags.get(index);
                int selectedFlag;
                // The highlight comes from the remembered state, not from the selectedIndex
                // argument; if the state holds an index outside the list, no tag is highlighted.
                if (index == mutableIntState.getIntValue()) {
                    selectedFlag = 1;
                } else {
                    selectedFlag = 0;
                }
                Modifier tagBackground = BackgroundModifier.background(ClipModifiers.clip(emptyModifier, ShapeKt.roundedCornerPercent(50)), selectedFlag != 0 ? ColorUtils2.fromArgb(4282217471L) : PackedColor.Transparent, rectangleShape);
                // The click action is rebuilt when this position's index changed, or when
                // onTagClick's slot (mask 0x1c00) reads 2048, the changed value for slot 3.
                boolean clickChanged = composerImpl.changed(index) | (dirty & 0x1c00) == 2048;
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged || clickAction == emptyValue) {
                    clickAction = new TagClickAction(index, onTagClick, mutableIntState, (byte) 10);
                    composerImpl.updateRememberedValue(clickAction);
                }
                Modifier tagModifier = PaddingModifiers.paddingSymmetric(PurchaseComponentsKt.applyLayoutModifier(tagBackground, false, null, null, null, (Function0) clickAction, 15), 10.0F, 4.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, tagModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeSlot.set(composerImpl, setLocalMap, boxLocalMap);
                ComposeSlot.set(composerImpl, setKeyHash, boxKeyHash);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, setModifier, boxModifier);
                long textSize = ComposeUtils8.sp(11);
                // A selected tag gets the emphasized font and white text on a filled pill; other
                // tags get the regular font, a fixed ARGB text colour and a transparent
                // background.
                FontFamily fontWeight = selectedFlag != 0 ? FontFamily.emphasized : FontFamily.regular;
                TextComposables.text(tag, null, selectedFlag != 0 ? PackedColor.White : ColorUtils2.fromArgb(3423541034L), null, textSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 24576, 0, 262058);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ProductTagListUpdater(currentModifier, tags, selectedIndex, onTagClick, changed, defaults));
        }
    }

    /**
     * Draws a fixed 2 by 24 bar filled with one ARGB colour. With no parameters, changed != 0
     * alone serves as the parameters-changed flag, and the updater keeps changed for
     * re-invocation.
     */
    public static final void ProductIcon(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1734399660);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            BoxKt.Box(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.width(Modifier.Companion, 2.0F), 24.0F), ColorUtils2.fromArgb(4291480782L), HashUtils.rectangleShape), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FilterAdjustFunction(changed, (byte) 7));
        }
    }

    /**
     * Cancels the job found under jobKey with the given exception; a scope without one goes to
     * WindowHelper.throwIllegalStateMessage with a message naming the missing job.
     */
    public static final void cancelScope(CoroutineScope coroutineScope4, CancellationException cancellationException) {
        SecondaryValue backgroundJob = (SecondaryValue) coroutineScope4.getCoroutineContext().get(BitmapUtils2.jobKey);
        if (backgroundJob != null) {
            backgroundJob.cancel(cancellationException);
        } else {
            WindowHelper.throwIllegalStateMessage(coroutineScope4, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    /**
     * Builds the exception from message through CancellationFactory.create with null as the second
     * argument, then fails the same way as cancelScope when the scope has no job.
     */
    public static void cancelScopeWithMessage(CoroutineScope coroutineScope4, String message) {
        cancelScope(coroutineScope4, CancellationFactory.create(message, null));
    }

    /**
     * Wraps the caller's continuation and its context in a ScopedCoroutine, starts block on it
     * through startUndispatched and returns that call's result unchanged.
     */
    public static final Object runInCoroutine(Function2 block, Continuation continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        return CoroutineUtils.startUndispatched(coroutine, true, coroutine, block);
    }

    public static final void ensureScopeActive(CoroutineScope coroutineScope4) {
        JobAndXmlHelpers.ensureActive(coroutineScope4.getCoroutineContext());
    }

    /**
     * A scope with no job under jobKey counts as active; otherwise the job's isActive decides.
     */
    public static final boolean isScopeActive(CoroutineScope scopeActive) {
        SecondaryValue coroutineJob = (SecondaryValue) scopeActive.getCoroutineContext().get(BitmapUtils2.jobKey);
        return coroutineJob == null || coroutineJob.isActive();
    }

    /**
     * Emits the cues of event index as one TimedCues lasting until the next event; e.g. event
     * times 1000 and 3000 give start 1000 and duration 2000. Empty cue lists emit nothing, and a
     * zero or negative gap is dropped.
     */
    public static void emitCuesAt(SubtitleTrack subtitle, int index, CueConsumer consumer) {
        long eventTime = subtitle.getEventTime(index);
        List cues = subtitle.getCues(eventTime);
        if (!cues.isEmpty()) {
            // The last event has no following time to end at, so non-empty cues there go to
            // Checks.fail and nothing is emitted.
            if (index == subtitle.getEventTimeCount() - 1) {
                Checks.fail();
                return;
            }
            long duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index);
            if (duration > 0L) {
                consumer.accept(new TimedCues(cues, eventTime, duration));
            }
        }
    }

    /**
     * Returns a new wrapper over this scope's context combined with context; the original scope is
     * not changed.
     */
    public static final CoroutineScopeWrapper scopeWithContext(CoroutineScope coroutineScope4, Callback2 context) {
        return new CoroutineScopeWrapper(coroutineScope4.getCoroutineContext().plus(context));
    }

    /**
     * Emits every event from options.startTimeUs onward first, then the earlier ones if
     * outputAllCues is set. When cues are active at a start time that falls between two events,
     * that event is split: its part from the start time is emitted first and its earlier part
     * last. Example with event times 0, 5 and 9, start 7, a next index of 2 and non-empty cues:
     * emits (7, 2), then event 9 through emitCuesAt, then (0, 5), then (5, 2).
     */
    public static void emitCues(SubtitleTrack subtitle, OutputOptions options, CueConsumer consumer) {
        long startTime = options.startTimeUs;
        int index = 0;
        int startIndex;
        // Start time -9223372036854775807 (Long.MIN_VALUE + 1) starts from index 0 and rules out
        // the split.
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = subtitle.getNextEventTimeIndex(startTime);
            // A result of -1 becomes the event count, so the forward loop emits nothing.
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount();
            }
            // An event exactly at startTime is included by stepping back one index.
            if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int splitFirst;
        if (startTime != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
            List cues = subtitle.getCues(startTime);
            long nextEventTime = subtitle.getEventTime(startIndex);
            if (!cues.isEmpty()) {
                long outputStart = options.startTimeUs;
                // splitFirst becomes 1 only when cues are active at startTime and startTime lies
                // before the event at startIndex.
                if (outputStart < nextEventTime) {
                    consumer.accept(new TimedCues(cues, outputStart, nextEventTime - outputStart));
                    splitFirst = 1;
                } else {
                    splitFirst = 0;
                }
            } else {
                splitFirst = 0;
            }
        } else {
            splitFirst = 0;
        }
        for (int eventIndex = startIndex; eventIndex < subtitle.getEventTimeCount(); eventIndex++) {
            emitCuesAt(subtitle, eventIndex, consumer);
        }
        // Earlier events come after the later ones, so with outputAllCues set the consumer sees
        // output out of time order.
        if (options.outputAllCues) {
            if (splitFirst != 0) {
                // Stepping back makes the loop stop before the split event, whose part from its
                // own time up to startTime is emitted separately below.
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitCuesAt(subtitle, index, consumer);
            }
            if (splitFirst != 0) {
                consumer.accept(new TimedCues(subtitle.getCues(startTime), subtitle.getEventTime(startIndex), startTime - subtitle.getEventTime(startIndex)));
            }
        }
    }

    /**
     * Appends only when WriteModes.defaultModes contains APPEND and otherwise truncates the file;
     * try-with-resources closes the stream even when write throws, and the IOException propagates
     * to the caller.
     */
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        int bufferSize = BufferSizes.defaultSize;
        ModeSet modes = WriteModes.defaultModes;
        try (OutputStream stream = new FileOutputStream(file, modes.contains(WriteMode.APPEND))) {
            stream.write(bytes);
        }
    }

    /**
     * Canonicalizes first, so relative paths and .. segments resolve to a real parent, and a path
     * with no parent does nothing. mkdirs' result is ignored and isDirectory is checked instead,
     * so an existing directory passes while a failure goes to IoErrors.raise.
     */
    public static void createParentDirs(File file) throws IOException {
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                IoErrors.raise("Unable to create parent directories of ".concat(file.toString()));
                return;
            }
        }
    }
}
