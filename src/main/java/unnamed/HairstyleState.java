package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.paging.InvalidatingPagingSourceFactory;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.bodybeautify.controller.hairstyle.data.HairRemoteMediator;
import com.ralbenex.database.bean.HairBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalnero.removal.R;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import com.ralbenex.codeutils.ToastUtils;
import kotlinx.coroutines.CoroutineScope;

/**
 * Editor state for hairstyle and hair colour. Until a hair has been applied, every event except a
 * reset is blocked with a toast.
 */
public final class HairstyleState extends ClickListeners {
   public final LazyValue<MutableStateFlow<Boolean>> cacheFlow;
   public final LazyValue<MutableStateFlow<String>> resultsFlow;
   public final MutableState selectedHair;
   public boolean hasSelectedHair;
   public final LazyValue pagingFlow;
   public LazyPagingItems pagingItems;
   public final MutableState dialogVisible;
   public final LazyValue<CaptureStep> loadingFlow;
   public final LazyValue contentFlow;
   public final MutableState isMan;
   public final MutableState isHairstyle;
   // The styles' loading flag: ViewModelAction 0 and 6 (the colour tab) set it through getUiState().loading, which
   // is not in the tree, and the other version's panel clears it as applyLoadingValue(false); nothing else reads it.
   public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(false);
   public final LazyValue buttonFlow;
   public final RequestManager glideManager;
   public final LazyValue dismissFlow;
   public final long startTime;
   public final HairColors colors;
   // The styles' cards: their shadow, and the selected one's border (the panel's accent), the
   // toggle's accent.
   public final long borderColor;
   public final long selectedBorderColor;
   public final long accentColor;
   public final ApplicationViewModel host;
   public final CoroutineScope navigator;
   public final Function1 callbackFactory;
   public HairBean initialHair;

   public HairstyleState(
      ApplicationViewModel host, CoroutineScope navigator, EditorViewState viewState, Function0 listeners, Function1 callbackFactory, Function0 stateHolder, HairBean bean
   ) {
      super(viewState, listeners, stateHolder);
      this.host = host;
      this.navigator = navigator;
      this.callbackFactory = callbackFactory;
      this.initialHair = bean;
      // The placed hair's mirroring, off at first (the replay of a saved step sets it as the panel's reversedLazy;
      // the detector's setEnabled and buildState),
      // and the hair mesh's cache key, none at first (kind 14 sets it as the panel's styleState(); buildState reads it).
      cacheFlow = new LazyValue<>(() -> StateFlowKt.MutableStateFlow(false), null);
      resultsFlow = new LazyValue<>(() -> StateFlowKt.MutableStateFlow(null), null);
      this.selectedHair = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      // The pending bean, none at first (selectHair reads and sets it).
      this.pagingFlow = new LazyValue(() -> StateFlowKt.MutableStateFlow(null), null);
      this.dialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      // The styles list's scroll state, a CaptureStep as the other panels' lazies
      // make it; the detector waits on it and scrolls it.
      this.loadingFlow = new LazyValue<>(CaptureStep::new, null);
      this.contentFlow = new LazyValue(new ViewModelAction(this, (byte)13), null);
      this.isMan = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.isHairstyle = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
      // contentFlow must be built before this line, because its value is read here to seed
      // buttonFlow.
      this.buttonFlow = new LazyValue(new ViewModelAction(this, (byte)14), this.contentFlow.getValue());
      RequestManager glideManager = Glide.with(host.getApplication());
      this.glideManager = glideManager;
      this.dismissFlow = new LazyValue(new ViewModelAction(this, (byte)15), null);
      this.startTime = viewState.startTime;
      // Fully opaque colour (alpha 255) built from RGB 183, 185, 193.
      this.borderColor = ColorUtils2.fromRgba(183, 185, 193, 255);
      this.selectedBorderColor = this.startTime;
      this.accentColor = this.startTime;
      this.colors = new HairColors(this.startTime);
   }

   @Override
   public boolean interceptEvent(AbstractMatcher event) {
      // hasSelectedHair only ever turns true. Returning true consumes the event, while ResetEvent
      // always passes through.
      if (!this.hasSelectedHair && !(event instanceof ResetEvent)) {
         ToastUtils.showToastRes(R.string.hair_no_hair_bean);
         return true;
      } else {
         return false;
      }
   }

   public final StateFlow getPagingFlow() {
      return (StateFlow)this.pagingFlow.getValue();
   }

   /**
    * Throws if lazyPagingItems was never assigned. Callers that may run earlier, such as setMan,
    * must null-check the field directly.
    */
   public final LazyPagingItems getPagingItems() {
      LazyPagingItems pagingItems = this.pagingItems;
      if (pagingItems == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lazyPagingItems");
         throw null;
      } else {
         return pagingItems;
      }
   }

   public final StateFlow getResultsFlow() {
      return (StateFlow)this.resultsFlow.getValue();
   }

   public final HairBean getSelectedHair() {
      return (HairBean)this.selectedHair.getValue();
   }

   public final void setDialogVisible(boolean dialogVisible) {
      this.dialogVisible.setValue(dialogVisible);
   }

