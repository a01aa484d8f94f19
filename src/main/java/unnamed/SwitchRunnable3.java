/*
 * Packs many small UI, lifecycle and data callbacks into one Function0: the constructor stores
 * three objects and a case byte, and invoke casts the objects and runs the body for that byte.
 * Most bodies act through side effects, such as launching a coroutine in a given scope, setting
 * state holders or calling captured callbacks, and return Unit. Cases 9, 11, 13, 21, 23, 25, 28
 * and the default return a computed value instead. All fields are final, so repeated invokes rerun
 * the same body on the same captured objects.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.net.ConnectivityManager;

import androidx.activity.ComponentActivity;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.database.bean.PhotoAlbum;
import com.telsatec.aiextension.AiExtensionActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.ralbenex.album.manager.AlbumsManagerFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function0 type whose invoke runs the body chosen by switchIndex on the three captured
 * objects. Each case casts them to its own types, so mismatched arguments fail with
 * ClassCastException only when invoked. Any index outside 0..28 takes the default branch.
 */
public final class SwitchRunnable3 implements Function0 {
   public final byte switchIndex;
   /**
    * Captured arguments in constructor order; the types each must have depend on switchIndex.
    */
   public final Object capP0;
   public final Object capP1;
   public final Object capP2;

   /**
    * The index comes last in the argument list but is stored first; the argument order must match
    * what the chosen case casts.
    */
   public SwitchRunnable3(Object first, Object second, Object third, byte index) {
      this.switchIndex = index;
      this.capP0 = first;
      this.capP1 = second;
      this.capP2 = third;
   }

