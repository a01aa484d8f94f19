/*
 * Packs many unrelated callbacks into one three-argument function object. The constructor stores
 * two captured values and a kind byte, and invoke uses the kind to pick a branch that casts the
 * captures and arguments to that branch's own types. Most branches are composable bodies that
 * receive a scope, a Composer and an int of change flags. They run only when shouldExecute allows,
 * otherwise they call skipToGroupEnd, and they cache helper lambdas in the composer's remembered
 * slots. The other branches handle slider changes, pick a pager snap target, draw on a canvas,
 * encode navigation arguments, apply a typeface span, or build a pointer-input Modifier. So
 * results are Unit in most branches, a Float for the pager branch, a Modifier for the pointer
 * branch, and null on the navigation no-match path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.Size;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.account.subscribe.UpgradeVip;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import com.zalnero.removal.R;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Three-argument lambda whose body is selected by {@code kind}; the values it closes over
 * are held in {@code captured} and {@code secondCapture}.
 */
public final class BeautifyComposeLambda implements ComposableLambda {
   /**
    * Both captures are stored untyped, and each branch of invoke casts them to the types it
    * expects. A capture that does not match the chosen kind therefore throws ClassCastException on
    * the first invoke, not here.
    */
   public BeautifyComposeLambda(Object captured, Object secondCapture, byte kind) {
      this.kind = kind;
      this.captured = captured;
      this.secondCapture = secondCapture;
   }

   /**
    * Chooses the switch branch in invoke. A value with no case of its own reaches default and
    * returns Unit without doing any work.
    */
   public final byte kind;
   /**
    * First closed-over value, cast by each branch to its own type, for example the pager state in
    * the snap branch or the Spannable in the span branch.
    */
   public final Object captured;
   /**
    * Second closed-over value, cast per branch, for example the layout direction in the snap
    * branch or the font resolver adapter in the span branch.
    */
   public final Object secondCapture;

