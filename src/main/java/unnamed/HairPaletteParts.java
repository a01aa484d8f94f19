/*
 * Draws the hair tool's colour palette in two shapes over one ClickListeners. featureRow lays a
 * full-width column in the view state's background and composes featureCard inside it, which shows
 * the colours as a six-column grid. beautyOptionRow shows the same colours as a 42 dp row. Both
 * bodies follow the same steps: choose the colour list, collect state.primary, remember a
 * composition coroutine scope and a BitmapListHolder, borrow the palette's CaptureStep scroll
 * state while composed, and remember an ItemListContent that fills the lazy container. The byte 0
 * or 1 given to ItemListContent and LazyStateAcquirer selects the grid or the row variant.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hair tool's colour palette over a colour stack: a grid (featureCard, in its column featureRow)
 * and a row (beautyOptionRow), from the merged classes UiComponents and BeautyPanel; their
 * compiled helpers are Compose's own and the tree's.
 */
public abstract class HairPaletteParts {

   /**
    * Composes the colour grid. In changed, the low bit forces a run on restart, bits 2 and 4 say
    * whether state is known unchanged or changed, and bit 8 asks for an instance comparison.
    */
   public static final void featureCard(ClickListeners state, Composer composer, int changed) {
      // Dereferences state so that a null argument throws NullPointerException here, before any
      // group is opened.
      state.getClass();
      EditorViewState features = state.viewState;
      ComposerImpl impl = (ComposerImpl)composer;
      // This restart group must be closed by the endRestartGroup below on both the run and the
      // skip path, or the composer's group stack goes out of step.
      impl.startRestartGroup(1710531521);
      int dirty;
      if ((changed & 6) == 0) {
         // Runs only when the caller left state's bits empty: state is compared by instance if bit
         // 8 is set, else by equality. A change ORs in 4 and no change ORs in 2, so changed = 0
         // with an unchanged state gives dirty = 2.
         dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The body is skipped when the masked value is 2, meaning state is unchanged and no forced
      // bit is set. With dirty = 2 it skips. With dirty = 4, or 3 on a forced restart, it runs.
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         List featureDefs;
         // When the inspection-mode local is true, features.previewItems is filled once with the
         // none item and features.defaultItem and cached on features. Later compositions reuse it.
         if ((Boolean)impl.consume(InspectionModeKt.getLocalInspectionMode())) {
            // The empty replace group keeps this branch's group layout parallel to the context
            // branch below.
            impl.startReplaceGroup(-1342330098);
            impl.endReplaceGroup();
            featureDefs = features.previewItems;
            // The cached list lives on viewState, so beautyOptionRow reuses whatever this fills
            // and the reverse.
            if (featureDefs == null) {
               ArrayList defaults = new ArrayList();
               featureDefs = defaults;
               defaults.add(new NoneColorOption());
               defaults.add(features.defaultItem);
               features.previewItems = defaults;
            }
         } else {
            impl.startReplaceGroup(-1342273275);
            Context context = (Context)impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            context.getClass();
            // Outside inspection mode the colours come from viewState.loadColors with the current
            // Android context, and are loaded again on each run of the body.
            featureDefs = features.loadColors(context);
            impl.endReplaceGroup();
         }

         // A change in state.primary recomposes this function and is part of the check that
         // rebuilds the grid content.
         State visibility = SnapshotStateKt.collectAsState(state.primary, null, impl, 0, 1);
         // Remembered slots are read by position, so the scope, bitmap holder and content reads
         // must stay in this order on every composition.
         Object rememberedScope = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // An empty slot means first composition, so the scope is created only then.
         if (rememberedScope == empty) {
            rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl));
            impl.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller)rememberedScope).getCoroutineScope();
         Object rememberedBitmaps = impl.rememberedValue();
         if (rememberedBitmaps == empty) {
            rememberedBitmaps = new BitmapListHolder();
            impl.updateRememberedValue(rememberedBitmaps);
         }

         BitmapListHolder rowBitmaps = (BitmapListHolder)rememberedBitmaps;
         // Handed to GridCells.Fixed through HairPaletteLayouts.grid, so each grid row holds six
         // colours.
         int columns = 6;
         // The stack's scroll state, taken as a grid's while composed (LazyStateAcquirer 0 marks it
         // in use and gives it back on dispose), as the styles grid takes HairstyleState's.
         CaptureStep captureStep = (CaptureStep) state.paletteState.getValue();
         EffectsKt.DisposableEffect(captureStep, new LazyStateAcquirer(captureStep, (byte) 0), impl, 0);
         LazyGridState listState = captureStep.getGridState();
         // Under the body screen's panel (no height limit) the grid is as tall as its rows, at most 200 dp.
         Modifier gridModifier = SizeModifiers.heightIn(SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), 0.0F, 200.0F, 1);
         // Leaves 8 dp between the grid's items and its edges on all four sides.
         PaddingValues contentPadding = PaddingModifiers.paddingValues(8.0F, 8.0F, 8.0F, 8.0F, 0);
         Arrangement.HorizontalOrVertical noSpacing = ArrangementSpacing.spacedBy(0.0F);
         Arrangement.HorizontalOrVertical smallSpacing = ArrangementSpacing.spacedBy(3.0F);
         // The content is rebuilt if the colour list, the collected state, state itself, the
         // bitmap holder or the scope changed. Otherwise the remembered ItemListContent is reused,
         // so the grid keeps the same content instance across recompositions.
         boolean invalid = impl.changedInstance(featureDefs) | impl.changed(visibility) | ((dirty & 14) == 4 || (dirty & 8) != 0 && impl.changedInstance(state)) | impl.changedInstance(rowBitmaps) | impl.changedInstance(scope);
         Object gridContent = impl.rememberedValue();
         if (invalid || gridContent == empty) {
            ItemListContent content = new ItemListContent(featureDefs, state, rowBitmaps, scope, visibility, (byte)0);
            impl.updateRememberedValue(content);
            gridContent = content;
         }

         // By grid's parameter order, smallSpacing is the vertical arrangement and noSpacing the
         // horizontal one, so rows sit 3 dp apart and columns touch.
         HairPaletteLayouts.grid(columns, gridModifier, listState, contentPadding, smallSpacing, noSpacing, (Function1)gridContent, impl);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
      if (scopeUpdate != null) {
         // Registers how to rerun this function alone when only its own state changes.
         scopeUpdate.updateScope((c, i) -> {
            // OR-ing in 1 sets the force bit, so the restarted call runs its body instead of
            // skipping.
            featureCard(state, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Wraps featureCard in a full-width column. bottomPadding sets the space under the grid.
    */
   public static final void featureRow(Modifier modifier, ClickListeners state, float bottomPadding, Composer composer, int changed) {
      state.getClass();
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-867004438);
      // The modifier's pair is always set to 6, and state's pair is 32 if it changed, else 16.
      int dirty = changed | 6 | (impl.changedInstance(state) ? 32 : 16);
      Modifier usedModifier;
      // Mask 147 is 1+2+16+128, and the body is skipped only when the result is exactly 146. Bit
      // 128 can only come from changed, so with changed = 0 the masked value is at most 18 and the
      // body runs.
      if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         long background = state.viewState.background;
         Shape shape = RectangleShapeKt.getRectangleShape();
         Modifier.Companion baseModifier = Modifier.Companion;
         // The column is painted in viewState.background with a rectangle shape, spans the width,
         // and is padded by 8 dp and by bottomPadding.
         Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(BackgroundModifier.background(baseModifier, background, shape), 1.0F), 0.0F, 8.0F, 0.0F, bottomPadding, 5);
         // A column that stacks its content from the top and aligns it to the start.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
         int compositeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
         impl.startReusableNode();
         // While inserting, a new node is created from ComposeUiNode.Companion.getConstructor(); otherwise the existing node is
         // reused. Either way, this must come before the setters.
         if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            impl.useNode();
         }

         // The measure policy, composition locals, key hash, reconcile and modifier are applied to
         // the node in this order, after the node is created or reused and before the child
         // composes.
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = compositeKeyHash;
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         ComposeSlot.reconcile(impl);
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // state's bits at 16 and 32 shift down to 2 and 4, and 8 asks for an instance comparison.
         // For example, a changed state gives 32 >> 3 = 4, so 4 | 8 = 12, which makes featureCard
         // run.
         featureCard(state, impl, dirty >> 3 & 14 | 8);
         // Closes the node opened by startReusableNode above, after its only child, the grid, has
         // composed.
         impl.endNode();
         usedModifier = baseModifier;
      } else {
         impl.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier restartModifier = usedModifier;
         scopeUpdate.updateScope((c, i) -> {
            featureRow(restartModifier, state, bottomPadding, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * The row form of the palette, which uses the same flag handling as featureCard.
    */
   public static final void beautyOptionRow(ClickListeners clickListeners, Composer composer, int i) {
        clickListeners.getClass();
        EditorViewState viewmodel = clickListeners.viewState;
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-379840639);
        int flags = i;
        if((i & 6) == 0) {
            flags |= (((i & 8) == 0 ? composer2.changed(clickListeners) : composer2.changedInstance(clickListeners)) ? 4 : 2);
        }
        boolean open = composer2.shouldExecute((flags & 3) != 2, flags & 1);
        if(open) {
            List beautyEntries;
            // Uses the same preview-or-load split as featureCard, with its own replace-group keys.
            if(((Boolean)composer2.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
                composer2.startReplaceGroup(1406439374);
                composer2.endReplaceGroup();
                beautyEntries = viewmodel.previewItems;
                if(beautyEntries == null) {
                    beautyEntries = new ArrayList();
                    beautyEntries.add(new NoneColorOption());
                    beautyEntries.add(viewmodel.defaultItem);
                    viewmodel.previewItems = beautyEntries;
                }
            }
            else {
                composer2.startReplaceGroup(1406496197);
                Context context = (Context)composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                context.getClass();
                List viewList = viewmodel.loadColors(context);
                composer2.endReplaceGroup();
                beautyEntries = viewList;
            }
            // Collected the same way as in featureCard. A change in this value is one of the
            // triggers for rebuilding the row's content.
            State intent = SnapshotStateKt.collectAsState(clickListeners.primary, null, composer2, 0, 1);
            Object scope = composer2.rememberedValue();
            Object apppathutilsjs = Composer.Companion.getEmpty();
            if(scope == apppathutilsjs) {
                scope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2));
                composer2.updateRememberedValue(scope);
            }
            // From here on scope holds the coroutine scope itself rather than its remembered
            // wrapper.
            scope = ((CompositionScopedCoroutineScopeCanceller)scope).getCoroutineScope();
            Object holder = composer2.rememberedValue();
            if(holder == apppathutilsjs) {
                holder = new BitmapListHolder();
                composer2.updateRememberedValue(holder);
            }
            // The stack's scroll state, taken as a list's while composed (LazyStateAcquirer 1).
            CaptureStep captureStep = (CaptureStep) clickListeners.paletteState.getValue();
            EffectsKt.DisposableEffect(captureStep, new LazyStateAcquirer(captureStep, (byte) 1), composer2, 0);
            LazyListState rowState = captureStep.getListState();
            // A full-width row 42 dp tall, with 5 dp of padding given through the helper's padding
            // arguments.
            Modifier modifier = SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.f), 0.0f, 5.0f, 0.0f, 5.0f, 5), 42.0f);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(2, ((float)8), ((float)0));
            int horizontal = 3;
            // Leaves 3 dp between neighbouring colour items.
            Arrangement.HorizontalOrVertical arrangement = ArrangementSpacing.spacedBy((float)horizontal);
            // Uses the same rebuild rule as the grid's content check.
            boolean changed = composer2.changedInstance(beautyEntries) | composer2.changed(intent) | ((flags & 0xE) == 4 || (flags & 8) != 0 && composer2.changedInstance(clickListeners)) | composer2.changedInstance(holder) | composer2.changedInstance(scope);
            Object rowContent = composer2.rememberedValue();
            if(changed || rowContent == apppathutilsjs) {
                // Kind 1 selects ItemListContent's row variant for these entries.
                rowContent = new ItemListContent(beautyEntries, clickListeners, ((BitmapListHolder)holder), ((CoroutineScope)scope), intent, (byte)1);
                composer2.updateRememberedValue(rowContent);
            }
            // Items are aligned to the top of the row, and the row scrolls with the LazyListState
            // borrowed from the CaptureStep.
            MuscleUiParts.lazyRow(modifier, rowState, contentPadding, arrangement, Alignment.Companion.getTop(), (Function1)rowContent, composer2);
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.updateScope((c, n) -> {
                // The force bit makes the restarted call recompose even when clickListeners is
                // unchanged.
                beautyOptionRow(clickListeners, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
