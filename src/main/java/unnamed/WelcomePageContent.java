/*
 * Draws the pieces of a welcome and hint screen as Compose lambdas, with the kind byte choosing
 * one of three roles. Kind 0 is a modifier factory that attaches a draw block built from the theme
 * colour, the callback and the compact flag. Kind 1 emits a box holding a hint image, a hint text
 * and a clickable close icon that invokes the callback. Any other kind builds the welcome pages,
 * one default page plus three more in compact mode, keeps the current page index in remembered int
 * state, and shows the pages through animated content. Each branch caches its lambdas and state
 * with rememberedValue and updateRememberedValue, rebuilding them only when the inputs they depend
 * on change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class WelcomePageContent implements ComposableLambda {
   public final byte kind;
   /**
    * Shared by all kinds: drawn with in kind 0, invoked by the close icon in kind 1, and handed to
    * the page content in the default kind.
    */
   public final Function0 content;
   /**
    * Selects the smaller text, offsets and sizes in kind 1 and adds the three extra pages in the
    * default kind.
    */
   public final boolean compact;

   public WelcomePageContent(Function0 content, boolean compact) {
      this.kind = 0;
      this.content = content;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      Function0 content = this.content;
      // Used only as the non-compact horizontal offset of the close icon.
      float baseOffset = 1.0F;
      Unit unit = Unit.INSTANCE;
      // Sentinel that rememberedValue returns when nothing has been stored yet, used below to
      // detect the first composition.
      Object empty = Composer.Companion.getEmpty();
      boolean compact = this.compact;
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier) o;
            Composer composer = (Composer) o1;
            ((Integer) o2).getClass();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-196777734);
            long color = ((ThemeColors) composerImpl.consume(ThemeLocals.colors)).color;
            // Uses | instead of || so all three changed calls run and each records its current
            // value, even when an earlier one already reports a change.
            boolean changed = composerImpl.changedLong(color) | composerImpl.changed(content) | composerImpl.changed(compact);
            Object drawBlock = composerImpl.rememberedValue();
            // The draw block is rebuilt on first composition or when the colour, callback or
            // compact flag changes, and is otherwise reused.
            if (changed || drawBlock == empty) {
               drawBlock = new HintModifierLambda(color, content, compact);
               composerImpl.updateRememberedValue(drawBlock);
            }
            Modifier result = DrawModifiers.draw(modifier, (Function1) drawBlock);
            composerImpl.endReplaceGroup();
            return result;
         }
         case 1: {
            LayoutScope scope = (LayoutScope) o;
            Composer composer = (Composer) o1;
            int flags = (Integer) o2;
            scope.getClass();
            // Example: flags of 16 give 16 & 17 = 16, so the body may be skipped; flags of 17 give
            // 17, so it runs.
            boolean shouldRun = (flags & 0x11) != 16;
            int skipBit = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldRun, skipBit)) {
               SizeMode sizeMode = SizeMode.Min;
               Modifier emptyModifier = Modifier.Companion;
               // The box takes its minimum intrinsic height and wraps its content.
               Modifier boxModifier = IntrinsicModifiers.wrapContent(IntrinsicModifiers.height(emptyModifier, sizeMode));
               LayoutPolicy policy = BoxPolicies.create(Alignments.boxAlignment, false);
               int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
               UiNodeFactory.companion.getClass();
               // emits the box node that holds the hint image, text and close button
               composerImpl.startReusableNode();
               // A new layout node is created while inserting; on recomposition the existing node
               // is reused.
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }
               ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer keyHashValue = keyHash;
               ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
               ComposeSlot.reconcile(composerImpl);
               ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
               ImagePainter hintPainter = PainterResources.load(R.drawable.ai_prepare_hint, composerImpl, 0);
               int painterStable = ImagePainter.$stable;
               ImageComposables.image(hintPainter, "", emptyModifier, null, null, 0.0F, null, composerImpl, painterStable | 0x1b0, 120);
               String hint = StringResources_androidKt.stringResource(R.string.ai_hint, composerImpl, 0);
               // Compact mode uses 9sp text on a 10sp line and a 130-wide text box with 8 padding
               // on each side; otherwise 11sp on 13sp, 180 wide, with 5 top padding.
               long fontSize = TextUnitKt.getSp(compact ? 9 : 11);
               long lineHeight = TextUnitKt.getSp(compact ? 10 : 13);
               AlignmentValue textAlignment = Alignments.textAlignment;
               BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
               TextComposables.text(hint, SizeModifiers.width(PaddingModifiers.padding(boxScope.align(emptyModifier, textAlignment), compact ? 8.0F : 0.0F, compact ? 0.0F : 5.0F, compact ? 8.0F : 0.0F, 0.0F, 8),
                     compact ? 130.0F : 180.0F), 0L, null, fontSize, null, 0L, new TextAlignValue(3), lineHeight, 0, false, 0, 0, null,
                     null, composerImpl, 0, 0, 259052);
               ImagePainter closePainter = PainterResources.load(R.drawable.ai_close, composerImpl, 0);
               // Compact mode places the close icon at offset (-3, 3) with size 12; otherwise at
               // (1, -7) with size 16.
               Modifier closeModifier = SizeModifiers.size(OffsetModifiers.offset(boxScope.align(emptyModifier, Alignments.closeAlignment), compact ? -3.0F : baseOffset, compact ? 3.0F : -7.0F), compact ? 12.0F : 16.0F);
               boolean contentChanged = composerImpl.changed(content);
               Object onClose = composerImpl.rememberedValue();
               // The click handler is rebuilt only when the callback changes, so it always calls
               // the current callback.
               if (contentChanged || onClose == empty) {
                  onClose = new CallbackLambda(content, (byte) 26);
                  composerImpl.updateRememberedValue(onClose);
               }
               ImageComposables.image(closePainter, "", ClickableModifiers.clickable(closeModifier, false, null, null, null, (Function0) onClose, 15), null, null, 0.0F, null, composerImpl,
                     painterStable | 0x30, 120);
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Padding scope = (Padding) o;
            Composer composer = (Composer) o1;
            int flags = (Integer) o2;
            scope.getClass();
            // When the caller sent no change bits for the scope, this computes them: 4 if the
            // scope changed, 2 if not.
            if ((flags & 6) == 0) {
               flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
            }
            // Example: flags of 18 (unchanged scope plus bit 16, no force bit) give 18, so the
            // body may be skipped; flags of 20 give 16, so it runs.
            boolean shouldRun = (flags & 0x13) != 18;
            int skipBit = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldRun, skipBit)) {
               ScreenState screenState = DensityUtils.rememberScreenState(composerImpl);
               Activity activity = (Activity) composerImpl.consume(AndroidCompositionLocals.localActivity);
               boolean activityChanged = composerImpl.changedInstance(activity);
               Object effect = composerImpl.rememberedValue();
               if (activityChanged || effect == empty) {
                  // The activity callback is rebuilt when the current activity instance changes
                  // and is then passed to rememberSingle with Unit as its key.
                  effect = new DeferredListAction(activity, (byte) 6);
                  composerImpl.updateRememberedValue(effect);
               }
               RuntimeUtils.rememberSingle(unit, (Function1) effect, composerImpl);
               boolean compactChanged = composerImpl.changed(compact);
               Object pagesValue = composerImpl.rememberedValue();
               if (compactChanged || pagesValue == empty) {
                  // The default page always comes first; compact mode appends three
                  // before-and-after pages, giving 4 pages instead of 1, and only the last of them
                  // uses the "next" label.
                  ListBuilder pageBuilder = CollectionUtils.createListBuilder();
                  pageBuilder.add(new PageItemDefault());
                  if (compact) {
                     pageBuilder.add(new PageItemCompact(R.drawable.ic_splash_1_before, R.drawable.ic_splash_1_after,
                           R.string.label_function_object_remove, R.string.open_discounted_banner_1_desc,
                           R.string.label_continue));
                     pageBuilder.add(new PageItemCompact(R.drawable.ic_splash_2_before, R.drawable.ic_splash_2_after,
                           R.string.function_portrait_beauty, R.string.open_discounted_banner_2_desc,
                           R.string.label_continue));
                     pageBuilder.add(new PageItemCompact(R.drawable.ic_splash_3_before, R.drawable.ic_splash_3_after,
                           R.string.function_one_click_cutout, R.string.open_discounted_banner_3_desc,
                           R.string.label_next));
                  }
                  pagesValue = CollectionUtils.build(pageBuilder);
                  composerImpl.updateRememberedValue(pagesValue);
               }
               List pages = (List) pagesValue;
               boolean compactChangedAgain = composerImpl.changed(compact);
               Object counterValue = composerImpl.rememberedValue();
               // A new int state starting at 0 replaces the old one whenever the compact flag
               // changes, so switching modes resets to the first page.
               if (compactChangedAgain || counterValue == empty) {
                  counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
                  composerImpl.updateRememberedValue(counterValue);
               }
               CounterHolder counter = (CounterHolder) counterValue;
               Integer currentPage = counter.getIntValue();
               Modifier fillModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
               Object transition = composerImpl.rememberedValue();
               // The transition spec has no inputs, so it is created once and kept for the life of
               // this composition slot.
               if (transition == empty) {
                  transition = new ContentTransitionLambda((byte) 4);
                  composerImpl.updateRememberedValue(transition);
               }
               // Animated content is keyed on the current page index; the page lambda receives the
               // pages, screen state, scope, counter and callback together.
               Combiner.animatedContent(currentPage, fillModifier, (Function1) transition, null, "WelcomePageTransition", null,
                     ComposableLambda2.rememberLambda(1778565611, new ContentLambda(pages, screenState, scope, counter, this.content), composerImpl), composerImpl, 1597872, 40);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Used for kinds 1 and above; the kind 0 constructor takes the callback first instead.
    */
   public WelcomePageContent(boolean compact, Function0 content, byte kind) {
      this.kind = kind;
      this.compact = compact;
      this.content = content;
   }
}