   /**
    * The three arguments mean different things per kind: for composable bodies they are (scope,
    * Composer, changed flags), for slider handlers (slider, value, flag), for the snap branch
    * (velocity, lower target, upper target).
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // OR-ed into the change flags by kinds 1 and 7 when the composer reports the argument as
      // changed; 2 is used when it reports no change.
      int changedFlag = 4;
      // Used only by kind 8, where every reachable value of swipeDirection leads to an assignment.
      // Zero in swipeDirection means the velocity was below the fling threshold.
      float snapTarget = 0.0F;
      int swipeDirection = 0;
      // Used only by kind 17; it stays true unless a non-null active selection is captured.
      boolean noSelection = true;
      switch (kind) {
         case 1: {
            final InitTask initTask = (InitTask) captured;
            final AppTypography typography = (AppTypography) secondCapture;
            final ItemRowScope itemScope = (ItemRowScope) first;
            final Composer composerApi = (Composer) second;
            int n = (Integer) third;
            // getClass works as a null check: a null scope throws NullPointerException before
            // anything is composed. Later branches use the same pattern on their arguments.
            itemScope.getClass();
            // Runs only when bits 1 and 2 are both clear. Example: n = 0 and the composer reports
            // the scope unchanged, so n becomes 2; if it reports a change, n becomes 4.
            if ((n & 6) == 0) {
               n |= !((ComposerImplementation) composerApi).changed(itemScope) ? 2 : changedFlag;
            }
            // Compares bits 0, 1 and 4 against 0x12. Example: n = 2 gives 2 & 0x13 = 2, which is
            // not 18, so changed is true; n = 0x12 gives exactly 18, so changed is false and only
            // bit 0 passed to shouldExecute can still force the body.
            final boolean changed = (n & 0x13) != 18;
            final ComposerImplementation composer = (ComposerImplementation) composerApi;
            // When the body is not run, skipToGroupEnd lets the composer jump past this group's
            // contents so its slot structure stays aligned.
            if (composer.shouldExecute(n & 1, changed)) {
               final int[] a = initTask.values;
               final int g = initTask.size;
               // Reads only the first size entries of values; anything stored past size is
               // ignored, and a size of 0 composes no items.
               for (int i = 0; i < g; ++i) {
                  final int item = a[i];
                  final Modifier fillModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                  if (!(1.0F > 0.0)) {
                     InlineChecks.fail("invalid weight; must be greater than zero");
                  }
                  // Ends up as 1.0: the literal is positive, so the check above never fails, and
                  // it is below Float.MAX_VALUE, so the cap is not applied.
                  float weight = Float.MAX_VALUE;
                  if (!(1.0F > Float.MAX_VALUE)) {
                     weight = 1.0F;
                  }
                  // Each value becomes one item composable, given the full-width modifier chained
                  // with a WeightModifier of weight 1.0 and fill true, plus the captured
                  // typography.
                  IntItemComposables.item(fillModifier.then(new WeightModifier(weight, true)), item, typography, composer, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            final DiscountOffer discountOffer = (DiscountOffer) captured;
            final AppTypography typography = (AppTypography) secondCapture;
            final ButtonRowScope buttonScope = (ButtonRowScope) first;
            final Composer composerApi = (Composer) second;
            final int n2 = (Integer) third;
            buttonScope.getClass();
            // Single-parameter form of the flag test: it yields true unless bit 0 is clear and bit
            // 4 is set. Kinds 3, 5, 9, 10, 11, 12, 15, 17, 20 and 21 use the same mask.
            final boolean changed = (n2 & 0x11) != 16;
            final ComposerImplementation composer2 = (ComposerImplementation) composerApi;
            if (composer2.shouldExecute(n2 & 1, changed)) {
               // Which string resource is shown depends on hasFreeTrial; the choice is made again
               // on every run of the body.
               final String label = StringResources_androidKt.stringResource(discountOffer.hasFreeTrial() ? R.string.open_discounted_vip_free_trial_button
                     : R.string.open_discounted_vip_off_button, composer2, 0);
               final TextSpec j = typography.buttonLabel;
               // Only the label text and the buttonLabel font style and weight are supplied; the
               // remaining arguments are zeros, nulls and false.
               TextComposables.text(label, null, 0L, null, j.fontStyle, j.fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262062);
            } else {
               composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            final AlbumIconState albumIconState = (AlbumIconState) captured;
            final ComposableLambda2 function2 = (ComposableLambda2) secondCapture;
            final ComposeScope composeScope = (ComposeScope) first;
            final Composer composerApi = (Composer) second;
            final int n3 = (Integer) third;
            composeScope.getClass();
            final boolean changed = (n3 & 0x11) != 16;
            final ComposerImplementation composer3 = (ComposerImplementation) composerApi;
            if (composer3.shouldExecute(n3 & 1, changed)) {
               // Both checks run on every execution because the bitwise OR does not short-circuit.
               // A new CapturePairLambda is built only when one of them reports a change or the
               // slot is still empty; otherwise the cached instance is passed to showAlbumIcon
               // again.
               final boolean inputsChanged = composer3.changed(function2) | composer3.changedInstance(albumIconState);
               Object o5 = composer3.rememberedValue();
               if (inputsChanged || o5 == Composer.Companion.getEmpty()) {
                  o5 = new CapturePairLambda(function2, albumIconState, (byte) 19);
                  composer3.updateRememberedValue(o5);
               }
               ComposeHelpersKt.showAlbumIcon(albumIconState, (ComposableLambda0) o5, composer3, 8);
            } else {
               composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            final PullLongLegsTouchProxy pullLongLegsTouchProxy = (PullLongLegsTouchProxy) captured;
            final BaseBindingView bodyBeautifyFragment8 = (BodyBeautifyFragment8) secondCapture;
            final SliderState4 sliderState4 = (SliderState4) first;
            // The new slider value. The third argument is cast to Boolean and null-checked, but
            // has no other effect in this branch.
            float n4 = (Float) second;
            ((Boolean) third).getClass();
            sliderState4.getClass();
            final SnappingSlider strengthSlider = pullLongLegsTouchProxy.strengthSlider;
            final PullLongLegsController controller = pullLongLegsTouchProxy.controller;
            // Identity comparison. The strength slider takes this path; any other slider reaching
            // this handler is treated as the angle control.
            if (sliderState4 == strengthSlider) {
               // When the value is out of range, the controller's strength is left as it was. The
               // slider is marked out of range, the attempt is logged, and a limit dialog is
               // shown.
               if (!pullLongLegsTouchProxy.isStrengthInRange(n4, controller.strength)) {
                  pullLongLegsTouchProxy.strengthSlider.outOfRange = true;
                  final LogUtils logUtils = LogUtils.INSTANCE;
                  // Level and mode are read before any lock is taken. They are later written back
                  // inside the enabled block so the log call runs with them.
                  final byte level = LogUtils.config().level;
                  final byte mode = LogUtils.config().mode;
                  if (LogUtils.config().enabled) {
                     byte savedLevel;
                     byte savedMode;
                     // Saves the settings in effect under the config lock, so they can be put back
                     // after the log call.
                     synchronized (LogUtils.config()) {
                        savedLevel = LogUtils.config().level;
                        savedMode = LogUtils.config().mode;
                     }
                     LogUtils.config().level = level;
                     LogUtils.config().mode = mode;
                     try {
                        LogUtils.log("PullLongLegsTouchDrawProxy",
                              "setSliderValue: Strength value out of range, current=" + pullLongLegsTouchProxy.controller.strength + ", new="
                              + n4, pullLongLegsTouchProxy.strengthSlider.debugInfo());
                     } catch (Throwable e) {
                        // restore the previous log settings unless they were changed meanwhile
                        synchronized (LogUtils.config()) {
                           final LogUtils logUtilsRef = LogUtils.INSTANCE;
                           // Restores the saved settings only if level and mode still equal the
                           // values written above. If another thread changed them meanwhile, its
                           // change is kept.
                           if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                              LogUtils.config().level = savedLevel;
                              LogUtils.config().mode = savedMode;
                           }
                        }
                        // Rethrows the original throwable after the restore attempt, so a logging
                        // failure still reaches the caller.
                        throw e;
                     }
                     synchronized (LogUtils.config()) {
                        // Same conditional restore as in the failure path, run after a successful
                        // log call.
                        if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                           LogUtils.config().level = savedLevel;
                           LogUtils.config().mode = savedMode;
                        }
                     }
                  }
                  // The dialog needs the binding's view model. With no view model bound, the
                  // slider stays marked out of range but no dialog appears.
                  final BodyBeautifyFragment7 viewModel = ((FragmentBodyBeautifyBinding) bodyBeautifyFragment8.binding).viewModel;
                  if (viewModel != null) {
                     final DialogBuilderHolder za = new DialogBuilderHolder(viewModel);
                     final DialogBuilder qq1 = new DialogBuilder(za);
                     qq1.titleRes = R.string.dialog_tip;
                     qq1.setMaxWidth(R.string.dialog_confirm);
                     qq1.messageRes = R.string.long_legs_limit;
                     qq1.listener = null;
                     qq1.cancelable = true;
                     final SuperDialogPresenter oq1 = qq1.createDialog();
                     oq1.setTouchable(true);
                     final LambdaDispatcher2 hv = new LambdaDispatcher2(bodyBeautifyFragment8, (byte) 4);
                     // The dismiss listener is set on the presenter's callbacks before show, so it
                     // is in place for the dialog's first dismissal.
                     oq1.getCallbacks().dismissListener = hv;
                     oq1.show();
                  }
               } else {
                  final PullLongLegsController m = pullLongLegsTouchProxy.controller;
                  // Strength is written and the controller marked dirty only when the value
                  // actually changes. Sending the same value again leaves dirty untouched, though
                  // the renderer below is still updated.
                  if (m.strength != n4) {
                     m.strength = n4;
                     m.dirty = true;
                  }
                  final RenderSurfaceView t = pullLongLegsTouchProxy.renderView;
                  // Without a render view only the controller is updated; with one, the renderer
                  // gets the new strength and a redraw is requested.
                  if (t != null) {
                     t.renderer.setStrength(n4);
                     t.requestRender();
                  }
               }
            } else {
               final float angle = controller.angle;
               if (angle == n4) {
                  n4 = angle;
               } else {
                  // The angle is written and the controller marked dirty only when it differs from
                  // the stored value.
                  controller.angle = n4;
                  controller.dirty = true;
               }
               final RenderSurfaceView t2 = pullLongLegsTouchProxy.renderView;
               if (t2 != null) {
                  // The rotated flag adds 90 degrees before normalizing. Example: with rotated
                  // true and a value of 300, this gives 390, which becomes 30 below.
                  final float rotated = controller.rotated ? n4 + 90.0F : n4;
                  final LegsRenderer renderer = t2.renderer;
                  renderer.getClass();
                  final FloatHolder h5 = new FloatHolder();
                  // Java's % keeps the sign of the dividend, so negative results are shifted into
                  // [0, 360). Example: -30 % 360 is -30, and adding 360 gives 330; 450 % 360 is
                  // 90.
                  float normalized = rotated % 360.0F;
                  h5.value = normalized;
                  if (normalized < 0.0F) {
                     normalized += 360.0F;
                     h5.value = normalized;
                  }
                  // The SwitchRunnable carrying the normalized angle is posted only when it
                  // differs from the renderer's current angle. A redraw is requested either way.
                  if (renderer.angle != normalized) {
                     renderer.post(new SwitchRunnable(renderer, h5, (byte) 8));
                  }
                  t2.requestRender();
               }
            }
            return Unit.INSTANCE;
         }
         case 5: {
            final ColorHistoryState paletteStyle = (ColorHistoryState) captured;
            final AiCutoutViewModel aiCutoutViewModel = (AiCutoutViewModel) secondCapture;
            final SearchColors list = (SearchColors) first;
            final Composer composerApi = (Composer) second;
            final int n6 = (Integer) third;
            list.getClass();
            final boolean changed = (n6 & 0x11) != 16;
            final ComposerImplementation composer4 = (ComposerImplementation) composerApi;
            if (composer4.shouldExecute(n6 & 1, changed)) {
               // Composes the renderer with the captured colour history state and cutout view
               // model on the default Modifier, passing fixed flag constants.
               JsonLayoutParser.render(Modifier.Companion, paletteStyle, aiCutoutViewModel, 0L, composer4, 582, 8);
            } else {
               composer4.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            final ComposableLambda2 function3 = (ComposableLambda2) captured;
            final GroupedParameterState myObject = (GroupedParameterState) secondCapture;
            final SliderState4 sliderState5 = (SliderState4) first;
            final Float value = (Float) second;
            value.getClass();
            ((Boolean) third).getClass();
            sliderState5.getClass();
            // Forwards the captured group state and the new value to the captured callback. The
            // slider and the boolean argument are only null-checked.
            function3.invoke(myObject, value);
            return Unit.INSTANCE;
         }
         case 7: {
            final ModelPipeline doubleEffect = (ModelPipeline) captured;
            final ManagerScope closeVipsct = (ManagerScope) secondCapture;
            final UpgradeVip value2 = (UpgradeVip) first;
            final Composer composerApi = (Composer) second;
            int n8 = (Integer) third;
            final Object a3 = Composer.Companion.getEmpty();
            value2.getClass();
            // Bit 3 of the incoming flags chooses the check: changed when it is clear,
            // changedInstance when it is set. As in kind 1, the result gives 4 for a change and 2
            // otherwise, added only when bits 1 and 2 are clear.
            if ((n8 & 0x6) == 0) {
               n8 |= !((n8 & 0x8) == 0 ? ((ComposerImplementation) composerApi).changed(value2) : ((ComposerImplementation) composerApi).changedInstance(value2)) ? 2 : changedFlag;
            }
            final boolean changed = (n8 & 0x13) != 18;
            final ComposerImplementation composer5 = (ComposerImplementation) composerApi;
            if (composer5.shouldExecute(n8 & 1, changed)) {
               // The view model and the current int state are read from the captured pipeline on
               // every execution, so upgradePage always receives the latest int value.
               final SubscriptionViewModel subscriptionViewModel2 = (SubscriptionViewModel) doubleEffect.viewModelRef;
               final int intValue = ((IntStateHolder) doubleEffect.intStateRef).getIntValue();
               final boolean h6 = composer5.changedInstance(closeVipsct);
               // rememberedValue reads the next slot in order. The three remember blocks must keep
               // this order across recompositions, or each would read another block's cached
               // lambda.
               Object o6 = composer5.rememberedValue();
               if (h6 || o6 == a3) {
                  // The two VipActionLambda instances share a capture but differ by kind byte, and
                  // both are rebuilt whenever the captured scope instance changes.
                  o6 = new VipActionLambda(closeVipsct, (byte) 0);
                  composer5.updateRememberedValue(o6);
               }
               final ComposableLambda0 primaryAction = (ComposableLambda0) o6;
               final boolean h7 = composer5.changedInstance(closeVipsct);
               Object o7 = composer5.rememberedValue();
               if (h7 || o7 == a3) {
                  o7 = new VipActionLambda(closeVipsct, (byte) 1);
                  composer5.updateRememberedValue(o7);
               }
               final ComposableLambda0 secondaryAction = (ComposableLambda0) o7;
               final boolean h8 = composer5.changedInstance(doubleEffect);
               Object o8 = composer5.rememberedValue();
               if (h8 || o8 == a3) {
                  o8 = new FixDataProvider(doubleEffect, (byte) 10);
                  composer5.updateRememberedValue(o8);
               }
               // n8 & 0xE passes the UpgradeVip argument's own change bits on to upgradePage,
               // combined with UpgradeVip's stability constant and 0x200.
               SubscribeUi.upgradePage(value2, intValue, subscriptionViewModel2, primaryAction, secondaryAction, (ComposableLambda0) o8, composer5, UpgradeVip.$stable | n8 & 0xE | 0x200);
            } else {
               composer5.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            // picks the snap target from the fling velocity and the current page fraction
            final PagerStateRef pagerState = (PagerStateRef) captured;
            final UiLayoutDirection layoutDirection = (UiLayoutDirection) secondCapture;
            // Velocity, then the lower and upper snap targets, unboxed from their Float arguments.
            final float velocity = (Float) first;
            final float lowerTarget = (Float) second;
            final float upperTarget = (Float) third;
            boolean forward = PagerMath.isForward(pagerState, velocity);
            // For horizontal pagers in a non-left-to-right layout the direction is inverted, so a
            // value judged forward becomes backward and the reverse.
            if (pagerState.layoutInfo().orientation != Orientation2.Vertical && layoutDirection != UiLayoutDirection.Ltr) {
               if (!forward) {
                  forward = true;
               } else {
                  forward = false;
               }
            }
            final int pageSize = pagerState.layoutInfo().pageSize;
            float pageOffset;
            // A zero page size gives an offset of 0, which avoids dividing by zero and sends the
            // decision to the distance threshold below.
            if (pageSize == 0) {
               pageOffset = 0.0F;
            } else {
               // The scroll offset is turned into pages. Example: an offset of 2700 on a
               // 1000-pixel page gives 2.7.
               pageOffset = PagerMath.scrollOffset(pagerState) / pageSize;
            }
            // Keeps the sign of the offset's fractional part. Example: 2.7 gives 0.7, and -1.3
            // gives -0.3 because the int cast truncates toward zero.
            final float fraction = pageOffset - (int) pageOffset;
            final DensityConverter density = pagerState.density;
            // A velocity whose magnitude reaches 400dp, converted through the pager density,
            // counts as a fling. A NaN velocity also counts, because the less-than test is false;
            // since NaN > 0 is false, it snaps to the lower target.
            if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
               if (velocity > 0.0F) {
                  swipeDirection = 1;
               } else {
                  swipeDirection = 2;
               }
            }
            if (swipeDirection == 0) {
               // Past the halfway point the drag direction decides. Example: a fraction of 0.7
               // when moving forward picks upperTarget, and moving backward picks lowerTarget.
               if (Math.abs(fraction) > 0.5F) {
                  if (!forward) {
                     snapTarget = lowerTarget;
                  } else {
                     snapTarget = upperTarget;
                  }
               } else {
                  // This branch measures the whole page offset, not just the fractional part,
                  // against the distance threshold.
                  final float abs2 = Math.abs(pageOffset);
                  final DensityConverter n11 = pagerState.density;
                  final FixedDensity a4 = PagerDefaults.DEFAULT;
                  // The threshold is min(56dp, half a page) as a fraction of the page extent. For
                  // example, with a 1000px extent and 56dp = 112px, the threshold is 0.112. At or
                  // above it, a forward drag picks upperTarget; below it, the target with the
                  // smaller magnitude wins.
                  if (abs2 >= Math.abs(Math.min(n11.dpToPx(56.0F), pagerState.pageExtent() / 2.0F) / pagerState.pageExtent()) ? !forward
                        : Math.abs(lowerTarget) < Math.abs(upperTarget)) {
                     snapTarget = lowerTarget;
                  } else {
                     snapTarget = upperTarget;
                  }
               }
            } else if (swipeDirection != 1) {
               // A negative-velocity fling picks lowerTarget, and the positive branch below picks
               // upperTarget.
               if (swipeDirection == 2) {
                  snapTarget = lowerTarget;
               }
            } else {
               snapTarget = upperTarget;
            }
            return snapTarget;
         }
         case 9: {
            final PressState pressState = (PressState) captured;
            final ComposableLambda0 function4 = (ComposableLambda0) secondCapture;
            final SearchColors list2 = (SearchColors) first;
            final Composer composerApi = (Composer) second;
            final int n13 = (Integer) third;
            list2.getClass();
            final boolean changed = (n13 & 0x11) != 16;
            final ComposerImplementation composer6 = (ComposerImplementation) composerApi;
            if (composer6.shouldExecute(n13 & 1, changed)) {
               // Composes the shape renderer with the captured press state and callback, using
               // fixed flag constants.
               ShapeRendererLegacy.render(Modifier.Companion, pressState, function4, 0L, composer6, 6, 8);
            } else {
               composer6.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            final EditorStateHolder editState = (EditorStateHolder) captured;
            final ComposableLambda1 function5 = (ComposableLambda1) secondCapture;
            final SheetScope sheetScope = (SheetScope) first;
            final Composer composerApi = (Composer) second;
            final int n14 = (Integer) third;
            sheetScope.getClass();
            final boolean changed = (n14 & 0x11) != 16;
            final ComposerImplementation composer7 = (ComposerImplementation) composerApi;
            if (composer7.shouldExecute(n14 & 1, changed)) {
               // Passes the captured editor state and callback to filterPanel along with fixed
               // integer flags and a null argument.
               FilterComposables.filterPanel(64, 1, composer7, function5, null, editState);
            } else {
               composer7.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 11: {
            final AlbumActionProvider domain2 = (AlbumActionProvider) captured;
            final AlbumSelectionOptions selectorCacheKey2 = (AlbumSelectionOptions) secondCapture;
            final DataSource4 rowScope2 = (DataSource4) first;
            final Composer composerApi = (Composer) second;
            final int n15 = (Integer) third;
            rowScope2.getClass();
            final boolean b4 = (n15 & 0x11) != 16;
            final ComposerImplementation composer8 = (ComposerImplementation) composerApi;
            if (composer8.shouldExecute(n15 & 1, b4)) {
               final AlbumGrid grid = domain2.grid;
               // A missing grid gives a span count of 0, and the item count below also falls back
               // to 0.
               final int spanCount = grid != null ? grid.spanCount() : 0;
               final AlbumGrid grid2 = domain2.grid;
               // The grid field is read twice, so the span count and item count are each taken
               // from the field value at the moment of its read.
               domain2.renderSelectorRow(DefaultAlignment.remember(spanCount, grid2 != null ? grid2.itemCount() : 0, composer8, 0, 0), selectorCacheKey2, composer8, 64);
            } else {
               composer8.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            final ColorHistoryState pagerState = (ColorHistoryState) captured;
            final PuzzleViewModel pagerControlState = (PuzzleViewModel) secondCapture;
            final SearchColors list3 = (SearchColors) first;
            final Composer composerApi = (Composer) second;
            final int n16 = (Integer) third;
            list3.getClass();
            final boolean changed = (n16 & 0x11) != 16;
            final ComposerImplementation composer9 = (ComposerImplementation) composerApi;
            if (composer9.shouldExecute(n16 & 1, changed)) {
               // Composes the puzzle pager from the captured history state and view model, using
               // the same flag constants as kind 5.
               PuzzlePagerComposables.pager(Modifier.Companion, pagerState, pagerControlState, 0L, composer9, 582, 8);
            } else {
               composer9.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            final Paintable drawableShape = (Paintable) captured;
            final Size size = (Size) secondCapture;
            final DrawableRegion drawableRegion = (DrawableRegion) first;
            final Canvas canvas = (Canvas) second;
            final Paint paint = (Paint) third;
            drawableRegion.getClass();
            canvas.getClass();
            // The drawing rectangle always starts at the origin and spans the captured size. The
            // region argument is only null-checked.
            final int width = size.getWidth();
            final int height = size.getHeight();
            drawableShape.draw(canvas, new Rect(0, 0, width, height), paint);
            return Unit.INSTANCE;
         }
         case 14: {
            final Map map = (Map) captured;
            final ModelPipeline doubleEffect2 = (ModelPipeline) secondCapture;
            final int n17 = (Integer) first;
            final String s = (String) second;
            final NavArgType argType = (NavArgType) third;
            s.getClass();
            argType.getClass();
            // Values are looked up by argument name; a name absent from the map makes getClass
            // throw NullPointerException.
            final Object o9 = map.get(s);
            o9.getClass();
            final List list4 = (List) o9;
            // An enum-list argument type, or an element that the serializer descriptor marks
            // optional at index n17, takes the QUERY location. Anything else takes PATH.
            final int ordinal = (!(argType instanceof EnumListSerializer) && !((SerializerRef) doubleEffect2.serializerRef).getDescriptor().isElementOptional(n17) ? ArgLocation.PATH
                  : ArgLocation.QUERY).ordinal();
            // Ordinal 0 takes the branch that needs exactly one value, and ordinal 1 the branch
            // that appends every value. Any other ordinal reports an unmatched branch and returns
            // null.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Errors.noWhenBranchMatched();
                  return null;
               }
               // Appends one query parameter per value, in list order and under the same name; an
               // empty list appends nothing.
               for (String value : (List<String>) list4) {
                  doubleEffect2.appendQueryParam(s, value);
               }
            } else {
               // Exactly one value is allowed here. Example: two values for the name produce an
               // IllegalArgumentException naming the argument and the count 2.
               if (list4.size() != 1) {
                  final String message = ("Expected one value for argument " + s + ", found " + list4.size()
                        + "values instead.").toString();
                  throw new IllegalArgumentException(message);
               }
               final String single = (String) CollectionUtils.first(list4);
               // The single value is combined with the stored string and a slash through
               // MathUtils.concat, and the result replaces cacheStore.
               doubleEffect2.cacheStore = MathUtils.concat((String) doubleEffect2.cacheStore, "/", single);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            final Presenter presenter = (Presenter) captured;
            final BaseActivity baseActivity = (BaseActivity) secondCapture;
            final ComposeScope composeScope2 = (ComposeScope) first;
            final Composer composerApi = (Composer) second;
            final int n19 = (Integer) third;
            composeScope2.getClass();
            final boolean changed = (n19 & 0x11) != 16;
            final ComposerImplementation composer10 = (ComposerImplementation) composerApi;
            if (composer10.shouldExecute(n19 & 1, changed)) {
               final Modifier emptyModifier2 = Modifier.Companion;
               final CameraAdapterProvider p2 = presenter.cameraAdapter;
               // Both identity checks always run. The LambdaDispatch given to searchBar is rebuilt
               // when the presenter or the activity instance changes.
               final boolean inputsChanged = composer10.changedInstance(presenter) | composer10.changedInstance(baseActivity);
               Object o10 = composer10.rememberedValue();
               if (inputsChanged || o10 == Composer.Companion.getEmpty()) {
                  o10 = new LambdaDispatch(presenter, baseActivity, (byte) 3);
                  composer10.updateRememberedValue(o10);
               }
               SearchComponents.searchBar(emptyModifier2, p2, (ComposableLambda1) o10, composer10, 6);
            } else {
               composer10.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            final Spannable spannable = (Spannable) captured;
            final LambdaAdapter lambdaAdapter = (LambdaAdapter) secondCapture;
            final TextSpanStyle spanStyle = (TextSpanStyle) first;
            final int start = (Integer) second;
            final int end = (Integer) third;
            final SpanFontFamily fontFamily = spanStyle.fontFamily;
            final SpanFontWeight weight = spanStyle.fontWeight;
            // Defaults for absent style fields: NORMAL weight, style value 0, and synthesis value
            // 65535. These go to the font loader together with the family.
            final SpanFontWeight fontWeight = weight == null ? SpanFontWeight.NORMAL : weight;
            final SpanFontStyle fontStyle = spanStyle.fontStyle;
            final int styleValue = fontStyle != null ? fontStyle.value : 0;
            final SpanFontSynthesis fontSynthesis = spanStyle.fontSynthesis;
            final int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
            final TypefaceResolverState resolverState = (TypefaceResolverState) lambdaAdapter.resolverState;
            final ResolvedTypeface resolved = ((FontRequestLoader) resolverState.fontLoader).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
            Typeface typeface;
            // Because resolved is declared as ResolvedTypeface, this test fails only for a null
            // result. In that case a new ConfigHolder12, linked to the previous lastResult,
            // becomes lastResult and supplies the typeface.
            if (!(resolved instanceof ResolvedTypeface)) {
               final ConfigHolder12 previous = resolverState.lastResult;
               final Object d2 = (resolverState.lastResult = new ConfigHolder12(resolved, previous)).typeface;
               // getClass makes a null typeface throw NullPointerException before the span is set;
               // the other branch does the same.
               d2.getClass();
               typeface = (Typeface) d2;
            } else {
               final Object a5 = resolved.value;
               a5.getClass();
               typeface = (Typeface) a5;
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not take on the typeface.
            spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
            return Unit.INSTANCE;
         }
         case 17: {
            final ActiveSelection activeSelection = (ActiveSelection) captured;
            final ComposableLambda1 onClick = (ComposableLambda1) secondCapture;
            final ComposeScope composeScope3 = (ComposeScope) first;
            final Composer composerApi = (Composer) second;
            final int n25 = (Integer) third;
            composeScope3.getClass();
            final boolean changed = (n25 & 0x11) != 16;
            final ComposerImplementation composer11 = (ComposerImplementation) composerApi;
            if (composer11.shouldExecute(n25 & 1, changed)) {
               // The button gets true when nothing is selected and false once a selection exists.
               if (activeSelection != null) {
                  noSelection = false;
               }
               // The click wrapper is rebuilt only when the captured callback changes, so
               // CircleIconButton keeps the same lambda across recompositions otherwise.
               final boolean f2 = composer11.changed(onClick);
               Object o12 = composer11.rememberedValue();
               if (f2 || o12 == Composer.Companion.getEmpty()) {
                  o12 = new LambdaHolder(onClick, (byte) 12);
                  composer11.updateRememberedValue(o12);
               }
               EraserPanelComposables.CircleIconButton(noSelection, (ComposableLambda0) o12, composer11, 0);
            } else {
               composer11.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            final DispatchLambda11 dispatchLambda11 = (DispatchLambda11) captured;
            final InteractionSourceRef interactionSource = (InteractionSourceRef) secondCapture;
            final Modifier modifier = (Modifier) first;
            final Composer composerApi = (Composer) second;
            ((Integer) third).getClass();
            final ComposerImplementation composer12 = (ComposerImplementation) composerApi;
            // Opens a replace group that must be closed by endReplaceGroup before the return.
            // Returning from inside it would leave the composer's groups unbalanced.
            composer12.startReplaceGroup(-102778667);
            Object o13 = composer12.rememberedValue();
            final Object a6 = Composer.Companion.getEmpty();
            if (o13 == a6) {
               // The coroutine scope is created only when the slot is empty, so it is the same
               // object on later recompositions.
               o13 = ComposeEffects.rememberCoroutineScope(composer12);
               composer12.updateRememberedValue(o13);
            }
            final ScopeHandle nd = (ScopeHandle) o13;
            Object o14 = composer12.rememberedValue();
            if (o14 == a6) {
               // Press state starts as null with structural equality, so writing an equal value
               // does not count as a change.
               o14 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
               composer12.updateRememberedValue(o14);
            }
            final StateCell pressState = (StateCell) o14;
            // rememberUpdatedState gives a stable State whose value follows the latest handler, so
            // code that holds this State reads the current handler.
            final State latestHandler = SnapshotStateKt.rememberUpdatedState(dispatchLambda11, composer12, 0);
            final boolean f3 = composer12.changed(interactionSource);
            Object o15 = composer12.rememberedValue();
            if (f3 || o15 == a6) {
               // The effect lambda is keyed on the interaction source; a new source gets a fresh
               // LambdaDispatch bound to the same press state.
               o15 = new LambdaDispatch(pressState, interactionSource, (byte) 26);
               composer12.updateRememberedValue(o15);
            }
            ComposeEffects.disposableEffect(interactionSource, (ComposableLambda1) o15, composer12);
            final Modifier emptyModifier = Modifier.Companion;
            // The gesture handler is rebuilt when the scope instance, the interaction source or
            // the State object changes, and is then given to pointerInput keyed on the interaction
            // source.
            final boolean inputsChanged = composer12.changedInstance(nd) | composer12.changed(interactionSource) | composer12.changed(latestHandler);
            Object o16 = composer12.rememberedValue();
            if (inputsChanged || o16 == a6) {
               o16 = new PointerGestureHandler(nd, pressState, interactionSource, latestHandler);
               composer12.updateRememberedValue(o16);
            }
            final Modifier modifier2 = PointerInputModifiers.pointerInput(emptyModifier, interactionSource, (PointerInputEventHandler) o16);
            composer12.endReplaceGroup();
            // Unlike most branches, this one returns the built Modifier rather than Unit.
            return modifier2;
         }
         case 20: {
            final AppServices domain3 = (AppServices) captured;
            final StateCell vipParam = (StateCell) secondCapture;
            final DataSource4 rowScope4 = (DataSource4) first;
            final Composer composerApi = (Composer) second;
            final int n30 = (Integer) third;
            rowScope4.getClass();
            final boolean changed = (n30 & 0x11) != 16;
            final ComposerImplementation composer14 = (ComposerImplementation) composerApi;
            if (composer14.shouldExecute(n30 & 1, changed)) {
               // The selected tab index is read from the captured int state on each execution and
               // passed to tabRow.
               final int intValue2 = ((IntStateHolder) domain3.selectedIndex).getIntValue();
               Object o17 = composer14.rememberedValue();
               if (o17 == Composer.Companion.getEmpty()) {
                  // Remembered without keys, so the ComposeStateFactory keeps the vipParam
                  // captured on first composition for as long as this slot lives.
                  o17 = new ComposeStateFactory(vipParam, (byte) 25);
                  composer14.updateRememberedValue(o17);
               }
               EditorComposablesKt.tabRow(intValue2, (ComposableLambda0) o17, composer14, 48);
            } else {
               composer14.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 21: {
            final UpgradeVipTheme param = (UpgradeVipTheme) captured;
            final ProductDetails2 productDetails2 = (ProductDetails2) secondCapture;
            final ButtonRowScope rowScope5 = (ButtonRowScope) first;
            final Composer composerApi = (Composer) second;
            final int n32 = (Integer) third;
            final Unit a7 = Unit.INSTANCE;
            rowScope5.getClass();
            final boolean b8 = (n32 & 0x11) != 16;
            final ComposerImplementation composer15 = (ComposerImplementation) composerApi;
            if (composer15.shouldExecute(n32 & 1, b8)) {
               final Modifier c6 = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
               // The outer replace group wraps the whole layout and is closed after the layout
               // call. The inner pair is opened and closed at once, with nothing inside it.
               composer15.startReplaceGroup(-1003410150);
               composer15.startReplaceGroup(212064437);
               composer15.endReplaceGroup();
               // The density is read through a composition local, but WidgetMeasurer is built only
               // when its slot is empty. Later density changes do not reach the cached instance.
               final DensityConverter n33 = (DensityConverter) composer15.consume(ImeConstants.LOCAL_DENSITY);
               Object o18 = composer15.rememberedValue();
               final Object a8 = Composer.Companion.getEmpty();
               if (o18 == a8) {
                  o18 = new WidgetMeasurer(n33);
                  composer15.updateRememberedValue(o18);
               }
               final WidgetMeasurer jl = (WidgetMeasurer) o18;
               Object o19 = composer15.rememberedValue();
               if (o19 == a8) {
                  o19 = new SequenceBuilder();
                  composer15.updateRememberedValue(o19);
               }
               final SequenceBuilder sequenceBuilder = (SequenceBuilder) o19;
               Object o20 = composer15.rememberedValue();
               if (o20 == a8) {
                  // A boolean flag starting at false with structural equality; the measure lambda
                  // and the release lambda both use it.
                  o20 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                  composer15.updateRememberedValue(o20);
               }
               final StateCell z6a3 = (StateCell) o20;
               Object o21 = composer15.rememberedValue();
               if (o21 == a8) {
                  o21 = new SequenceController(sequenceBuilder);
                  composer15.updateRememberedValue(o21);
               }
               final SequenceController sequenceController = (SequenceController) o21;
               Object o22 = composer15.rememberedValue();
               if (o22 == a8) {
                  // A Unit-valued state using ScopeProvider.POLICY. It is shared by the measure
                  // policy and the content lambda.
                  o22 = SnapshotStateKt.mutableStateOf(a7, ScopeProvider.POLICY);
                  composer15.updateRememberedValue(o22);
               }
               final StateCell z6a4 = (StateCell) o22;
               // The measure policy is rebuilt when the measurer instance changes or the composer
               // reports a change for the constant 257.
               final boolean inputsChanged = composer15.changedInstance(jl) | composer15.changedInt(257);
               Object o23 = composer15.rememberedValue();
               if (inputsChanged || o23 == a8) {
                  o23 = new MeasureLambda(z6a4, jl, sequenceController, z6a3, (byte) 13);
                  composer15.updateRememberedValue(o23);
               }
               final MeasurePolicyRef measurePolicy = (MeasurePolicyRef) o23;
               Object aF = composer15.rememberedValue();
               if (aF == a8) {
                  // Remembered without keys, so the release lambda keeps the first flag state and
                  // controller for this slot.
                  aF = new ReleaseLambda(z6a3, sequenceController, (byte) 13);
                  composer15.updateRememberedValue(aF);
               }
               final ComposableLambda0 function7 = (ComposableLambda0) aF;
               final boolean h14 = composer15.changedInstance(jl);
               Object o24 = composer15.rememberedValue();
               if (h14 || o24 == a8) {
                  o24 = new SemanticsLambda(jl, (byte) 13);
                  composer15.updateRememberedValue(o24);
               }
               // Lays out the full-size content with the remembered semantics, the content lambda
               // built from the shared state, builder, release callback, theme and product
               // details, and the remembered measure policy.
               LayoutComposables.layout(SemanticsModifiers.semantics(c6, false, (ComposableLambda1) o24), ComposableLambdas.rememberLambda(1200550679, new UpgradeContentLambda(z6a4, sequenceBuilder, function7, param, productDetails2), composer15), measurePolicy, composer15,
                     48);
               composer15.endReplaceGroup();
            } else {
               composer15.skipToGroupEnd();
            }
            // a7 is Unit.INSTANCE, read once at the top of this branch.
            return a7;
         }
         // The default (kind 22, BodyBeautifyFragment9's slider change listener) is in BodyBeautifyFragment9.
         default:
            // Any kind value without its own case ends here, returning Unit without using the
            // captures or arguments.
            return Unit.INSTANCE;
      }
   }

}
