package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.util.WeakHashMap;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Compose content for a feedback screen, written as a Function2 that takes a Composer and change
 * flags. Variant 0 wraps a remembered variant-1 instance of this class. Variant 1 lays out a
 * full-size column with a background, a back icon, a content box, the actions' content and a
 * dispose hook tied to the keyboard controller. Callbacks are cached through rememberedValue and
 * rebuilt only when their key object changes or the slot is empty. When shouldExecute returns
 * false, each variant calls skipToGroupEnd instead.
 */
public final class PageRouteContent implements Function2 {
   /**
    * 0 selects the wrapper, and any other value selects the screen body.
    */
   public final byte variant;
   public final FeedbackFragment settings;
   public final FeedbackScreen actions;

   public PageRouteContent(
	   FeedbackFragment settings,
	   FeedbackScreen actions,
	   byte variant
   ) {
      this.variant = variant;
      this.settings = settings;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object arg, Object flagsArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      FeedbackScreen actions = this.actions;
      FeedbackFragment settings = this.settings;
      boolean unchanged = false;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) arg;
            int flags = (Integer) flagsArg;
            // The change test and the low flag bit go to shouldExecute together, and a false
            // result skips the whole group.
            boolean changed = (flags & 3) != 2 ? true : unchanged;
            int skipFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(changed, skipFlag)) {
               // variant 0 wraps the screen content built by variant 1
               LazyKt.wrapContent(
                  AppUtils.rememberComposableLambda(874322126, new PageRouteContent(settings, actions, (byte) 1), impl),
                  impl,
                  6
               );
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) arg;
            int flags = (Integer) flagsArg;
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(changed, skipFlag)) {
               KeyboardController keyboard = (KeyboardController) impl.consume(ImeConstants.keyboardController);
               Modifier.Companion empty = Modifier.Companion;
               Modifier background = BackgroundModifier2.background(
                  SizeKt.fillMaxSize(empty, 1.0F), ColorUtils2.fromLong(4294638331L), ColorPair.DEFAULT);
               // In full-screen mode the background modifier also passes through observe;
               // otherwise it is used as is.
               Modifier rootModifier = settings.fullScreen ? CoroutineFlowsKt.observe(background) : background;
               boolean keyboardChanged = impl.changed(keyboard);
               Object clearFocus = impl.rememberedValue();
               Object emptyKey = Composer.Companion.getEmpty();
               // The slot is rebuilt when the keyboard controller changed or the slot is still
               // empty, so the same callback instance carries across recompositions that keep the
               // same controller.
               if (keyboardChanged || clearFocus == emptyKey) {
                  clearFocus = new WbxPresenterConfig(keyboard, (byte) 3);
                  impl.updateRememberedValue(clearFocus);
               }

               // The callback remembered from the keyboard controller is attached to the root
               // modifier here.
               Modifier clickableRoot = PurchaseComponentsKt.applySemanticsModifier(
                  rootModifier, false, null, null, null, (Function0) clearFocus, 15);
               MeasurePolicyWrapper measurePolicy = ColorSchemeProvider.remember(
                  LayoutDirection.betweenSpec, Alignment.Companion.getStart(), impl, 0);
               int keyHash = Long.hashCode(impl.getCompoundKeyHash());
               CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableRoot);
               CompositionLocals.Companion.getClass();
               // startReusableNode, then createNode while inserting or useNode otherwise, pairs
               // with the endNode at the end of this branch; the calls in between set the node's
               // measure policy, locals, key hash and modifier.
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(CompositionLocal.nodeConstructor);
               } else {
                  impl.useNode();
               }

               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer keyHashValue = keyHash;
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
               ComposeSlot.reconcile(impl);
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
               PaddingSpec backPadding;
               // Each branch opens its own replace group key, so the two layouts are kept as
               // separate groups. The full-screen branch pads the back icon 51 from the top plus
               // the status-bar inset, and the other pads it 20.
               if (settings.fullScreen) {
                  impl.startReplaceGroup(-1790142132);
                  backPadding = PaddingModifiers.paddingValues(15.0F, 51.0F, 0.0F, 0.0F, 12);
                  WeakHashMap insetsHolders = WindowInsetsHolder.holders;
                  InsetsValue statusBars = ComposeUtils7.current(impl).statusBars;
                  PaddingSpec insets = Offsets.only(
                     new DensityInsets(statusBars, (ScreenDensity) impl.consume(ImeConstants.density)), 2);
                  insets.getClass();
                  PaddingSpec.Companion.getClass();
                  // The status-bar padding is combined in only when it is non-zero, so a zero
                  // inset keeps the plain 15/51 padding object.
                  if (!insets.equals(ImageUtil.ZERO)) {
                     backPadding = new CombinedFloatFunction(backPadding, insets, (byte) 1);
                  }

                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(-1789889327);
                  impl.endReplaceGroup();
                  backPadding = PaddingModifiers.paddingValues(15.0F, 20.0F, 0.0F, 0.0F, 12);
               }

               HashHolder backIcon = IconResources.painterResource(R.drawable.icon_black_back, impl, 0);
               String description = StringResources_androidKt.stringResource(R.string.describe_back, impl, 0);
               Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(empty, backPadding), 30.0F);
               boolean settingsChanged = impl.changed(settings);
               Object onBack = impl.rememberedValue();
               // The same remember pattern as above, this time keyed on the settings object.
               if (settingsChanged || onBack == emptyKey) {
                  onBack = new ConditionalCallback(settings, (byte) 0);
                  impl.updateRememberedValue(onBack);
               }

               Function0 onBackClick = (Function0) onBack;
               iconModifier.getClass();
               onBackClick.getClass();
               // The back icon is sized 30 inside its padding, given a shadow and 5 of outer
               // padding, and runs onBackClick when clicked.
               IconComponents.icon(
                  backIcon,
                  description,
                  PaddingModifiers.padding(
                     ShadowModifiers.shadow(
                        DragGestures.withClick(iconModifier, new ListenerAdapter(onBackClick, (byte) 1)),
                        6.0F, 6.0F, ColorUtils2.fromArgb(251658240), ColorValue.DEFAULT, ShapeKt.defaultShape, 64),
                     5.0F),
                  0L,
                  impl,
                  HashHolder.$stable,
                  8
               );
               ContentBox.render(
                  PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 30.0F, 0.0F, 40.0F, 5),
                  null,
                  AppUtils.rememberComposableLambda(834496898, new ComposeLambdaHolder(settings, actions, (byte) 18), impl),
                  impl,
                  3078,
                  6
               );
               // A second slot keyed on settings holds a variant-1 callback, which is handed to
               // actions.content.
               boolean settingsChangedAgain = impl.changed(settings);
               Object onSubmit = impl.rememberedValue();
               if (settingsChangedAgain || onSubmit == emptyKey) {
                  onSubmit = new ConditionalCallback(settings, (byte) 1);
                  impl.updateRememberedValue(onSubmit);
               }

               actions.content((Function0) onSubmit, impl, 64);
               boolean keyboardChangedAgain = impl.changed(keyboard);
               Object onDispose = impl.rememberedValue();
               if (keyboardChangedAgain || onDispose == emptyKey) {
                  onDispose = new BranchFactory(keyboard, (byte) 1);
                  impl.updateRememberedValue(onDispose);
               }

               // The dispose callback is remembered per keyboard controller and registered against
               // that same controller.
               ComposeRuntimeHelper.onDispose(keyboard, (Function1) onDispose, impl);
               // Closes the node opened by startReusableNode above.
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
