/*
 * Holds unrelated static helpers of three kinds. The first are Compose functions that build paged
 * item screens: ItemContent and ItemDetails branch on the MediaItem subtype, and video items go
 * through VideoPreview to a looping VideoPlayer. The second is a Kotlin-reflection factory that
 * turns a property accessor into a caller over a getter, a setter or a Java field. The third are
 * parsers for a JSON classification reply, a UTF-8 byte count and an XML container directory. Each
 * composable opens a restart group, folds per-argument change flags into a dirty mask, then either
 * emits or skips, and finally registers a lambda that replays the call with the same arguments.
 * Remembered values such as measure policies, page styles and the player live in the composer's
 * slot table and are rebuilt only when their inputs are flagged as changed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.net.Uri;

import com.zalnero.removal.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import com.ralbenex.database.search.bing.ImageItem;
import androidx.media3.common.MediaItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Declared abstract and given only static members, so it is a holder that cannot be instantiated
 * itself.
 */
public abstract class MotionPhotoMetadata {

   /**
    * Attribute names for the motion-photo flag, given under both the Camera and GCamera prefixes
    * and in both the MotionPhoto and MicroVideo spellings; the four entries cover every
    * combination of the two.
    */
   public static final String[] motionPhotoKeys = {
      "Camera:MotionPhoto",
      "GCamera:MotionPhoto",
      "Camera:MicroVideo",
      "GCamera:MicroVideo"
   };
   /**
    * Presentation-timestamp attribute names in the same four prefix and spelling combinations as
    * motionPhotoKeys.
    */
   public static final String[] presentationTimestampKeys = {
      "Camera:MotionPhotoPresentationTimestampUs",
      "GCamera:MotionPhotoPresentationTimestampUs",
      "Camera:MicroVideoPresentationTimestampUs",
      "GCamera:MicroVideoPresentationTimestampUs"
   };
   /**
    * Offset attribute names exist only in the MicroVideo spelling, so this list has two entries,
    * one per prefix.
    */
   public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

