/*
 * Implements a two-argument Compose content lambda whose behaviour is fixed by a byte chosen at
 * construction. invoke casts its arguments to the composer and the changed flags, runs the
 * matching branch of a switch, and returns Unit from every branch. Each branch first asks the
 * ComposerImpl whether it must execute. If not, it calls skipToGroupEnd; otherwise it builds a
 * modifier chain and emits text, images, icons, shapes or a hand-built box node. Several branches
 * emit nothing, and indices outside 0 to 28 share the default branch.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeSlotLambda implements Function2 {
   /**
    * Picks the switch branch and never changes after construction. A byte holds -128 to 127, and
    * any value other than 0 to 28 runs the default branch, which draws the same delete icon as
    * case 28.
    */
   public final byte slotIndex;

   public ComposeSlotLambda(byte slotIndex) {
      this.slotIndex = slotIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte slotIndex = this.slotIndex;

      // Node factory that createNode uses in the two branches that emit a box node by hand, 8 and
      // 23. It is fetched on every call, even when the chosen branch does not use it.
      Function0 config = ComposeUiNode.Companion.getConstructor();
      // Empty modifier that most chains start from. Branches 6 and 10 name Modifier.Companion
      // directly, which is the same object as this variable.
      Modifier modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;

      switch (slotIndex) {
         case 0: {
            // Each branch casts the first argument to Composer and then to ComposerImpl, and
            // unboxes the second as Integer. Any other type throws ClassCastException, and a null
            // changed value throws NullPointerException on unboxing.
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The first argument to shouldExecute is false only when the low two bits of changed
            // are exactly 2. For example, changed 2 gives 2 & 3 = 2 and so false, while 0, 1 or 3
            // give true. The low bit alone, changed & 1, is passed as the second argument.
            boolean shouldExecute = !((changed & 3) == 2);
            // This branch emits nothing and only performs the skip check, so the composer still
            // moves past the group when told to skip. Branches 1, 2, 3, 15, 16, 18, 19, 22, 25 and
            // 26 do exactly the same.
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;
               // Full-width strip: fillMaxWidth with fraction 1.0f is applied before the
               // background, so the background is laid out over the whole width. drawColoredBox
               // then receives the chain, 0.5f and the composer.
               Modifier e = SizeModifiers.fillMaxWidth(modifier, 1.0f);

               // ColorKt.Color turns the int colour value into the long colour representation that
               // background expects.
               long dp = ColorKt.Color(436207616);
               Modifier f = BackgroundModifier.background(e, dp, HashHelper.RECTANGLE_SHAPE);
               SurfaceUtils.drawColoredBox(f, 0.5f, 0L, c, 54, 4);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;
               // Title text read from a string resource, set in the HEADING font at the size from
               // packInt(18). Case 20 repeats this call with the permission_management resource
               // instead.
               String a = StringResources_androidKt.stringResource(R.string.m_plug_in_manager, c, 0);
               long fontSize = ComposeUtils8.packInt(18);
               TextComposables.text(a, null, 0L, null, fontSize, FontFamily.HEADING, 0L, null, 0L, 0, false, 0, 0, null, null, c, 1597440, 0, 262062);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;
               // Only the second padding value, 10.0f, is non-zero. The trailing 13 is passed
               // through to PaddingModifiers.padding as given, and the result goes to
               // MakeupPanels.drawIcon.
               Modifier s = PaddingModifiers.padding(Modifier.Companion, 0.0f, 10.0f, 0.0f, 0.0f, 13);
               MakeupPanels.drawIcon(s, c, 6);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;
               // The arc gets a modifier sized with 60.0f and a colour built from a long value.
               // The remaining numeric arguments are handed to ArcDrawer.drawArc unchanged.
               Modifier k = SizeModifiers.size(modifier, 60.0f);
               ArcDrawer.drawArc(k, ColorKt.Color(4282217471L), 0.0f, 0L, 0, 0.0f, c, 54, 60);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;
               // The chain fills the parent first and then pads by 4.0f, so the padding lies
               // inside the filled area rather than around it.
               Modifier modifier1 = SizeKt.fillMaxSize(modifier, 1.0f);
               Modifier padded = PaddingModifiers.padding(modifier1, 4.0f);
               // Centre alignment places the single text child in the middle of the box. Case 23
               // builds the same kind of node with TopStart alignment instead.
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               // The compound key hash is a long and is folded to an int with Long.hashCode, which
               // XORs its high and low 32 bits before the value is stored on the node.
               int compositeKeyHash = Long.hashCode(composition.getCompoundKeyHash());
               CompositionLocalMap providers = composition.getCurrentCompositionLocalMap();
               // materializeModifier resolves the padded chain against this composition before it
               // is stored on the node further down.
               Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composition, padded);
               CompositionLocals.COMPANION.getClass();
               // emit the box node, creating it only while inserting
               composition.startReusableNode();
               // getInserting is true on first composition, when a fresh node is built from
               // config. On recomposition, useNode reuses the node already in the slot table, so
               // each node is created once and then updated in place.
               if (composition.getInserting()) {
                  composition.createNode(config);
               } else {
                  composition.useNode();
               }

               // The setters run after the node exists and before any child is emitted, so the box
               // has its measure policy, composition locals and key hash before its text child is
               // added. reconcile runs between the key hash and the modifier setters, in the same
               // order as case 23.
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), providers);
               Integer keyHash = compositeKeyHash;
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
               ComposeSlot.reconcile(composition);
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetModifier(), rememberedModifier);

               String label = "DEFAULT";
               // When FeatureFlags2.isFlagE() returns true, the label switches to the other
               // built-in text; otherwise it stays DEFAULT.
               if (FeatureFlags2.isFlagE()) {
                  label = "默认字体";
               }

               // The fourth argument, 41 + 163, evaluates to 204, so fromRgba receives 15, 23, 42
               // and 204.
               long color = ColorUtils2.fromRgba(15,23,42,41 + 163);
               long fontSize = ComposeUtils8.packInt(16);
               TextComposables.text(label, null, color, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composition, 24960, 0, 262122);
               // endNode closes the node opened by startReusableNode. The text emitted between the
               // two calls becomes the box's child, so removing either call would unbalance the
               // node tree.
               composition.endNode();
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               // Search-delete mipmap drawn through imagePainter with a fixed description string
               // and a 20.0f size.
               Painter painter = PaintFactory.painter(R.mipmap.icon_search_delete, composition, 0);
               String description = "delete all historical records";
               Modifier kModifier = SizeModifiers.size(modifier, 20.0f);
               // The tint is left as ColorPalette.Unspecified rather than a concrete colour.
               long tint = ColorPalette.Unspecified;
               // Painter.$stable is OR-ed into the flag argument together with 0xdb0.
               ImagePainterKt.imagePainter(painter, description, kModifier, tint, composition, Painter.$stable | 0xdb0, 0);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               // Back icon whose shadow is first in the chain, followed by 5.0f padding and then
               // the 20.0f size. Case 21 uses the opposite order and sizes before the shadow.
               Painter painter = PaintFactory.painter(R.drawable.icon_black_back, composition, 0);
               long ambientColor = ColorKt.Color(251658240);
               long spotColor = ColorKt.Color(3019898879L);
               ShapeHolder shape = ShapeKt.CIRCLE;

               // Both shadow offsets are 3.0f, and the shape is the shared CIRCLE holder. The
               // ambient and spot colours come from the two values built just above.
               Modifier shadow = ShadowModifiers.shadow(Modifier.Companion, 3.0f, 3.0f, ambientColor, spotColor, shape, 64);
               Modifier padded = PaddingModifiers.padding(shadow, 5.0f);
               Modifier sized = SizeModifiers.size(padded, 20.0f);

               CacheStateIcons.drawTaggedBox(painter, null, sized, null, null, 0.0f, null, composition, Painter.$stable | 48, 120);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               Modifier kModifier = SizeModifiers.size(modifier, 20.0f);

               // Vector icon at 20.0f with no description. Case 24 is identical.
               ImagePainterKt.image(ImageSources.vectorIcon(), null, kModifier, 0L, composition, 432, 8);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;
               // rememberedValue returns Composer.Companion.getEmpty() only until a value is
               // stored. The drawable is therefore created and coloured white once, and the same
               // instance is reused on every later recomposition.
               Object remembered = c.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  // The created object is cast to BaseDrawable2 both here and below, so
                  // DrawableFactory.create(6) must return that type or a ClassCastException is
                  // thrown.
                  remembered = DrawableFactory.create(6);
                  BaseDrawable2 drawable = (BaseDrawable2) remembered;

                  drawable.setColor(ColorUtils2.toArgb(ColorPalette.White));
                  c.updateRememberedValue(remembered);
               }

               BaseDrawable2 background = (BaseDrawable2) remembered;

               // The remembered drawable is attached with drawWithPaint. The chain is then sized
               // with 100.0f and handed to Placeholders.placeholder together with the composer.
               Modifier a = DrawModifiers.drawWithPaint(modifier, background);

               Modifier sized = SizeModifiers.size(a, 100.0f);

               Placeholders.placeholder(c, sized);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               Modifier sized = SizeModifiers.size(modifier, 20.0f);

               // ic_photo_cancel drawn at 20.0f. Case 14 draws ic_photo_submit the same way at
               // 24.0f, with the same flag values.
               ViewBindingFragment.imageResource(R.drawable.ic_photo_cancel, null, sized, null, null, 0.0f, null, composition, 432, 0, 2040);

            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);

            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               Modifier sized = SizeModifiers.size(modifier, 24.0f);

               ViewBindingFragment.imageResource(R.drawable.ic_photo_submit, null, sized, null, null, 0.0f, null, composition, 432, 0, 2040);

            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;

               // The chain fills the parent's height first and then passes through
               // Objects2.aspectRatio with 1.0f. The result gets a white background in the CIRCLE
               // shape and goes to Placeholders.placeholder.
               Modifier modifier1 = SizeKt.fillMaxHeight(modifier, 1.0f);
               Modifier a = Objects2.aspectRatio(modifier1, 1.0f);

               long color = ColorPalette.White;

               ShapeHolder b = ShapeKt.CIRCLE;

               Modifier f = BackgroundModifier.background(a, color, b);

               Placeholders.placeholder(c, f);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl c = (ComposerImpl) composer;

               // Same heading text call as case 5, showing the permission_management string.
               String a = StringResources_androidKt.stringResource(R.string.permission_management, c, 0);
               long fontSize = ComposeUtils8.packInt(18);
               TextComposables.text(a, null, 0L, null, fontSize, FontFamily.HEADING, 0L, null, 0L, 0, false, 0, 0, null, null, c, 1597440, 0, 262062);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               // Back button: the content description comes from R.string.describe_back. The chain
               // sizes with 30.0f first, then adds a circular shadow with 6.0f offsets and a white
               // spot colour, then 5.0f padding.
               Painter painter = PaintFactory.painter(R.drawable.icon_black_back, composition, 0);

               int spec_back = R.string.describe_back;
               String description = StringResources_androidKt.stringResource(spec_back, composition, 0);

               Modifier sized = SizeModifiers.size(modifier, 30.0f);
               Modifier shadow = ShadowModifiers.shadow(sized, 6.0f, 6.0f, ColorKt.Color(251658240), ColorPalette.White, ShapeKt.CIRCLE, 64);
               Modifier padded = PaddingModifiers.padding(shadow, 5.0f);

               int stable = Painter.$stable;
               ImagePainterKt.imagePainter(painter, description, padded, 0L, composition, stable, 8);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;
               Modifier modifier1 = modifier;
               long color = ColorKt.Color(4281413937L);
               // The rounded 12.0f background belongs to the box itself. The box aligns its
               // children TopStart, but the text below overrides this with its own centre
               // alignment.
               Modifier background = BackgroundModifier.background(modifier1, color, ShapeKt.roundedCorner(12.0f));

               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int compositeKeyHash = Long.hashCode(composition.getCompoundKeyHash());
               CompositionLocalMap providers = composition.getCurrentCompositionLocalMap();
               Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composition, background);
               CompositionLocals.COMPANION.getClass();
               // emit the box node, creating it only while inserting
               composition.startReusableNode();
               if (composition.getInserting()) {
                  composition.createNode(config);
               } else {
                  composition.useNode();
               }

               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), providers);
               Integer keyHash = compositeKeyHash;
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
               ComposeSlot.reconcile(composition);
               ComposeSlot.set(composition, ComposeUiNode.Companion.getSetModifier(), rememberedModifier);
               int spec_back = R.string.finger_tip;

               String text = StringResources_androidKt.stringResource(spec_back, composition, 0);
               long fontSize = ComposeUtils8.packInt(14);
               long color1 = ColorPalette.White;


               // The text's chain starts from the empty modifier, not from the background chain.
               // The 15.0f padding and the centring through BoxScopeInstance.align therefore apply
               // only to the text inside the box.
               Modifier a = PaddingModifiers.padding(modifier, 15.0f);
               Modifier aligned = BoxScopeInstance.INSTANCE.align(a, Alignment.Companion.getCenter());
               TextComposables.text(text, aligned, color1, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composition, 24960, 0, 262120);
               composition.endNode();
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               Modifier kModifier = SizeModifiers.size(modifier, 20.0f);

               ImagePainterKt.image(ImageSources.vectorIcon(), null, kModifier, 0L, composition, 432, 8);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 26: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (!((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         case 27: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               // Hint text read from R.string.bg_search_bg at the size from packInt(14), in a
               // colour built from an int value, with flag value 24960.
               String text = StringResources_androidKt.stringResource(R.string.bg_search_bg, composition, 0);
               long fontSize = ComposeUtils8.packInt(14);
               long textColor = ColorKt.Color(1712265002);

               int flags = 24960;
               TextComposables.text(text, null, textColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composition, flags, 0, 262122);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               // Sticker delete icon at 20.0f with the description delete, passed to
               // CacheStateIcons.drawTaggedBox with Painter.$stable OR-ed into 432.
               Painter painter = PaintFactory.painter(R.drawable.ic_sticker_delete, composition, 0);

               String description = "delete";

               Modifier kModifier = SizeModifiers.size(modifier, 20.0f);

               CacheStateIcons.drawTaggedBox(painter, description, kModifier, null, null, 0.0f, null, composition, Painter.$stable | 432, 120);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
         // Reached for 29 to 127 and for every negative byte. It draws exactly what case 28 draws.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = !((changed & 3) == 2);
            if (((ComposerImpl) composer).shouldExecute(shouldExecute, changed & 1)) {
               ComposerImpl composition = (ComposerImpl) composer;

               Painter painter = PaintFactory.painter(R.drawable.ic_sticker_delete, composition, 0);

               String description = "delete";

               Modifier kModifier = SizeModifiers.size(modifier, 20.0f);

               CacheStateIcons.drawTaggedBox(painter, description, kModifier, null, null, 0.0f, null, composition, Painter.$stable | 432, 120);
            } else {
               ((ComposerImpl) composer).skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
