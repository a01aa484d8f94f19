/*
 * Composable body that assembles a modifier chain and inner content for a scrollable area. The
 * constructor reduces minLines to a true/false flag and stores everything else. When the composer
 * runs invoke with its changed bits, it builds modifiers from the held state's height, the line
 * limits, selection-driven scrolling and the passed modifiers. It then hands them, with a themed
 * inner content lambda, to w8l.a. When the composer allows skipping, the whole group is skipped
 * instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements Function2 {
   public final boolean enabled;
   public final int maxCount;
   public final boolean scrollable;
   public final TextInputState stateHolder;
   public final OverflowMode imageSource;
   public final UnusedEvent sizeState;
   public final OrientedOffset layoutInfo;
   public final ftg textStyle;
   public final Modifier modifierA;
   public final Modifier modifierB;
   public final Modifier modifierC;
   public final Modifier modifierD;
   public final ActionDispatcher actions;
   public final ShapeRenderer scope;
   public final boolean tapEnabled;
   public final qzg shape;
   public final CoroutineScope clickHandler;
   public final Function1 onDismiss;
   public final wva colors;
   public final DensityConverter icons;

   public ScreenContentLambda(OverflowMode scrollManager, TextInputState stateHolder, int minLines, int maxLines, boolean fillMaxWidth, OrientedOffset layoutInfo, UnusedEvent sizeState, ftg textStyle, Modifier modifierA, Modifier modifierB, Modifier modifierC, Modifier modifierD, ActionDispatcher actions, ShapeRenderer scope, boolean tapEnabled, qzg shape, CoroutineScope clickHandler, Function1 onDismiss, wva colors, DensityConverter icons) {
      this.imageSource = scrollManager;
      this.stateHolder = stateHolder;
      boolean hasMinLines;
      // Only zero versus non-zero survives: a minLines of 3 is stored as true and later read back
      // as 1.
      if (minLines != 0) {
         hasMinLines = true;
      } else {
         hasMinLines = false;
      }

      this.enabled = hasMinLines;
      this.maxCount = maxLines;
      this.scrollable = fillMaxWidth;
      this.layoutInfo = layoutInfo;
      this.sizeState = sizeState;
      this.textStyle = textStyle;
      this.modifierA = modifierA;
      this.modifierB = modifierB;
      this.modifierC = modifierC;
      this.modifierD = modifierD;
      this.actions = actions;
      this.scope = scope;
      this.tapEnabled = tapEnabled;
      this.shape = shape;
      this.clickHandler = clickHandler;
      this.onDismiss = onDismiss;
      this.colors = colors;
      this.icons = icons;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Low bits equal to 2 let the composer skip; the lowest bit is passed on as a force flag.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.shouldExecute(shouldCompose, forceFlag)) {
         TextInputState stateHolder = this.stateHolder;
         float medHeight = ((DimensionValue)stateHolder.g.getValue()).a;
         // When DimensionValue.b holds for the height against 0, the second size argument becomes
         // NaN instead of the height itself.
         float minHeight = DimensionValue.b(medHeight, 0.0F) ? Float.NaN : medHeight;
         Modifier modifier = SizeModifiers.f(Modifier.Companion, medHeight, minHeight);
         int minLines = this.enabled ? 1 : 0;
         int maxLines = this.maxCount;
         ColorMathUtils.validateLineRange(minLines, maxLines);
         OverflowMode scrollManager = this.imageSource;
         // HeightInLinesElement is added only when scrollable is set and the limits differ from 1
         // and Integer.MAX_VALUE. With enabled false the minimum is 0, so the element is added
         // whenever scrollable is true.
         if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.scrollable) {
            modifier = modifier.then(new HeightInLinesElement(scrollManager, minLines, maxLines));
         }

         boolean stateChanged = impl.changedInstance(stateHolder);
         Object remembered = impl.rememberedValue();
         // The LoaderSupplier is rebuilt when stateHolder is a different instance or nothing has
         // been remembered yet, and is reused on other recompositions.
         if (stateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new LoaderSupplier(stateHolder, (byte)25);
            impl.updateRememberedValue(remembered);
         }

         Function0 onLayout = (Function0)remembered;
         OrientedOffset layoutInfo = this.layoutInfo;
         Orientation2 orientation = (Orientation2)layoutInfo.f.getValue();
         UnusedEvent sizeState = this.sizeState;
         long selection = sizeState.b;
         int textConstant = TextConstants.c;
         // selection packs two ints in its high and low halves. cursor takes the high half if it
         // differs from the previous selection's, else the low half if that differs, else
         // TextConstants.g of the whole value. Example: previous halves 2 and 5 with new halves 2
         // and 7 give a cursor of 7.
         int cursor = (int)(selection >> 32);
         long previous = layoutInfo.e;
         if (cursor == (int)(previous >> 32)) {
            cursor = (int)(selection & 4294967295L);
            if (cursor == (int)(previous & 4294967295L)) {
               cursor = TextConstants.g(selection);
            }
         }

         // Saved only after the comparison above, so the next invocation compares against this
         // selection.
         layoutInfo.e = sizeState.b;
         BadgeInfo text = sizeState.a;
         xtf transformed = lgg.a(this.textStyle, text);
         Modifier scrollModifier;
         // Orientation ordinal 0 selects VerticalScrollModifier and 1 selects t77; both get the
         // same cursor, transformed text and onLayout.
         switch (orientation.ordinal()) {
            case 0:
               scrollModifier = new VerticalScrollModifier(layoutInfo, cursor, transformed, onLayout);
               break;
            case 1:
               scrollModifier = new t77(layoutInfo, cursor, transformed, onLayout);
               break;
            default:
               WindowCallbacks.throwNoWhenBranchMatched();
               return null;
         }

         ActionDispatcher actions = this.actions;
         // Modifiers apply in chain order: the ClipModifiers.e and DimensionsFactory.a wrappers,
         // then scrolling, then the four passed modifiers with the minimum-size element between B
         // and C, and bring-into-view last. The inner content receives maxLines and the same state
         // objects.
         w8l.a(ClipModifiers.e(DimensionsFactory.a(modifier)).then(scrollModifier).then(this.modifierA).then(this.modifierB)
                     .then(new TextFieldMinSizeElement(scrollManager)).then(this.modifierC).then(this.modifierD)
                     .then(new BringIntoViewRequesterElement2(actions)),
               g2g.p(1412697320, new ThemedComposeLambda(this.scope, stateHolder, this.tapEnabled, this.shape,
                     this.clickHandler, this.onDismiss, sizeState, this.colors, this.icons, actions, maxLines,
                     (byte)0), impl),
               impl, 48);
      } else {
         // Skipping keeps the content already emitted for this group unchanged.
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