   /**
    * Fills the available space with a white surface whose content lambda, remembered under a fixed
    * key, receives active and function0. The getClass call makes a null function0 fail before any
    * group is opened.
    */
   public static final void VideoOverlay(boolean active, Function0 function0, Composer composer, int changed) {
      function0.getClass();
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-654484250);
      // Low bits of "dirty" track which parameters changed since the last composition.
      int dirty = (impl.changed(active) ? 4 : 2) | changed | (impl.changedInstance(function0) ? 32 : 16);
      // Emission is skipped only when the masked bits equal 18: both arguments are flagged
      // unchanged (2 and 16) and bit 0 is clear. Example: if active changed, its slot holds 4
      // instead of 2, so dirty & 0x13 is 20 and the body runs.
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         SurfaceComposable.surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), null, null, null, null, 0, PackedColor.White, 0L, null,
               ComposableLambda2.rememberLambda(542911733, new WelcomePageContent(active, function0, (byte) 2), impl), impl, 806879238, 446);
      } else {
         // Skipping keeps the previously emitted surface in place so the slot table stays aligned
         // with the last composition.
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      // A non-null scope receives a lambda that calls VideoOverlay again with the same active,
      // function0 and changed values when it is invalidated.
      if (scope != null) {
         scope.updateScope(new TipBubbleLambda(active, function0, changed, (byte) 4));
      }
   }

   /**
    * Emits one layout node measured by a TileMeasurePolicy built from size, applies modifier to
    * it, and runs content inside that node. The node is created while the composer is inserting
    * and reused on later passes.
    */
   public static final void ImageTile(int size, int changed, ComposableLambda content, Composer composer, androidx.compose.ui.Modifier modifier) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(774484848);
      int dirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changed(size) ? 32 : 16);
      int notInvalid = 0;
      // Mask 0x93 covers bit 0 and three argument slots. Only modifier and size are compared here,
      // so the third slot, for content, comes solely from the caller's changed bits; skipping
      // therefore requires the caller to report content as unchanged (128).
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         int shifted = dirty >> 3;
         // After shifting, the size slot sits in bits 1 to 3. The slot counts as changed when it
         // reads different (4), or when it reads neither same nor different and impl.changed(size)
         // is true. Example: a slot of 0 gives (0 ^ 6) = 6 > 4, so the composer is asked again.
         int invalid = (shifted & 0xe ^ 6) > 4 && impl.changed(size) || (shifted & 6) == 4 ? 1 : notInvalid;
         Object remembered = impl.rememberedValue();
         // On the first composition rememberedValue returns the composer's Empty marker, which
         // also forces a new policy; the stored policy is then reused until size is flagged as
         // changed.
         if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new TileMeasurePolicy(size);
            impl.updateRememberedValue(remembered);
         }
         TileMeasurePolicy measurePolicy = (TileMeasurePolicy) remembered;
         // The compound key hash, the composition locals and the materialized modifier are
         // captured before the node is opened. They are then written into it in this order:
         // measure policy, locals, key hash, modifier.
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposedModifier.materialize(impl, modifier);
         ComposeNode.Companion.getClass();
         impl.startReusableNode();
         // A new layout node is created only while the composer is inserting; otherwise the
         // existing node at this position is reused.
         if (impl.getInserting()) {
            impl.createNode(ComposeNodeFactories.LAYOUT_NODE);
         } else {
            impl.useNode();
         }
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHashBoxed = keyHash;
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
         ComposeSlot.reconcile(impl);
         ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Content runs while the tile's node is open, so anything it emits becomes a child of
         // this tile.
         StringUtil.invokeContent(6, content, impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda replays ImageTile with the same size, flags, content and modifier.
         scope.updateScope(new TileRestartLambda(size, changed, content, modifier));
      }
   }

   /**
    * Chooses what to show by the runtime type of item. A VideoItem goes to VideoPreview. An
    * ImageItem goes to Classifier.content with its image and overlay resources and the negation of
    * active. Any other subtype ends in Errors.noWhenBranchMatched.
    */
   public static final void ItemContent(MediaItem item, boolean active, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(2141149415);
      int dirty = (impl.changed(item) ? 4 : 2) | changed | (impl.changed(active) ? 32 : 16);
      if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (item instanceof VideoItem) {
            // Each branch sits in its own replace group with a distinct key, so switching the item
            // type replaces the old branch's slots instead of reusing them.
            impl.startReplaceGroup(-1871885410);
            VideoPreview(modifier, impl, 6);
            impl.endReplaceGroup();
         } else {
            if (!(item instanceof ImageItem)) {
               // For an unmatched type an empty replace group is still opened and closed before
               // the error call, keeping group nesting balanced.
               impl.startReplaceGroup(355257699);
               impl.endReplaceGroup();
               Errors.noWhenBranchMatched();
               return;
            }
            impl.startReplaceGroup(-1871692683);
            androidx.compose.ui.Modifier unbounded = unboundedModifier(modifier);
            ImageItem imageItem = (ImageItem) item;
            int imageRes = imageItem.imageRes;
            int overlayRes = imageItem.overlayRes;
            Classifier.content(unbounded, !active, null, null, imageRes, overlayRes, impl, 0);
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemRestartLambda(item, active, modifier, changed, (byte) 16));
      }
   }

   /**
    * Lays out a full-width outer column that stacks an inner text column (title, then description)
    * above a rounded button wired to function0. Colours, vertical arrangement and extra padding
    * come from a PageStyle remembered per variant.
    */
   public static final void ItemDetails(androidx.compose.ui.Modifier modifier, MediaItem item, int variant, Function0 function0, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(408896634);
      int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(item) ? 32 : 16) | (impl.changed(variant) ? 256 : 128)
            | (impl.changedInstance(function0) ? 2048 : 1024);
      // Four argument slots are compared. Emission is skipped only when the masked value equals
      // 1170 (2 + 16 + 128 + 1024), meaning modifier, item, variant and function0 all read
      // unchanged and bit 0 is clear.
      if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // Bits 7 to 9 hold the variant slot, and 256 means variant was reported different, which
         // rebuilds the PageStyle. Example: an unchanged variant gives 128 there, so the cached
         // style is kept unless nothing has been remembered yet.
         int invalid = (dirty & 0x380) == 256 ? 1 : 0;
         Object remembered = impl.rememberedValue();
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         VerticalArrangement top = LayoutDirection.TOP;
         if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            // Variant 1 gets black text, a centered arrangement and no extra modifier. Every other
            // value gets white text, a top arrangement and a padding of 80.
            if (variant == 1) {
               remembered = new PageStyle(PackedColor.Black, LayoutDirection.CENTER, companion);
            } else {
               remembered = new PageStyle(PackedColor.White, top, PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 80.0F, 7));
            }
            impl.updateRememberedValue(remembered);
         }
         PageStyle style = (PageStyle) remembered;
         // The style's modifier is appended after fillMaxWidth, so the caller's modifier is
         // applied first in the chain.
         androidx.compose.ui.Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F).then(style.modifier);
         Arrangement arrangement = style.arrangement;
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // The outer column uses the style's arrangement and centers its children horizontally. It
         // will hold the text block and the button as two children.
         SearchResult columnPolicy = ColorSchemeProvider.measurePolicy(arrangement, centerHorizontally, impl, 0);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposedModifier.materialize(impl, columnModifier);
         ComposeNode.Companion.getClass();
         impl.startReusableNode();
         boolean inserting = impl.getInserting();
         // The same layout-node factory is used below for the inner column.
         NodeFactory nodeFactory = ComposeNodeFactories.LAYOUT_NODE;
         if (inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeSlot.set(impl, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeSlot.set(impl, setLocalMap, localMap);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeSlot.set(impl, setKeyHash, keyHashBoxed);
         ComposeSlot.reconcile(impl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeSlot.set(impl, setModifier, materialized);
         // The inner column is top-arranged regardless of variant. It wraps only the title and
         // description, so the outer arrangement positions them as one block.
         SearchResult innerPolicy = ColorSchemeProvider.measurePolicy(top, centerHorizontally, impl, 0);
         int innerKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier innerMaterialized = ComposedModifier.materialize(impl, companion);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         ComposeSlot.set(impl, setMeasurePolicy, innerPolicy);
         ComposeSlot.set(impl, setLocalMap, innerLocalMap);
         StringUtil.setKeyHash(innerKeyHash, impl, setKeyHash, impl);
         ComposeSlot.set(impl, setModifier, innerMaterialized);
         // The title is resolved from the item's string resource and drawn at size 28 in bold,
         // padded 20 on both sides.
         String title = StringResources_androidKt.stringResource(item.getTitleRes(), impl, 0);
         long titleColor = style.textColor;
         long titleSize = ColorAlpha.textUnit(28);
         FontFamily titleWeight = FontFamily.BOLD;
         TextComposables.text(title, PaddingModifiers.padding(companion, 20.0F, 0.0F, 20.0F, 2.0F, 2), titleColor, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
               impl, 1597488, 0, 262056);
         String description = StringResources_androidKt.stringResource(item.getDescriptionRes(), impl, 0);
         long descriptionColor = style.textColor;
         // Description styling depends on the item type. A VideoItem uses size 28 and medium
         // weight, the same size as the title, while other items use 18 and normal weight.
         boolean isVideo = item instanceof VideoItem;
         long descriptionSize = isVideo ? ColorAlpha.textUnit(28) : ColorAlpha.textUnit(18);
         FontFamily descriptionWeight = isVideo ? FontFamily.MEDIUM : FontFamily.NORMAL;
         TextComposables.text(description, PaddingModifiers.padding(companion, 20.0F, 0.0F, 20.0F, 36.0F, 2), descriptionColor, null, descriptionSize, descriptionWeight, 0L, null, 0L, 0, false, 0, 0, null,
               null, impl, 48, 0, 262056);
         // Closes the inner column, so the button that follows is emitted as a sibling of the text
         // block inside the outer column.
         impl.endNode();
         int defaultFlags = ColorPalette.defaultFlags;
         ColorPair buttonColors = ColorPalette.colors(4, ColorPalette.DEFAULTS, PackedColor.White);
         ShapeHolder shape = ShapeKt.roundedPercent(50);
         // The button fills the width less 20 of horizontal padding, is capped at 400 wide and is
         // 50 high. The shape rounds its corners by 50 percent.
         androidx.compose.ui.Modifier buttonModifier = SizeModifiers.height(SizeModifiers.widthIn(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F, 2), 0.0F, 400.0F, 1), 50.0F);
         // dirty >> 9 & 0xe moves function0's slot (bits 10 to 12) down to bits 1 to 3, so the
         // button learns whether its click callback changed. Example: a changed function0 sets
         // 2048, and 2048 >> 9 is 4.
         ButtonComposable.button(
            function0,
            MiscUtils3.align(AlignmentCompanion.BUTTON_ALIGNMENT, buttonModifier),
            false,
            shape,
            buttonColors,
            null,
            ComposableLambda2.rememberLambda(-1935011609, new BodyTaskCallback(item, (byte) 27), impl),
            impl,
            dirty >> 9 & 0xe | 0x30000000,
            484
         );
         // Closes the outer column opened above.
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda replays ItemDetails with the same modifier, item, variant, callback
         // and flags.
         scope.updateScope(new DetailsRestartLambda(modifier, item, variant, function0, changed, (byte) 22));
      }
   }

   /**
    * Shows a black placeholder with centered white "Video Preview" text while in inspection mode,
    * and otherwise delegates to VideoPlayer.
    */
   public static final void VideoPreview(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(269957736);
      int dirty;
      // The modifier is compared only when the caller's bits leave its slot empty; otherwise the
      // caller's verdict is kept.
      if ((changed & 6) == 0) {
         dirty = changed | (impl.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // The second slot is filled by comparing the R.raw.video_splash resource id, which has no
      // parameter of its own, so callers can leave bits 4 and 5 empty and let this check run.
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(R.raw.video_splash) ? 32 : 16;
      }
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // In inspection mode a placeholder is shown instead of a real player.
         if ((Boolean) impl.consume(InspectionLocals.INSPECTION_MODE)) {
            impl.startReplaceGroup(2132258136);
            Alignment center = Alignment.Companion.getCenter();
            // The placeholder box uses unboundedModifier, a black rectangular background and a
            // top-start box policy; the text is centered through the box scope.
            androidx.compose.ui.Modifier background = BackgroundModifier2.background(unboundedModifier(modifier), PackedColor.Black, ShapeDefaults.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize(impl, background);
            ComposeNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(ComposeNodeFactories.LAYOUT_NODE);
            } else {
               impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            long textColor = PackedColor.White;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            TextComposables.text("Video Preview", BoxScopeInstance.INSTANCE.align(companion, center), textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
                  390, 0, 262136);
            impl.endNode();
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(2132729522);
            // dirty & 0x7e forwards both slot verdicts (bits 1 to 6) while dropping bit 0. Because
            // both slots are already filled, VideoPlayer does not repeat its own changed checks.
            VideoPlayer(modifier, impl, dirty & 0x7e);
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 1));
      }
   }

   /**
    * Builds a player for the bundled raw video, sets it to repeat and prepares it, keeping it in
    * the slot table. A lifecycle effect holds the player and the lifecycle owner, and a player
    * view shows it.
    */
   public static final void VideoPlayer(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-1325410392);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(R.raw.video_splash) ? 32 : 16;
      }
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Context context = (Context) impl.consume(AndroidLocals.LOCAL_CONTEXT);
         // A value of 32 in bits 4 to 6 means the video resource slot was reported different,
         // which builds a new player. Otherwise the remembered player is reused.
         int invalid = (dirty & 0x70) == 32 ? 1 : 0;
         Object remembered = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid != 0 || remembered == empty) {
            PlayerBuilder builder = new PlayerBuilder(context);
            // A builder may build only once: checkState fails if built is already set, and the
            // flag is set before the player is constructed.
            Preconditions2.checkState(!builder.built);
            builder.built = true;
            MediaPlayerImpl player = new MediaPlayerImpl(builder);
            remembered = player;
            try {
               // The android.resource URI addresses the raw video by its numeric resource id under
               // this app's package name.
               Uri uri = new Uri.Builder().scheme("android.resource").authority(context.getPackageName())
                     .appendPath(String.valueOf(R.raw.video_splash)).build();
               uri.getClass();
               ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
               ItemsIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
               ItemArray emptyArray = ItemArray.EMPTY;
               List emptyList = Collections.EMPTY_LIST;
               ItemsIterator emptyIterator1 = ImmutableItems.EMPTY_ITERATOR;
               ItemArray emptyArray1 = ItemArray.EMPTY;
               LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
               RequestMetadata requestMetadata = RequestMetadata.EMPTY;
               // A single media item is assembled with default clipping and live settings, empty
               // request metadata and the URI as its local configuration, then wrapped in a
               // one-element list.
               LocalConfig localConfig = new LocalConfig(uri, null, null, emptyList, null, emptyArray1, -9223372036854775807L);
               ItemArray mediaItems = ImmutableItems.of(new PlayerMediaItem("", new ClippingConfig(clippingBuilder), localConfig, new LiveConfig(liveBuilder), PlayerMediaMetadata.EMPTY, requestMetadata));
               // Each item becomes a media source through the player's factory, and
               // setMediaSources then replaces the playlist. verifyApplicationThread guards both
               // steps.
               player.verifyApplicationThread();
               ArrayList sources = new ArrayList<>();
               for (int index = 0; index < mediaItems.size; index++) {
                  sources.add(player.mediaSourceFactory.createMediaSource((PlayerMediaItem) mediaItems.get(index)));
               }
               player.setMediaSources(sources);
               TimedRunner listeners = player.listeners;
               player.verifyApplicationThread();
               // Repeat is turned on only if it is not yet enabled. A message is sent to the
               // internal player's handler, a listener event is queued, the available commands are
               // recomputed, and the queued events are flushed.
               if (!player.repeatEnabled) {
                  player.repeatEnabled = true;
                  EventDispatcher dispatcher = player.internalPlayer.dispatcher;
                  dispatcher.getClass();
                  HandlerMessage handlerMessage = EventDispatcher.obtainMessage();
                  handlerMessage.message = dispatcher.handler.obtainMessage(11, 1, 0);
                  handlerMessage.sendToTarget();
                  listeners.queueEvent(8, new ErrorLogger((byte) 3));
                  player.updateAvailableCommands();
                  listeners.flushEvents();
               }
               player.prepare();
            } catch (Exception e) {
               e.printStackTrace();
            }
            impl.updateRememberedValue(remembered);
         }
         MediaPlayerImpl player = (MediaPlayerImpl) remembered;
         player.getClass();
         EditorHost lifecycleOwner = (EditorHost) impl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
         // The effect lambda holds the player and the lifecycle owner. It is recreated when either
         // instance differs and is then passed to disposableEffect with Unit as its key.
         boolean invalidEffect = impl.changedInstance(player) | impl.changedInstance(lifecycleOwner);
         Object rememberedEffect = impl.rememberedValue();
         if (invalidEffect || rememberedEffect == empty) {
            rememberedEffect = new LambdaDispatch(player, lifecycleOwner, (byte) 13);
            impl.updateRememberedValue(rememberedEffect);
         }
         Function1 effect = (Function1) rememberedEffect;
         ComposeRuntimeHelper.disposableEffect(Unit.INSTANCE, effect, impl);
         // The player view gets the caller's modifier chained with a fixed PackedModifier.
         ComposeWidgets3.playerView(player, ColorMatrix2.chain(modifier, new PackedModifier(3092376454400L, (byte) 2)), 0, impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 2));
      }
   }

   /**
    * Turns a property accessor into a caller by mapping the property's signature to one of four
    * kinds: a Kotlin proto signature, a Java field, a Java getter or setter method, or a mapped
    * getter or setter. For Kotlin signatures the accessor method is looked up first; the fallbacks
    * are an inline class's unbox method and then the backing Java field.
    */
   public static final PropertyCaller createPropertyAccessor(FunctionDescriptorBase accessor, boolean isGetter) {
      // Properties whose signature matches the local-property pattern get the shared
      // KMarkerIterator.INSTANCE caller, and no lookup is done.
      if (Function1Like.LOCAL_PROPERTY_SIGNATURE.matches(accessor.getProperty().signature)) {
         return KMarkerIterator.INSTANCE;
      }
      SignatureMapper mapper = Annotated.INSTANCE;
      PropertySignature signature = Annotated.mapPropertySignature(accessor.getProperty().getDescriptor());
      boolean isKotlinProperty = signature instanceof PropertySignatureString;
      Class inlineClass = null;
      PropertyCaller caller;
      if (isKotlinProperty) {
         PropertySignatureString kotlinSignature = (PropertySignatureString) signature;
         ProtoNameResolver nameResolver = kotlinSignature.nameResolver;
         ProtoProperty protoSignature = kotlinSignature.signature;
         ClassIdentifier methodSignature;
         // A getter uses the proto's getter signature when one is present. For a setter, bit 8 of
         // bitField marks that a setter signature exists. With neither, method stays null and the
         // fallbacks below are tried.
         if (isGetter) {
            if (protoSignature.hasGetter()) {
               methodSignature = protoSignature.getter;
            } else {
               methodSignature = null;
            }
         } else if ((protoSignature.bitField & 8) == 8) {
            methodSignature = protoSignature.setter;
         } else {
            methodSignature = null;
         }
         Method method;
         if (methodSignature != null) {
            // The name and descriptor are resolved to strings through nameResolver before the
            // container is searched for a matching method.
            method = accessor.getProperty().container.findMethodBySignature(nameResolver.getString(methodSignature.name), nameResolver.getString(methodSignature.desc));
         } else {
            method = null;
         }
         if (method == null) {
            PropertyDescriptor descriptor = accessor.getProperty().getDescriptor();
            int inlineMarker = InlineClasses.MARKER;
            // The inline-class check runs only for properties with no extension receiver and no
            // context receivers; all others go straight to the Java field.
            if (descriptor.getExtensionReceiverParameter() == null && descriptor.getContextReceiverParameters().isEmpty()) {
               DeclarationDescriptor container = descriptor.getContainingDeclaration();
               ClassDescriptor containingClass;
               if (container instanceof ClassDescriptor) {
                  containingClass = (ClassDescriptor) container;
               } else {
                  containingClass = null;
               }
               DescriptorName underlyingName;
               if (containingClass != null) {
                  int helperMarker = DescriptorHelpers.MARKER;
                  ValueRepresentation representation = containingClass.getValueClassRepresentation();
                  InlineRepresentation inlineRepresentation;
                  if (representation instanceof InlineRepresentation) {
                     inlineRepresentation = (InlineRepresentation) representation;
                  } else {
                     inlineRepresentation = null;
                  }
                  if (inlineRepresentation != null) {
                     underlyingName = inlineRepresentation.underlyingPropertyName;
                  } else {
                     underlyingName = null;
                  }
               } else {
                  underlyingName = null;
               }
               // The underlying non-public property of an inline class is read through its unbox method.
               if (Intrinsics.areEqual(underlyingName, descriptor.getName()) && !Intrinsics.areEqual(accessor.getProperty().getDescriptor().getVisibility(), VisibilityKinds.PUBLIC)) {
                  DeclarationDescriptor owner = accessor.getProperty().getDescriptor().getContainingDeclaration();
                  if (owner instanceof ClassDescriptor && InlineClasses.isInlineClass(owner)) {
                     ClassDescriptor ownerClass = (ClassDescriptor) owner;
                     inlineClass = ReflectionLookup.toJavaClass(ownerClass);
                     if (inlineClass == null) {
                        throw new ReflectionFailure("Class object for the class " + ownerClass.getName()
                              + " cannot be found (classId=" + DescriptorHelpers.getClassId((ClassifierNode) owner) + ")");
                     }
                  }
                  // A non-public underlying property whose owner is not an inline class ends here as a
                  // failure.
                  if (inlineClass == null) {
                     throw new ReflectionFailure("Underlying property of inline class " + accessor.getProperty() + " should have a field");
                  }
                  // The unbox method reads the underlying value, and a bound accessor also
                  // captures its receiver. The result is wrapped and returned at once, so the
                  // field lookup is bypassed.
                  Method unboxMethod = FilterComposables.findUnboxMethod(inlineClass, accessor.getProperty());
                  caller = BoundReceivers.isBound(accessor) ? new BoundInlineGetter(unboxMethod, BoundReceivers.boundReceiver(accessor.getProperty())) : new InlineGetter(unboxMethod);
                  return FilterComposables.wrapCaller(caller, accessor, ListItem.INSTANCE, false);
               }
            }
            // Used when no accessor method is found. Without a backing field the failure is
            // reported through Assertions.failWith and null is returned.
            Field field = accessor.getProperty().getJavaField();
            if (field == null) {
               Assertions.failWith(accessor.getProperty(), "No accessors or field is found for property ");
               return null;
            }
            caller = createFieldAccessor(accessor, isGetter, field);
         } else {
            // For a found method, non-static methods use an instance caller. Static ones use a
            // JvmStatic caller when the property carries that annotation and a plain static-method
            // caller otherwise. Each has a bound variant that is used when the accessor is bound
            // to a receiver.
            caller = !Modifier.isStatic(method.getModifiers())
                  ? BoundReceivers.isBound(accessor) ? new BoundInstanceMethodCaller(method, BoundReceivers.boundReceiver(accessor.getProperty())) : new InstanceMethodCaller(method, false, 6)
                  : accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(ReflectionLookup.JVM_STATIC)
                  ? BoundReceivers.isBound(accessor) ? new BoundJvmStaticCaller(method, false, 4) : new JvmStaticCaller(method, true, 4)
                  : BoundReceivers.isBound(accessor) ? new BoundStaticMethodCaller(method, false, BoundReceivers.boundReceiver(accessor.getProperty())) : new StaticMethodCaller(method, false, 6);
         }
      } else if (signature instanceof JavaFieldSignature) {
         // A Java field signature goes straight to createFieldAccessor with that field.
         caller = createFieldAccessor(accessor, isGetter, ((JavaFieldSignature) signature).field);
      } else {
         if (!(signature instanceof JavaMethodSignature)) {
            // For a mapped signature a missing setter is reported. The accessor method is found by
            // name and descriptor and returned directly as an instance-method caller, bound or
            // not, without going through wrapCaller.
            if (signature instanceof MappedSignature) {
               MethodSignatureHolder methodHolder;
               if (isGetter) {
                  methodHolder = ((MappedSignature) signature).getter;
               } else {
                  methodHolder = ((MappedSignature) signature).setter;
                  if (methodHolder == null) {
                     Assertions.failWith(accessor.getProperty(), "No setter found for property ");
                     return null;
                  }
               }
               Function1Like container = accessor.getProperty().container;
               MethodSignatureString mappedSignature = methodHolder.signature;
               Method method = container.findMethodBySignature(mappedSignature.name, mappedSignature.desc);
               if (method != null) {
                  Modifier.isStatic(method.getModifiers());
                  if (BoundReceivers.isBound(accessor)) {
                     return new BoundInstanceMethodCaller(method, BoundReceivers.boundReceiver(accessor.getProperty()));
                  }
                  return new InstanceMethodCaller(method, false, 6);
               }
               Assertions.failWith(accessor.getProperty(), "No accessor found for property ");
               return null;
            }
            // Any other signature kind ends in Errors.noWhenBranchMatched.
            Errors.noWhenBranchMatched();
            return null;
         }
         // For a Java method property, a missing setter is reported against the getter method.
         Method javaMethod;
         if (isGetter) {
            javaMethod = ((JavaMethodSignature) signature).getter;
         } else {
            JavaMethodSignature javaSignature = (JavaMethodSignature) signature;
            javaMethod = javaSignature.setter;
            if (javaMethod == null) {
               Assertions.failWith(javaSignature.getter, "No source found for setter of Java method property: ");
               return null;
            }
         }
         caller = BoundReceivers.isBound(accessor) ? new BoundInstanceMethodCaller(javaMethod, BoundReceivers.boundReceiver(accessor.getProperty())) : new InstanceMethodCaller(javaMethod, false, 6);
      }
      // Callers from the Kotlin-method, field and Java-method paths are all wrapped here with
      // ListItem.INSTANCE and false before being returned.
      return FilterComposables.wrapCaller(caller, accessor, ListItem.INSTANCE, false);
   }

   /**
    * Builds a getter or setter over field for one of three cases: a static field with JvmStatic, a
    * static field without it, or instance access. Each setter receives the requiresBoxing flag,
    * and bound instance accessors carry the bound receiver.
    */
   public static final FieldAccessor createFieldAccessor(FunctionDescriptorBase accessor, boolean isGetter, Field field) {
      DeclarationDescriptor descriptor = accessor.getProperty().getDescriptor();
      DeclarationDescriptor container = descriptor.getContainingDeclaration();
      container.getClass();
      // Fields of a companion object in a regular class are accessed as instance fields.
      staticAccess: {
         if (TypeUtils.isCompanionObject(container)) {
            DeclarationDescriptor outer = container.getContainingDeclaration();
            // A companion nested in an interface or annotation class still goes on to the static
            // check, unless its property proto is flagged as moved from an interface companion.
            if (!TypeUtils.isClassOfKind(outer, ClassKind.INTERFACE) && !TypeUtils.isClassOfKind(outer, ClassKind.ANNOTATION_CLASS)
                  || descriptor instanceof ProtoBackedProperty && ProtoFlags.isMovedFromInterfaceCompanion(((ProtoBackedProperty) descriptor).proto)) {
               break staticAccess;
            }
         }
         // For static fields, @JvmStatic selects constructors that get true and tag 1, and without
         // the annotation they get false and tag 2. Bound JvmStatic accessors have their own
         // classes but carry no receiver, and non-JvmStatic static fields have no bound variant.
         if (Modifier.isStatic(field.getModifiers())) {
            if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(ReflectionLookup.JVM_STATIC)) {
               if (isGetter) {
                  if (BoundReceivers.isBound(accessor)) {
                     return new BoundJvmStaticFieldGetter(field, false);
                  }
                  return new FieldGetter(field, true, (byte) 1);
               }
               if (BoundReceivers.isBound(accessor)) {
                  return new BoundJvmStaticFieldSetter(field, requiresBoxing(accessor), false);
               }
               return new FieldSetter(field, requiresBoxing(accessor), true, (byte) 1);
            }
            if (isGetter) {
               return new FieldGetter(field, false, (byte) 2);
            }
            return new FieldSetter(field, requiresBoxing(accessor), false, (byte) 2);
         }
      }
      // Instance access: a bound accessor captures its receiver, and an unbound one uses tag 0
      // with true.
      if (isGetter) {
         if (BoundReceivers.isBound(accessor)) {
            return new BoundFieldGetter(field, BoundReceivers.boundReceiver(accessor.getProperty()));
         }
         return new FieldGetter(field, true, (byte) 0);
      }
      if (BoundReceivers.isBound(accessor)) {
         return new BoundFieldSetter(field, requiresBoxing(accessor), BoundReceivers.boundReceiver(accessor.getProperty()));
      }
      return new FieldSetter(field, requiresBoxing(accessor), true, (byte) 0);
   }

   /**
    * True when the property's declared type is not nullable; each setter built in
    * createFieldAccessor receives this value.
    */
   public static final boolean requiresBoxing(FunctionDescriptorBase accessor) {
      return !TypeNullability.isNullableType(accessor.getProperty().getDescriptor().getType());
   }

   /**
    * Parses a classification reply into a map from ClassificationKind to its updateTime string.
    * Rejections surface as IOException or as ErrorLogger and LogUtils failures, and every
    * throwable leaves unchanged through rethrow.
    */
   public static LinkedHashMap parseClassifications(String s) {
      try {
         s.getClass();
         JsonObjectNode root = JsonParsers.parse(s).asObject();
         JsonElement code = root.get("code");
         // Only a code whose content is exactly "200" passes. Example: a body with code "500" and
         // msg "busy" throws IOException("busy"); without msg the default text is used.
         if (!Intrinsics.areEqual(code != null ? code.getContent() : null, "200")) {
            JsonElement msg = root.get("msg");
            String message;
            if (msg == null || (message = msg.getContent()) == null) {
               message = "Invalid classification response";
            }
            throw new IOException(message);
         }
         JsonElement data = root.get("data");
         // data must exist and be a JSON array; a missing or non-array data falls through to the
         // Missing classifications failure below.
         if (data != null) {
            if (!(data instanceof JsonArrayNode)) {
               data = null;
            }
            if (data != null) {
               JsonArrayNode array = (JsonArrayNode) data;
               LinkedHashMap map = new LinkedHashMap<>();
               Iterator iterator = array.items.iterator();
               iterator.getClass();
               while (iterator.hasNext()) {
                  // Each element is read as an object and matched against
                  // ClassificationKind.ENTRIES by exact className. An element whose className
                  // matches no kind is skipped silently.
                  JsonObjectNode entry = ((JsonElement) iterator.next()).asObject();
                  EntryList kinds = ClassificationKind.ENTRIES;
                  kinds.getClass();
                  EntryIterator kindIterator = new EntryIterator(kinds, (byte) 0);
                  Object found;
                  String className;
                  JsonElement classNameElement;
                  do {
                     if (!kindIterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = kindIterator.next();
                     className = ((ClassificationKind) found).className;
                     classNameElement = entry.get("className");
                  } while (!className.equals(classNameElement != null ? classNameElement.getContent() : null));
                  ClassificationKind kind = (ClassificationKind) found;
                  if (kind != null) {
                     // For a matched kind, updateTime must be present, not JSON null, and have
                     // non-null, non-blank content.
                     JsonElement updateTimeElement = entry.get("updateTime");
                     if (updateTimeElement != null) {
                        if (updateTimeElement instanceof JsonNullNode) {
                           updateTimeElement = null;
                        }
                        if (updateTimeElement != null) {
                           String updateTime = updateTimeElement.getContent();
                           if (updateTime != null) {
                              if (StringUtils.isBlank(updateTime)) {
                                 updateTime = null;
                              }
                              if (updateTime != null) {
                                 // put returning non-null means the kind was already seen, which
                                 // is reported as a duplicate. Example: data [{"className": K,
                                 // "updateTime": "t"}] gives {K -> "t"}.
                                 if (map.put(kind, updateTime) == null) {
                                    continue;
                                 }
                                 LogUtils.fail("Duplicate classification");
                                 return null;
                              }
                           }
                        }
                     }
                     // Reached for a matched kind whose updateTime is absent, JSON null or blank.
                     ErrorLogger.fail("Missing updateTime");
                     return null;
                  }
               }
               // The LinkedHashMap keeps the kinds in the order they appear in the array.
               return map;
            }
         }
         ErrorLogger.fail("Missing classifications");
         return null;
      } catch (Throwable thrown) {
         // Any throwable, including the IOException above, is rethrown as is, so checked
         // exceptions propagate without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Appends a fixed PackedModifier after the caller's chain; ItemContent's image branch and
    * VideoPreview's placeholder both use it.
    */
   public static androidx.compose.ui.Modifier unboundedModifier(androidx.compose.ui.Modifier modifier) {
      return ColorMatrix2.chain(modifier, new PackedModifier(9223372034707292159L, (byte) 2));
   }

   /**
    * Counts the bytes needed to encode s as UTF-8 without building the encoded array, except when
    * an unpaired surrogate forces a real encoding.
    */
   public static int utf8Length(String s) {
      int length = s.length();
      int index;
      // Skips the ASCII prefix; those chars cost one byte each, which starting result at length
      // already counts.
      for (index = 0; index < length && s.charAt(index) < '\u0080'; index++) {}
      int result = length;
      while (index < length) {
         char current = s.charAt(index);
         // Example: 'é' (0xE9) gives 127 - 233 = -106, whose sign bit shifted down by 31 is 1, so
         // that char totals two bytes.
         if (current < '\u0800') {
            // Adds one byte for characters in the range 0x80..0x7FF.
            result += 127 - current >>> 31;
            index++;
            continue;
         }
         int extra;
         try {
            int utf8Marker = Utf8Support.MARKER;
            int totalLength = s.length();
            extra = 0;
            // From the first char at or above 0x800, this inner loop counts the rest of the
            // string. Such chars add two bytes (three in all), and a valid surrogate pair adds two
            // for its high half and skips the low half, giving four bytes for the pair. Example:
            // "€" (0x20AC) alone gives 1 + 2 = 3.
            for (; index < totalLength; index++) {
               char next = s.charAt(index);
               if (next < '\u0800') {
                  extra += 127 - next >>> 31;
               } else {
                  extra += 2;
                  if (next >= '\ud800' && next <= '\udfff') {
                     // A code point below 65536 means the surrogate did not combine with a
                     // following low surrogate, as with a lone high surrogate or a low surrogate
                     // seen first.
                     if (Character.codePointAt(s, index) < 65536) {
                        throw new UnpairedSurrogateException("Unpaired surrogate at index " + index + " of " + totalLength);
                     }
                     index++;
                  }
               }
            }
         } catch (UnpairedSurrogateException e) {
            // On an unpaired surrogate, the count falls back to the length of the UTF-8 bytes
            // produced by getBytes.
            return s.getBytes(StandardCharsets.UTF_8).length;
         }
         result += extra;
         break;
      }
      // Every step adds a non-negative amount, so a result below length means the int wrapped. The
      // value reported to NumberErrors.tooLarge is recovered by adding 2^32.
      if (result >= length) {
         return result;
      }
      NumberErrors.tooLarge(result + 4294967296L, "UTF-8 length does not fit in int: ");
      return 0;
   }

   /**
    * Reads items until the closing Directory tag for directoryPrefix. Each Item start tag yields a
    * ContainerItem built from attributes under itemPrefix, and the items are collected into an
    * immutable list.
    */
   public static ContainerItemList parseContainerDirectory(XmlPullParser xmlPullParser, String directoryPrefix, String itemPrefix) throws IOException, XmlPullParserException {
      ListBuilder emptyBuilder = ImmutableSequence.EMPTY_BUILDER;
      // Room starts at four items; the array grows through CapacityMath.expandedCapacity whenever
      // the next count would exceed its length.
      Checks.checkNonNegative(4, "initialCapacity");
      Object[] items = new Object[4];
      int count = 0;
      do {
         String itemTag = directoryPrefix.concat(":Item");
         // next() advances before each test, so the event the parser is on when this is called is
         // never examined itself.
         xmlPullParser.next();
         if (PaddingModifiers.isStartTag(xmlPullParser, itemTag)) {
            String mimeAttribute = itemPrefix.concat(":Mime");
            String semanticAttribute = itemPrefix.concat(":Semantic");
            String lengthAttribute = itemPrefix.concat(":Length");
            String paddingAttribute = itemPrefix.concat(":Padding");
            String mime = PaddingModifiers.getAttributeValue(xmlPullParser, mimeAttribute);
            String semantic = PaddingModifiers.getAttributeValue(xmlPullParser, semanticAttribute);
            String lengthValue = PaddingModifiers.getAttributeValue(xmlPullParser, lengthAttribute);
            String paddingValue = PaddingModifiers.getAttributeValue(xmlPullParser, paddingAttribute);
            // A missing Mime or Semantic on any item discards everything collected so far and
            // returns ContainerItemList.EMPTY. Semantic is required but is not stored in the item.
            if (mime == null || semantic == null) {
               return ContainerItemList.EMPTY;
            }
            long padding = 0L;
            // Length and Padding default to 0 when absent; a non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            ContainerItem item = new ContainerItem(mime, lengthValue != null ? Long.parseLong(lengthValue) : 0L, padding = paddingValue != null ? Long.parseLong(paddingValue) : padding);
            int capacity = items.length;
            int newCount = count + 1;
            int expanded = CapacityMath.expandedCapacity(capacity, newCount);
            if (expanded > capacity) {
               items = Arrays.copyOf(items, expanded);
            }
            items[count] = item;
            count = newCount;
         }
      } while (!PaddingModifiers.isEndTag(xmlPullParser, directoryPrefix.concat(":Directory")));
      // count tells fromArray how many leading slots of items are filled.
      return ImmutableSequence.fromArray(count, items);
   }

   /**
    * The cast to T is erased, so the original throwable is thrown as is, checked or not. The
    * method never returns normally, and its RuntimeException return type only lets callers write
    * throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