   @Override
   public final Object invoke() {
      byte index = this.switchIndex;
      // fallback is never set, so case 21 yields false whenever its condition fails.
      boolean fallback = false;
      BaseActivity baseActivity = null;
      Object result = null;
      switch(index) {
      case 0: {
         // capP0 is cast to AiExtensionActivity, so any other owner fails here with
         // ClassCastException before the observer call or the callback runs.
         LifecycleHolder owner = (AiExtensionActivity)this.capP0;
         uk observer = (uk)this.capP1;
         Callback callback = (Callback)this.capP2;
         owner.getLifecycle().b(observer);
         callback.invoke();
         return Unit.INSTANCE;
      }
      case 1: {
         androidx.fragment.app.l fragment = (AlbumsManagerFragment)this.capP0;
         AlbumsManagerBean bean = (AlbumsManagerBean)this.capP1;
         PhotoAlbum album = (PhotoAlbum)this.capP2;
         LifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
         // Calling getClass on a null view lifecycle owner throws NullPointerException here,
         // before any coroutine is launched.
         viewLifecycleOwner.getClass();
         // The scope comes from the fragment's view lifecycle, so the launched task is tied to the
         // view rather than to the fragment object.
         BuildersKt.launch(LifecycleScopeUtils.coroutineScope(viewLifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask2(fragment, bean, album, null, (byte)12));
         return Unit.INSTANCE;
      }
      case 2: {
         DialogHost host = (DialogHost)this.capP0;
         DialogRequest request = (DialogRequest)this.capP1;
         Function0 onDone = (Function0)this.capP2;
         // Nothing happens unless the host's value state is non-null; then the request's optional
         // callback runs before onDone.
         if (host.valueState.getValue() != null) {
            Function0 callback = request.callback;
            if (callback != null) {
               callback.invoke();
            }

            onDone.invoke();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         GroupedItemsState state = (GroupedItemsState)this.capP0;
         PageNavigator navigator = (PageNavigator)this.capP1;
         CoroutineScope scope = (CoroutineScope)this.capP2;
         // The layout target is cleared on every invoke, while the effect coroutine is launched
         // only when isRefreshing holds true.
         state.getLayoutState().setTarget(null);
         if ((Boolean)navigator.isRefreshing.getValue()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectLauncher(state, null, (byte)0));
         }

         return Unit.INSTANCE;
      }
      case 4: {
         ActionHolder action = (ActionHolder)this.capP0;
         MultiStateHolder holder = (MultiStateHolder)this.capP1;
         BoxedInt target = (BoxedInt)this.capP2;
         action.finish();
         AtomicInteger counter = (PackedCounter)holder.counter;
         // action.finish() has already run; the loop retries until a swap succeeds and writes the
         // same value back when the field differs. E.g. 0x18000005 has field 3, so expected 3
         // gives 0x18000004; if the lower bits are all zero the decrement borrows into the field,
         // as 0x18000000 becomes 0x17FFFFFF.
         int expected = target.value;
         int current;
         // decrement only while bits 27..30 hold the expected value
         do {
            current = counter.get();
         } while(!counter.compareAndSet(current, (current >>> 27 & 15) == expected ? current - 1 : current));

         return Unit.INSTANCE;
      }
      case 6: {
         DialogHandle dialog = (DialogHandle)this.capP0;
         CoroutineScope scope = (CoroutineScope)this.capP1;
         z6a shown = (z6a)this.capP2;
         // Only a visible dialog triggers the coroutine and sets shown to false; an invisible one
         // leaves both untouched.
         if (dialog.isVisible()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(dialog, null, (byte)10));
            shown.setValue(Boolean.FALSE);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         BestDiscountsContent content = (BestDiscountsContent)this.capP0;
         Function0 onClick = (Function0)this.capP1;
         if (!(Boolean)((z6a)this.capP2).getValue()) {
            content.getClass();
         }

         // onClick runs whatever value the captured flag holds.
         onClick.invoke();
         return Unit.INSTANCE;
      }
      case 8: {
         PhotoFixTipState tipState = (PhotoFixTipState)this.capP0;
         Function1 first = (Function1)this.capP1;
         Function1 second = (Function1)this.capP2;
         Unit unit = Unit.INSTANCE;
         LambdaDispatcher7 dispatcher = BaseActivity.dispatcher;
         // resetSlot is skipped whenever BaseActivity.isQuickTap() returns true; the case returns
         // Unit either way.
         if (!BaseActivity.isQuickTap()) {
            PhotoFixComposables.resetSlot(tipState.index, first, second);
         }

         return unit;
      }
      case 9: {
         ds1 node = (ds1)this.capP0;
         BodyBounds bounds = ds1.M0(node, (dha)this.capP1, (TaskDispatcher2)this.capP2);
         // A null result from M0 makes this case return null.
         if (bounds != null) {
            BringIntoViewState state = node.a;
            // A viewportSize of -1 means parents are not placed yet, and CheckUtils.fail is called
            // with that message.
            if (DelayState.isEqual(state.viewportSize, -1L)) {
               CheckUtils.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
            }

            // The computed destination is XORed with a constant mask and the bounds are translated
            // by the result, which becomes the return value.
            result = bounds.translate(state.computeDestination(bounds, state.currentViewportSize(), 0L) ^ 0x8000000080000000L);
         }

         return result;
      }
      case 10: {
         aie tabState = (aie)this.capP0;
         CoroutineScope scope = (CoroutineScope)this.capP1;
         AnimatedFloat animated = (AnimatedFloat)this.capP2;
         tabState.setIntValue(0);
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(animated, null, (byte)26));
         return Unit.INSTANCE;
      }
      case 11: {
         KeyedSetHolder holder = (KeyedSetHolder)this.capP0;
         ListSupplier supplier = (ListSupplier)this.capP1;
         SourceHolder sourceHolder = (SourceHolder)this.capP2;
         // A null resolver throws NullPointerException at getClass; otherwise the result is
         // whatever resolve returns for the entry's key and the supplier's current items.
         CoroutineSuspend resolver = holder.resolver;
         resolver.getClass();
         List items = supplier.getItems();
         return resolver.resolve(sourceHolder.entry.key, items);
      }
      case 12: {
         BringIntoViewState state = (BringIntoViewState)this.capP0;
         AnimationDriver driver = (AnimationDriver)this.capP1;
         ScopeHolder scope = (ScopeHolder)this.capP2;
         Unit unit = Unit.INSTANCE;
         TaggedHolder requests = state.requests;

         // resume every pending request whose bounds are already visible, newest first
         while(true) {
            f7a vector = (f7a)requests.items;
            int size = vector.c;
            if (size == 0) {
               break;
            }

            if (size == 0) {
               CollectionErrors.throwEmpty("MutableVector is empty.");
               return result;
            }

            size--;
            BodyBounds bounds = (BodyBounds)((RequestItem)vector.a[size]).block.invoke();
            // A null block result counts as visible, so that request is resumed too; the loop
            // stops at the first request whose bounds exist but are not fully visible.
            if (bounds == null ? false : !BringIntoViewState.isVisible(state, bounds, 0L, 0L, 3)) {
               break;
            }

            f7a current = (f7a)requests.items;
            ((RequestItem)current.l(current.c - 1)).continuation.resumeWith(unit);
         }

         // The separate pending flag is cleared only once its callback returns bounds that are
         // visible; a null result leaves it set.
         if (state.pending) {
            BodyBounds bounds = (BodyBounds)state.callback.invoke();
            if (bounds != null && BringIntoViewState.isVisible(state, bounds, 0L, 0L, 3)) {
               state.pending = false;
            }
         }

         // The driver's offset is recomputed on every invoke, even when no request was resumed.
         driver.offset = state.calculateOffset(scope, 0L);
         result = unit;
         return result;
      }
      case 13: {
         CropDrawProxy proxy = (CropDrawProxy)this.capP0;
         AnimatedValue2 orgSizeState = (AnimatedValue2)this.capP1;
         AnimatedValue2 previewSizeState = (z6a)this.capP2;
         // Continues only when both halves of the original size are positive ints and both halves
         // of the preview size are positive floats; if not, or if the preview base has no area,
         // the case returns DelayState(0L). In each packed value the high 32 bits and the low 32
         // bits are read separately.
         if ((int)(((DelayState)orgSizeState.getValue()).packedValue >> 32) > 0 && (int)(((DelayState)orgSizeState.getValue()).packedValue & 0xffffffffL) > 0
               && Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue >> 32)) > 0.0F
               && Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue & 0xffffffffL)) > 0.0F) {
            Paintable base = proxy.getPreviewBase();
            int width = base.getWidth();
            int height = base.getHeight();
            if (height > 0 && width > 0) {
               boolean flipped = proxy.getImageState().isFlipped();
               LogUtils logger = LogUtils.instance;
               byte level = LogUtils.getConfig().level;
               byte mode = LogUtils.getConfig().mode;
               // Snapshots level and mode under the config lock, writes the values read earlier
               // back, logs, then restores the snapshot only if level and mode still match, so a
               // change made elsewhere meanwhile is kept; the restore also runs when logging
               // throws, and the throwable is rethrown.
               if (LogUtils.getConfig().enabled) {
                  byte savedMode;
                  byte savedLevel;
                  synchronized(LogUtils.getConfig()) {
                     savedLevel = LogUtils.getConfig().level;
                     savedMode = LogUtils.getConfig().mode;
                  }

                  LogUtils.getConfig().level = level;
                  LogUtils.getConfig().mode = mode;
                  try {
                     LogUtils.error("CropSizeSelector", "cropProxy.getWidth() = " + proxy.cropProxy.getWidth(),
                           "cropProxy.getHeight() = " + proxy.cropProxy.getHeight(),
                           "orgSize = ".concat(DelayState.format(((DelayState)orgSizeState.getValue()).packedValue)),
                           "cropPreviewSize = ".concat(FloatUtils.format(((FloatUtils)previewSizeState.getValue()).packedValue)),
                           "previewMaxWidth = " + width, "previewMaxHeight = " + height,
                           "finallyBase = " + base, "isFlip = " + flipped);
                  } catch (Throwable e) {
                     synchronized(LogUtils.getConfig()) {
                        LogUtils current = LogUtils.instance;
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                           LogUtils.getConfig().level = savedLevel;
                           LogUtils.getConfig().mode = savedMode;
                        }
                     }

                     throw e;
                  }

                  synchronized(LogUtils.getConfig()) {
                     if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                     }
                  }
               }

               float scaleX;
               float previewSide;
               // Flipping swaps which preview half feeds each scale. E.g. unflipped preview 400
               // high and 300 low over an 800 by 600 base gives scaleX 0.5 and scaleY 0.5, so an
               // original of 2000 and 1500 rounds to sizeA 1000 and sizeB 750.
               if (flipped) {
                  scaleX = Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue & 0xffffffffL)) / (float)width;
                  previewSide = Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue >> 32));
               } else {
                  scaleX = Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue >> 32)) / (float)width;
                  previewSide = Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue & 0xffffffffL));
               }

               float scaleY = previewSide / (float)height;
               int sizeA = MathUtils3.round((float)(int)(((DelayState)orgSizeState.getValue()).packedValue >> 32) * scaleX);
               int sizeB = MathUtils3.round((float)(int)(((DelayState)orgSizeState.getValue()).packedValue & 0xffffffffL) * scaleY);
               // For a square preview with unequal sizes, the smaller scale side is raised, e.g.
               // scales 0.4 and 0.5 giving 400 and 500 end as 500 and 500; otherwise the sizes
               // swap, so 1000 and 750 become sizeA 750 and sizeB 1000.
               if (Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue >> 32))
                     == Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue & 0xffffffffL)) && sizeA != sizeB) {
                  if (scaleX < scaleY) {
                     sizeA = sizeB;
                  } else {
                     sizeB = sizeA;
                  }
               } else {
                  int swap = sizeB;
                  sizeB = sizeA;
                  sizeA = swap;
               }

               // Each size is clamped to at least 1, so the result never has a zero or negative
               // side.
               if (sizeB < 1) {
                  sizeB = 1;
               }

               if (sizeA < 1) {
                  sizeA = 1;
               }

               // Unflipped, the result's high half is sizeB and its low half sizeA; flipped, the
               // high half gets sizeA and the low half the old sizeB.
               int dstHeight;
               if (flipped) {
                  dstHeight = sizeB;
                  sizeB = sizeA;
               } else {
                  dstHeight = sizeA;
               }

               byte level2 = LogUtils.getConfig().level;
               byte mode2 = LogUtils.getConfig().mode;
               // Uses the same snapshot, log and conditional restore steps as the first log block,
               // now for the computed scales and sizes.
               if (LogUtils.getConfig().enabled) {
                  byte savedLevel2;
                  byte savedMode2;
                  synchronized(LogUtils.getConfig()) {
                     savedLevel2 = LogUtils.getConfig().level;
                     savedMode2 = LogUtils.getConfig().mode;
                  }

                  LogUtils.getConfig().level = level2;
                  LogUtils.getConfig().mode = mode2;
                  try {
                     Object[] lines = new Object[7];
                     lines[0] = "CropSizeSelector";
                     String scaleLine = "sw = " + scaleX + ", sh = " + scaleY;
                     String sizeLine = "dw = " + sizeB + ", dh = " + dstHeight;
                     String orgLine = "orgSize = ".concat(DelayState.format(((DelayState)orgSizeState.getValue()).packedValue));
                     String previewLine = "cropPreviewSize = ".concat(FloatUtils.format(((FloatUtils)previewSizeState.getValue()).packedValue));
                     Float exactWidth = (int)(((DelayState)orgSizeState.getValue()).packedValue >> 32)
                           * Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue >> 32)) / width;
                     Float exactHeight = (int)(((DelayState)orgSizeState.getValue()).packedValue & 0xffffffffL)
                           * Float.intBitsToFloat((int)(((FloatUtils)previewSizeState.getValue()).packedValue & 0xffffffffL))
                           / height;
                     lines[1] = scaleLine;
                     lines[2] = sizeLine;
                     lines[3] = orgLine;
                     lines[4] = previewLine;
                     lines[5] = exactWidth;
                     lines[6] = exactHeight;
                     LogUtils.error(lines);
                  } catch (Throwable e) {
                     synchronized(LogUtils.getConfig()) {
                        LogUtils current = LogUtils.instance;
                        if (LogUtils.getConfig().level == level2 && LogUtils.getConfig().mode == mode2) {
                           LogUtils.getConfig().level = savedLevel2;
                           LogUtils.getConfig().mode = savedMode2;
                        }
                     }

                     throw e;
                  }

                  synchronized(LogUtils.getConfig()) {
                     if (LogUtils.getConfig().level == level2 && LogUtils.getConfig().mode == mode2) {
                        LogUtils.getConfig().level = savedLevel2;
                        LogUtils.getConfig().mode = savedMode2;
                     }
                  }
               }

               // Packs the chosen sizes into one long, e.g. the unflipped example above gives high
               // 1000 and low 750.
               return new DelayState(dstHeight & 0xffffffffL | (long)sizeB << 32);
            }
         }

         return new DelayState(0L);
      }
      case 14: {
         RequestGate gate = (RequestGate)this.capP0;
         CoroutineScope scope = (CoroutineScope)this.capP1;
         n7a mutex = (n7a)this.capP2;
         // The cleanup coroutine is launched only while a pending request exists; otherwise
         // nothing happens.
         if ((PendingRequest)gate.pendingRequest.getValue() != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupSuspendLambda(mutex, null, (byte)4));
         }

         return Unit.INSTANCE;
      }
      case 15: {
         BitmapListHolder holder = (BitmapListHolder)this.capP0;
         z6a firstFlag = (z6a)this.capP1;
         z6a secondFlag = (z6a)this.capP2;
         ConfigHelper helper = (ConfigHelper)holder.helper;
         // applyDefaults is skipped when the holder has no helper, but both flags are set to false
         // in every case.
         if (helper != null) {
            ConfigHelper.applyDefaults(helper);
         }

         Boolean off = Boolean.FALSE;
         firstFlag.setValue(off);
         secondFlag.setValue(off);
         return Unit.INSTANCE;
      }
      case 16: {
         Function1 callback = (Function1)this.capP0;
         FunctionViewModel viewModel = (FunctionViewModel)this.capP1;
         Object value = this.capP2;
         // capP2 is passed on uncast, so any value is wrapped in the SearchRequest with the view
         // model.
         callback.invoke(new SearchRequest(viewModel, value));
         return Unit.INSTANCE;
      }
      case 17: {
         CoroutineScope scope = (CoroutineScope)this.capP0;
         DefinitionViewModel viewModel = (DefinitionViewModel)this.capP1;
         ComponentActivity activity = (ComponentActivity)this.capP2;
         // Only launches the coroutine; the view model and activity are handed to CoroutineTask3
         // unchanged.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask3(viewModel, activity, null, (byte)7));
         return Unit.INSTANCE;
      }
      case 18: {
         ItemListState listState = (ItemListState)this.capP0;
         CoroutineScope scope = (CoroutineScope)this.capP1;
         Function1 callback = (Function1)this.capP2;
         // Loading starts in the given scope before the callback is called with -1.
         listState.startLoading(scope);
         callback.invoke(-1);
         return Unit.INSTANCE;
      }
      // case 19 (the face filter list's state choice) is BlurGuideScreens.showBlurGuideSheet
      case 20: {
         Poolable item = (Poolable)this.capP0;
         RunnableAction action = (RunnableAction)this.capP1;
         MaskOverlayController controller = (MaskOverlayController)this.capP2;
         // A null item skips the repository step, but the action runs either way.
         if (item != null) {
            TransitionPusher repository = controller.getRepository();
            repository.getClass();
            repository.transitions.add(item);
         }

         action.invoke();
         return Unit.INSTANCE;
      }
      case 21: {
         DeleteObjectViewModel viewModel = (DeleteObjectViewModel)this.capP0;
         AnimatedValue2 flag = (z6a)this.capP1;
         Function0 check = (Function0)this.capP2;
         // True only when the VIP state is set, the flag holds true and check returns false;
         // evaluation short-circuits, so check runs only after both earlier tests pass, and both
         // values must unbox to non-null Booleans.
         return viewModel.getVipState() && ((Boolean)flag.getValue()).booleanValue() && !((Boolean)check.invoke()).booleanValue()
               ? true : fallback;
      }
      // case 22 (the face banner's trial launch) is FaceAdjustmentPanels.bannerContent.
      case 23: {
         FallbackSearchEngine engine = (FallbackSearchEngine)this.capP0;
         String query = (String)this.capP1;
         Map params = (Map)this.capP2;
         // Delegates straight to the secondary engine; its result or exception passes through
         // unchanged.
         return engine.secondary.fetchSearchResponse(query, params);
      }
      case 24: {
         AlbumSelectionOptions options = (AlbumSelectionOptions)this.capP0;
         GalleryActivity activity = (GalleryActivity)this.capP1;
         z6a shown = (z6a)this.capP2;
         int resultCode = GalleryActivity.sResultCode;
         // shown is set to true before the picker opens on the activity.
         shown.setValue(Boolean.TRUE);
         options.picker.open(activity);
         return Unit.INSTANCE;
      }
      case 25: {
         bh8 databaseLazy = (bh8)this.capP0;
         bh8 apiLazy = (bh8)this.capP1;
         String key = (String)this.capP2;
         // Both lazy values are read on each invoke, and each invoke builds a new
         // RetouchPagingSource from them.
         TelsaTecDatabase database = (TelsaTecDatabase)databaseLazy.getValue();
         ResourceApiService api = (ResourceApiService)apiLazy.getValue();
         return new RetouchPagingSource(database, api, key);
      }
      case 26: {
         Function2 invoker = (Function2)this.capP0;
         HomeStateHolder home = (HomeStateHolder)this.capP1;
         Function1 onResult = (Function1)this.capP2;
         // The selected index is read at invoke time and passed with a new ImageFixLambda that
         // wraps onResult and the home holder.
         invoker.invoke(home.selectedIndex.getIntValue(), new ImageFixLambda(onResult, home, (byte)15));
         return Unit.INSTANCE;
      }
      case 27: {
         BoundHolder holder = (BoundHolder)this.capP0;
         ConnectivityManager manager = (ConnectivityManager)this.capP1;
         NetworkCallbackHolder callback = (NetworkCallbackHolder)this.capP2;
         // Unregisters only when the holder's registered flag is set; unregisterNetworkCallback
         // throws IllegalArgumentException for a callback that is not registered.
         if (holder.registered) {
            Logger3.getSharedInstance().debug(ConstraintTags.networkTag, "NetworkRequestConstraintController unregister callback");
            manager.unregisterNetworkCallback(callback);
         }

         return Unit.INSTANCE;
      }
      case 28: {
         AnimatedValue2 handlerState = (z6a)this.capP0;
         AnimatedValue2 callbackState = (z6a)this.capP1;
         Function0 count = (Function0)this.capP2;
         // Both states and the count are read at invoke time; count must return a Number, whose
         // intValue truncates, e.g. 3.7 gives 3.
         return new ActionBinding((ActionHandler2)handlerState.getValue(), (Function1)callbackState.getValue(), ((Number)count.invoke()).intValue());
      }
      // Indexes 5, 19 and 22 have no case and land here too. Each invoke builds a new layout
      // object from the current visible range and the derived builder.
      default: {
         DerivedBooleanState derived = (DerivedBooleanState)this.capP0;
         AlbumSelectionState state = (AlbumSelectionState)this.capP1;
         ComposeScope scope = (ComposeScope)this.capP2;
         LazyListBuilder builder = (LazyListBuilder)derived.getValue();
         androidx.compose.foundation.lazy.layout.b layout = new androidx.compose.foundation.lazy.layout.b((IntRange2)state.layoutState.visibleRange.getValue(),
               builder);
         return new LazyListHolder(state, builder, scope, layout);
      }
      }
   }
}
