/*
 * Implements one Function2 that can stand for many different composable content callbacks. Each
 * instance keeps a byte kind, an int and two untyped objects, and invoke switches on kind to cast
 * the objects and forward them to a single rendering call. The constructors differ only in
 * argument order and in whether kind is fixed (18, 19, 24, 25) or passed in. Most branches derive
 * the forwarded changed flags with updateChangedFlags, while branches 1, 3, 8 and 24 read the
 * incoming changed value themselves and let the composer skip the whole block. Each branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements Function2 {
   /**
    * Per-kind argument. It is forwarded as a plain int to most targets and OR'd with 1 into the
    * changed flags in kinds 0, 16–19, 21–23 and 25. In kind 1 it chooses between two item
    * renderers, and in kind 24 it decides whether the close icon appears.
    */
   public final int number;
   /**
    * Cast in invoke to whatever type the kind expects, so a mismatch between kind and stored
    * objects shows up only when invoke runs, as a ClassCastException.
    */
   public final Object first;
   public final Object second;
   /**
    * Selects the branch in invoke; any value outside 0–26, negatives included, runs the default
    * branch.
    */
   public final byte kind;

   /**
    * Fixes kind 24, which lays out an optional close icon above the VIP banner.
    */
   public ContentLambda2(int number, UpgradeVipTheme theme, unnamed.Function0 onClose) {
      this.kind = 24;
      this.number = number;
      this.first = theme;
      this.second = onClose;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Modifier emptyModifier = Modifier.Companion;
      int number = this.number;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0: {
            Modifier modifier = (Modifier)first;
            OutputWriter writer = (OutputWriter) second;
            // OR-ing number with 1 sets bit 0, the bit that the skipping branches below read as
            // the force flag.
            ComposeCameraUi.renderItem(modifier, writer, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 1: {
            List items = (List)first;
            ExceptionHandler handler = (ExceptionHandler)second;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Low two bits equal to 2 mean nothing changed. For example, changed 2 gives
            // shouldCompose false and forceFlag 0, while changed 3 gives true and 1.
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            // When shouldSkipBlock returns true the items are emitted; otherwise skipToGroupEnd
            // keeps the output of the previous composition.
            if (impl.shouldSkipBlock(forceFlag, shouldCompose)) {
               Collection collection = (Collection)items;
               int size = collection.size();

               for(int index = 0; index < size; ++index) {
                  // Each element is cast to InspiredBean, so an element of any other type throws
                  // here.
                  InspiredBean item = (InspiredBean)items.get(index);
                  Object empty = Composer.Companion.getEmpty();
                  // number 0 selects the standard item with callback mode 0, and any other value
                  // selects the variant with mode 1. Each uses its own group key, so switching
                  // replaces the group instead of reusing its slots.
                  if (number == 0) {
                     impl.startReplaceGroup(1466629795);
                     // The non-short-circuit | makes both changed calls run every time, keeping
                     // the slot reads in the same order on each recomposition.
                     boolean invalid = impl.changed(handler) | impl.changed(item);
                     Object callback = impl.rememberedValue();
                     // The callback is rebuilt only when handler or item changed or nothing has
                     // been remembered yet; otherwise the same instance is passed on, so the
                     // renderer gets a stable callback.
                     if (invalid || callback == empty) {
                        callback = new ItemActionCallback(handler, item, (byte) 0);
                        impl.updateRememberedValue(callback);
                     }

                     ComposeWidgets2.renderInspiredItem(item, (unnamed.Function0)callback, impl, 70);
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(1466949250);
                     boolean invalid = impl.changed(handler) | impl.changed(item);
                     Object callback = impl.rememberedValue();
                     if (invalid || callback == empty) {
                        callback = new ItemActionCallback(handler, item, (byte) 1);
                        impl.updateRememberedValue(callback);
                     }

                     ComposeWidgets2.renderInspiredItemVariant(item, (unnamed.Function0)callback, impl, 70);
                     impl.endReplaceGroup();
                  }
               }
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            // Kinds 2, 4 and 12 hand number and second straight to the provider's renderItem, with
            // flags from updateChangedFlags(1).
            LazyItemProvider provider = (LazyItemProvider)first;
            provider.renderItem(number, second, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            ItemProvider provider = (ItemProvider)first;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Same skip test as kind 1, but the provider is called with changed flags 0.
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldSkipBlock(forceFlag, shouldCompose)) {
               provider.renderItem(number, second, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            ItemProvider2 provider = (ItemProvider2)first;
            provider.renderItem(number, second, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 5: {
            Modifier modifier = (Modifier)first;
            VersionChecker.render(modifier, (ScrollState2)second, number, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(71));
            return unit;
         }
         case 6: {
            Modifier modifier = (Modifier)first;
            LipstickModifier lipstick = (LipstickModifier)second;
            Composer composer = (Composer)composerArg;
            ItemPredicate.render(modifier, lipstick, number, composer, RecomposeScopeImplKt.updateChangedFlags(71));
            return unit;
         }
         case 7: {
            Modifier modifier = (Modifier)first;
            MainThemeState themeState = (MainThemeState)second;
            Composer composer = (Composer)composerArg;
            MainThemeHelper.render(modifier, number, themeState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            BoxRenderer renderer = (BoxRenderer)first;
            ContentRenderer content = (ContentRenderer)second;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The same test as kind 1 written out longhand: shouldCompose is false only when the
            // low two bits are 2.
            boolean skippable = (changed & 3) == 2;
            boolean shouldCompose;
            if ((skippable ^ true) == true) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            int forceFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldSkipBlock(forceFlag, shouldCompose)) {
               // The renderer always gets the empty modifier filled to fraction 1.0; the stored
               // objects supply only the renderer and its content.
               Modifier fillModifier = SizeModifiers.fillFraction((Modifier)emptyModifier, 1.0F);
               renderer.render(fillModifier, content, this.number, impl, 70);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Modifier modifier = (Modifier)first;
            DeleteObjectPresenter presenter = (DeleteObjectPresenter)second;
            EraserPanelComposables.render(modifier, presenter, number, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(65));
            return unit;
         }
         case 10: {
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)composerArg;
            LoadingComposables.render(modifier, (MuscleSelectorState)second, number, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            return unit;
         }
         case 11: {
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)composerArg;
            JsonLayoutParser.render(modifier, number, (AiCutoutViewModel)second, composer, RecomposeScopeImplKt.updateChangedFlags(513));
            return unit;
         }
         case 12: {
            ListItemRenderer renderer = (ListItemRenderer)first;
            renderer.renderItem(number, second, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            ShapeRendererLegacy renderer = (ShapeRendererLegacy) first;
            ShapeRendererLegacyArgs args = (ShapeRendererLegacyArgs)second;
            Composer composer = (Composer)composerArg;
            ShapeRendererComposables.render(number, renderer, args, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            Modifier modifier = (Modifier)first;
            Composer composer = (Composer)composerArg;
            PuzzleLayoutHelper.render(modifier, number, (PuzzleViewModel)second, composer, RecomposeScopeImplKt.updateChangedFlags(513));
            return unit;
         }
         case 15: {
            BeautyPanelUi.render(number, (unnamed.Function0)first, (Function1)second, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 16: {
            Modifier modifier = (Modifier)first;
            QuickFeaturesTagFragment tags = (QuickFeaturesTagFragment)second;
            UiComponents.renderTags(modifier, tags, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 17: {
            // first is cast to EmptyModifier rather than Modifier, so only that type passes here.
            Modifier modifier = (EmptyModifier)first;
            QuickFeaturesTagFragment tags = (QuickFeaturesTagFragment)second;
            Composer composer = (Composer)composerArg;
            UiComponents.renderTagsDefault(modifier, tags, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 18: {
            SearchScaffoldState scaffoldState = (SearchScaffoldState)first;
            ComposableLambda content = (ComposableLambda)second;
            SearchRenderer.render(scaffoldState, content, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 19: {
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder)first;
            BackgroundItemHandler itemHandler = (BackgroundItemHandler)second;
            LazyPanelHelper.render(scopeHolder, itemHandler, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 20: {
            Modifier modifier = (Modifier)first;
            DeleteObjectPage page = (DeleteObjectPage)second;
            MaterialTypeUi.render(modifier, page, number, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(65));
            return unit;
         }
         case 21: {
            PuzzleIconSource iconSource = (PuzzleIconSource)first;
            unnamed.Function0 callback = (unnamed.Function0)second;
            ContentRendererKt.render(iconSource, callback, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 22: {
            Listener7 listener = (Listener7)first;
            listener.renderItem(second, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 23: {
            Flow flow = (Flow)first;
            unnamed.Function0 callback = (unnamed.Function0)second;
            ComposeBinding.render(flow, callback, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 24: {
            UpgradeVipTheme theme = (UpgradeVipTheme)first;
            unnamed.Function0 onClose = (unnamed.Function0)second;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean skippable = (changed & 3) == 2;
            boolean shouldCompose;
            if ((skippable ^ true) == true) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            int forceFlag = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldSkipBlock(forceFlag, shouldCompose)) {
               Modifier fillModifier = SizeModifiers.fillFraction((Modifier)emptyModifier, 1.0F);
               ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment.Companion.getStart(), impl, 0);
               // The node is emitted by hand. Key hash, locals and the materialized modifier are
               // gathered first, then startReusableNode opens a node that the later endNode must
               // close, with the close icon and banner composed as its children.
               int keyHash = Long.hashCode(impl.compositionKey);
               PersistentHashMap localMap = impl.getCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
               impl.startReusableNode();
               // On first composition the node is created; on recomposition the existing one is
               // reused and only updated by the setters below.
               if (impl.getInserting()) {
                  impl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  impl.useNode();
               }

               // Measure policy, locals, key hash and modifier are applied to the current node in
               // this order.
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer boxedKeyHash = keyHash;
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
               ComposeSlot.reconcile(impl);
               ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
               // The close icon is shown unless number is 1
               if (number != 1) {
                  // Both branches open a replace group with a distinct key, the empty one
                  // included, so the group structure stays balanced when number switches to or
                  // from 1.
                  impl.startReplaceGroup(-1433448233);
                  // The icon's modifier combines theme.closeButton with onClose.
                  ComposeViewUtils.image(
                     R.drawable.ic_user_center_close, null, LabelFormatter.clickable(theme.closeButton, onClose), null, null, 0.0F, null, impl, 48, 0, 2040
                  );
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(-1433194529);
                  impl.endReplaceGroup();
               }

               Modifier fullWidth = SizeModifiers.fillFraction((Modifier)emptyModifier, 1.0F);
               // Only the top padding, theme.banner.topPadding, is non-zero.
               Modifier bannerModifier = PaddingModifiers.padding(fullWidth, 0.0F, theme.banner.topPadding, 0.0F, 0.0F, 13);
               // The banner gets the same theme and number as this branch.
               BeautyComposables.VipBanner(bannerModifier, theme, number, impl, 0);
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            VignetteEditTool tool = (VignetteEditTool)first;
            int[] values = (int[])second;
            BeautyPanelKt.render(tool, values, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return unit;
         }
         case 26: {
            Modifier modifier = (Modifier)first;
            UpgradeVipTheme theme = (UpgradeVipTheme)second;
            Composer composer = (Composer)composerArg;
            // Kind 26 draws the banner alone with the caller's modifier, without the column and
            // close icon of kind 24.
            BeautyComposables.VipBanner(modifier, theme, number, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         default: {
            // Every kind not matched above lands here, so the stored objects must be a
            // WatermarkStyleController and a CoroutineScope.
            WatermarkStyleController controller = (WatermarkStyleController)first;
            CoroutineScope scope = (CoroutineScope)second;
            PuzzleScreens.render(controller, number, scope, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(9));
            return unit;
         }
      }
   }

   /**
    * Stores the given kind; the generic constructors differ only in parameter order and static
    * types.
    */
   public ContentLambda2(int number, Object first, Object second, int extra, byte kind) {
      this.kind = kind;
      this.number = number;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind 19.
    */
   public ContentLambda2(CoroutineScopeHolder first, BackgroundItemHandler second, int number) {
      this.kind = 19;
      this.first = first;
      this.second = second;
      this.number = number;
   }

   /**
    * Generic form whose first object is typed as a Modifier.
    */
   public ContentLambda2(Modifier modifier, Object second, int number, int extra, byte kind) {
      this.kind = kind;
      this.first = modifier;
      this.second = second;
      this.number = number;
   }

   /**
    * Fixes kind 18.
    */
   public ContentLambda2(SearchScaffoldState first, ComposableLambda second, int number) {
      this.kind = 18;
      this.first = first;
      this.second = second;
      this.number = number;
   }

   /**
    * Fixes kind 25, where second is an int array.
    */
   public ContentLambda2(VignetteEditTool first, int[] second, int number) {
      this.kind = 25;
      this.first = first;
      this.second = second;
      this.number = number;
   }

   public ContentLambda2(Object first, int number, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.number = number;
      this.second = second;
   }

   public ContentLambda2(Object first, int number, Object second, int extra, byte kind) {
      this.kind = kind;
      this.first = first;
      this.number = number;
      this.second = second;
   }

   public ContentLambda2(Object first, Object second, int number, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.number = number;
   }
}