   public final void setMan(boolean isMan) {
      // Same value means no refresh and no state write.
      boolean hasChanged = isMan != (Boolean)this.isMan.getValue();
      if (hasChanged) {
         HairRemoteMediator source = (HairRemoteMediator)this.buttonFlow.getValue();
         // The source's gender is switched before any refresh, so the reload reads the new gender.
         source.setMan(isMan);
         boolean loaded;
         if (isMan) {
            loaded = !HairRemoteMediator.Companion.getMenHasMore();
         } else {
            loaded = !HairRemoteMediator.Companion.getWomenHasMore();
         }

         // Reuse the paging items when this gender's list is already loaded, otherwise reload the source
         if (loaded && this.pagingItems != null) {
            this.getPagingItems().refresh();
         } else {
            ((InvalidatingPagingSourceFactory)this.contentFlow.getValue()).invalidate();
         }

         LogUtils.debugWithTag("HairstyleState", "setMan: " + isMan);
         // Observers see the new gender only after the refresh has been started.
         this.isMan.setValue(isMan);
      }
   }

   /**
    * Null requests a reset. A bean whose id matches the current selection, or the one still being
    * applied, is ignored, so repeated taps are dropped. keepExisting only shapes the finish
    * callback.
    */
   public void selectHair(HairBean hairBean, boolean keepExisting) {
      final byte mode = LogUtils.getConfig().mode;
      if (LogUtils.getConfig().enabled) {
         byte savedMode;
         byte savedLevel;
         synchronized (LogUtils.getConfig()) {
            savedMode = LogUtils.getConfig().mode;
            savedLevel = LogUtils.getConfig().level;
         }

         // Log at level 10, then restore the saved mode and level only if no other caller changed
         // them in the meantime.
         LogUtils.getConfig().mode = mode;
         LogUtils.getConfig().level = 10;

         try {
            LogUtils.debugWithTag("setSelectedHair", "hairBean: " + hairBean);
         } finally {
            synchronized (LogUtils.getConfig()) {
               if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == 10) {
                  LogUtils.getConfig().mode = savedMode;
                  LogUtils.getConfig().level = savedLevel;
               }
            }
         }
      }

      Integer newId;
      if (hairBean != null) {
         newId = hairBean.getId();
      } else {
         newId = null;
      }

      Integer selectedId = null;
      HairBean selected = this.getSelectedHair();
      if (selected != null) {
         selectedId = selected.getId();
      }

      // areEqual treats two nulls as equal. So a null request with nothing selected does nothing,
      // and a bean with a null id is ignored while nothing is selected.
      if (Intrinsics.areEqual(newId, selectedId)) {
         return;
      }

      Integer pendingId = null;
      HairBean pending = (HairBean)((MutableStateFlow)this.getPagingFlow()).getValue();
      if (pending != null) {
         pendingId = pending.getId();
      }

      // The bean already pending is not dispatched twice.
      if (Intrinsics.areEqual(newId, pendingId)) {
         return;
      }

      if (hairBean != null) {
         // Marked as user-chosen before it becomes pending.
         hairBean.setFormUser(true);
      }

      if (hairBean == null) {
         // Reset order: notify, clear the selection, clear the pending bean, then emit ResetEvent.
         // interceptEvent lets that event through even with no selection.
         this.onReset.invoke();
         this.applySelectedHair(null);
         ((MutableStateFlow)this.getPagingFlow()).setValue(null);
         StateFlow eventState = this.getEventFlow();
         ResetEvent resetEvent = new ResetEvent();
         MutableStateFlow eventFlow = (MutableStateFlow)eventState;
         eventFlow.getClass();
         eventFlow.setValue(resetEvent);
      } else {
         Function0 onFinish = (Function0)this.callbackFactory.invoke(keepExisting);
         // The previous pending bean is captured before being replaced, and it is handed to the
         // callback together with the finish action.
         HairBean current = (HairBean)((MutableStateFlow)this.getPagingFlow()).getValue();
         MutableStateFlow pagingState = (MutableStateFlow)this.getPagingFlow();
         pagingState.getClass();
         pagingState.setValue(hairBean);
         // The apply's callback (its four values: the
         // finish action, this state, the bean, the pending bean it replaced). On true, the bean is
         // applied, the finish action runs, and the list scrolls to the bean if the current paging
         // snapshot holds it; on false, the paging flow is set back to the previous bean instead.
         hairBean.setCallback(isSuccess -> {
            if (isSuccess) {
               this.applySelectedHair(hairBean);
               onFinish.invoke();
               // Only the loaded snapshot is searched. A bean on a page that has not loaded yet
               // gives -1 and causes no scroll.
               int indexOf = this.getPagingItems().getItemSnapshotList().getItems().indexOf(hairBean);
               if (indexOf != -1) {
                  // AlbumCoroutine(this, indexOf, null, 9), the styles list's scroll (the built
                  // AlbumCoroutine's kind 9 is another screen's): the list state scrolled as the
                  // detector's selectHairBean scrolls it.
                  BuildersKt.launch(this.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> this.loadingFlow.getValue().scrollToItem(indexOf, (Continuation) continuation));
               }
            } else {
               ((MutableStateFlow) this.getPagingFlow()).setValue(current);
            }
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Null clears the visible selection but leaves hasSelectedHair set.
    */
   public final void applySelectedHair(HairBean value) {
      if (value != null) {
         this.hasSelectedHair = true;
      }

      LogUtils.scoped(10, () -> {
         LogUtils.debugWithTag("HairstyleState", "selectedHair: " + value);
         return Unit.INSTANCE;
      });
      this.selectedHair.setValue(value);
   }

   @Override
   public void start() {
      super.start();
      // The key recorded depends on whether the hairstyle tab or the colour tab is active.
      if ((Boolean)this.isHairstyle.getValue()) {
         InAppPurchaseTracker.remember("发型");
      } else {
         InAppPurchaseTracker.remember("发色");
      }
   }
}
