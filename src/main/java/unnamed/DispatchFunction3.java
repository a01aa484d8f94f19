/*
 * Routes a one-argument call to one of many unrelated targets, chosen by the kind byte fixed at
 * construction. Each branch casts the inherited receiver and the argument p0 to the types that
 * kind expects, so pairing a kind with the wrong receiver or argument fails with
 * ClassCastException. Most branches perform a side effect and return Unit. Others return a
 * computed value, such as an opened resource, an ad unit string, a signature, a boolean or a new
 * binding. Several branches do not finish their work inline but launch coroutines in a scope owned
 * by the receiver or its lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.account.activity.UserAgreeActivity;
import com.ralbenex.account.subscribe.discount.DiscountPayActivity;
import com.ralbenex.commont.ad.AdDisplayPosition;
import com.ralbenex.commont.base.activity.BaseActivity;
import androidx.compose.animation.core.AnimationState;
import kotlin.coroutines.Continuation;

public final class DispatchFunction3 extends FunctionReference
                                implements Function1 {

   /**
    * Selects the branch in invoke; it never changes after construction, so one instance always
    * dispatches to the same target.
    */
   public final byte kind;

   /**
    * The first six arguments go unchanged to FunctionReference, which keeps the receiver that
    * every branch casts; kind is stored afterwards and only read by invoke.
    */
   public DispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p0) {
      byte kind = this.kind;
      // Shared return value for every branch that acts only by side effect.
      Unit unit = Unit.INSTANCE;
      switch (kind) {
          case 0: {
              String path = (String) p0;
              // Calling getClass on the argument and on the receiver fails fast with
              // NullPointerException on null; openResource itself is static and does not use the
              // receiver.
              path.getClass();
              ((ResourceLoader2) this.receiver).getClass();
              return ResourceLoader2.openResource(path);
          }
          case 1: {
              AdDisplayPosition position = (AdDisplayPosition) p0;
              position.getClass();
              ((AdUnitProvider) this.receiver).getClass();
              System.currentTimeMillis();
              // The enum is compared by identity, so only MainYouPhoto gets the photo unit id and
              // every other position gets the default id.
              return (position == AdDisplayPosition.MainYouPhoto) ? "YOUR_MAIN_PHOTO_AD_UNIT_ID" : "YOUR_DEFAULT_AD_UNIT_ID";
          }
          case 2, 3: {
              // Kinds 2 and 3 do the same work: they register the state's observer in its
              // registry, then launch AnimationStateJob kind 4 in the state's own scope and return
              // without waiting for it.
              long packedValue = ((DistanceUtil) p0).packedValue;
              AnimationState animationState = (AnimationState) this.receiver;
              ObserverRegistry registry = animationState.registry;
              StateObserver observer = animationState.observer;
              ((ObserverRegistryImpl) registry).addObserver(observer);
              JobSelector coroutineUtils = BuildersKt.launch(animationState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationStateJob(animationState, null, (byte) 4));
              return unit;
          }
          case 4: {
              long packedValue = ((DistanceUtil) p0).packedValue;

              AnimationState animationState = (AnimationState) this.receiver;
              // When enabled is false the callback is skipped and the call has no effect.
              if (animationState.enabled) {
                  animationState.callback.invoke(animationState.observer);
              }

              return unit;
          }
          case 5:
              ((GestureEvent) p0).getClass();
              ((GestureHandler) this.receiver).target.release();
              return unit;
          // cases 6 and 7 (BeautySkinController's handleSliderTouchStart and handleSliderTouchEnd) are BeautySkinController.
          case 8: {
              int index = ((Number) p0).intValue();
              DefinitionViewModel viewModel = (DefinitionViewModel) this.receiver;
              // True only when index is the active one, enabledState holds true and the
              // definitions contain the other slot. Index 0 checks key 1, and any other index
              // checks key 0. Example: activeIndex 1, enabled true, definitions holding key 0
              // gives true. A null enabledState value fails on unboxing.
              return index == viewModel.activeIndex && (Boolean) viewModel.enabledState.getValue() == true && viewModel.getDefinitions().containsKey(index == 0 ? 1 : 0);
          }
          case 9: {
              int index = ((Number) p0).intValue();
              ((DefinitionViewModel) this.receiver).resetVipFlag(index);
              return unit;
          }
          case 10: {
              String text = (String) p0;
              text.getClass();
              ((SignatureProvider) this.receiver).getClass();
              // The text is signed with a fixed key string through SignUtils.sign; the receiver is
              // only null-checked.
              return SignUtils.sign(text, "YOUR_APP_KEY");
          }
          case 11, 12: {
              String baseUrl = (String) p0;
              // Kinds 11 and 12 share this branch and each call asks the factory for a new result
              // for the given base URL.
              baseUrl.getClass();
              return ((RetrofitFactory) this.receiver).createRetrofit(baseUrl);
          }
          case 13: {
              int index = ((Number) p0).intValue();
              ((SelectionController) this.receiver).select(index);
              return unit;
          }
          case 14: {
              Function3 onResult = (Function3) p0;
              onResult.getClass();
              // Work starts only when both the bitmap and the processor are present; otherwise
              // nothing is launched.
              EraserCanvas canvas = (EraserCanvas) this.receiver;
              Bitmap bitmap = canvas.bitmap;
              if (bitmap != null) {
                  PhotoEraseProcessor processor = canvas.processor;
                  if (processor != null) {
                     // The window position is updated with the canvas offset before the coroutine
                     // starts, so the processor sees the current offset.
                     ComposeUtils3.updateWindowPosition(processor.windowState, canvas.offset);
                     CoroutineScope scope = canvas.scope;
                     CoroutineTask7 action = new CoroutineTask7(onResult, bitmap, processor, canvas, null, (byte) 5);
                     DispatcherRef defaultDispatcher = Dispatchers2.DEFAULT;
                     // The CoroutineTask9 that is launched wraps CoroutineTask7, which holds
                     // onResult, the bitmap and the processor, and it runs on the Main dispatcher
                     // in the canvas scope.
                     JobSelector coroutineUtils = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CoroutineTask9((byte) 4, null, processor, action, false));
                  }
              }

              // FALSE is returned whether or not anything was launched.
              return Boolean.FALSE;
          }
          case 15: {
              String key = (String) p0;
              key.getClass();
              return ((TextResolver) this.receiver).resolve(key);
          }
          case 16: {
              ComposeHolder holder = (ComposeHolder) p0;
              holder.getClass();
              return ((ComposeHost) this.receiver).attach(holder);
          }
          case 17: {
              HostSpec spec = (HostSpec) p0;
              spec.getClass();
              ComposeHost host = (ComposeHost) this.receiver;
              // Each call creates a new binding; no instance is cached.
              return new HostBinding(host, spec);
          }
          case 18: {
              gd4 request = (gd4) p0;
              request.getClass();
              DiscountGoodsFetcher discountGoodsFetcher = (DiscountGoodsFetcher) this.receiver;
              discountGoodsFetcher.getClass();
              LifecycleHolder lifecycleHolder = discountGoodsFetcher.activity;
              // Nothing happens when the activity is gone or when BaseActivity.isQuickTap() is
              // true.
              if (lifecycleHolder != null) {
                  // The dispatcher value is read but not used before the quick-tap check.
                  LambdaDispatcher7 dispatcher = BaseActivity.dispatcher;
                  if (!BaseActivity.isQuickTap()) {
                      LoadingDialog payHelper = discountGoodsFetcher.payHelper;
                      // One loading dialog is created lazily, made non-cancelable, shown and
                      // stored, and later calls only show it again. If the activity is gone, no
                      // dialog is made but the fetch still starts.
                      if (payHelper == null) {
                          DiscountPayActivity activity = discountGoodsFetcher.activity;
                          if (activity != null) {
                              payHelper = new LoadingDialog(activity);
                              payHelper.setCancelable(false);
                              payHelper.show();
                              discountGoodsFetcher.payHelper = payHelper;
                          }
                      } else {
                          payHelper.show();
                      }

                      // The job runs in the lifecycle's coroutine scope, so it is cancelled when
                      // that lifecycle is destroyed.
                      CoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycleHolder.getLifecycle());
                      JobSelector job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoTaskContinuation(discountGoodsFetcher, lifecycleHolder, request, null, (byte) 7));
                      // MultiFunction2 kind 3 is attached as a completion handler on the launched
                      // job.
                      job.onCompletion(new MultiFunction2(discountGoodsFetcher, (byte) 3));
                  }
              }

              return unit;
          }
          case 19: {
              Continuation continuation = (Continuation) p0;
              DiscountGoodsFetcher discountGoodsFetcher2 = (DiscountGoodsFetcher) this.receiver;
              discountGoodsFetcher2.getClass();
              // The continuation goes straight to the static fetchDiscountGoods, and its result is
              // returned unchanged.
              return DiscountGoodsFetcher.fetchDiscountGoods(discountGoodsFetcher2, continuation);
          }
          case 20: {
              int option = ((Number) p0).intValue();
              DiscountPayActivity activity = ((DiscountGoodsFetcher) this.receiver).activity;
              if (activity != null) {
                  // Option 0 launches CoroutineTask6 in the activity's lifecycle scope, option 1
                  // opens the user agreement and option 2 opens the privacy policy. Other values
                  // do nothing, and nothing happens at all without an activity.
                  if (option != 0) {
                     if (option != 1) {
                        if (option == 2) {
                           int pageType = UserAgreeActivity.PAGE_TYPE;
                           AgreementNavigator.openPrivacyPolicy(activity);
                        }
                     } else {
                        int pageType = UserAgreeActivity.PAGE_TYPE;
                        AgreementNavigator.openUserAgreement(activity);
                     }
                  } else {
                     CoroutineScope scope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
                     JobSelector job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask6(2, null, (byte) 3));
                  }
              }

              return unit;
          }
          case 21: {
              Identified event = (Identified) p0;
              event.getClass();
              ((TextSliderLayer) this.receiver).onSliderEvent(event);
              return unit;
          }
          case 22: {
              Identified event = (Identified) p0;
              event.getClass();
              ((TextSliderLayer) this.receiver).onSliderEvent(event);
              return unit;
          }
          case 23: {
              Identified event = (Identified) p0;
              event.getClass();
              TextSliderState sliderState = (TextSliderState) this.receiver;
              GlowPaint glow = sliderState.glow;
              // Only SliderChange events update the glow. Sliders are matched by identity against
              // the three states, so primary sets maxRadius, secondary goes through setStrength
              // and tertiary sets spread.
              if (event instanceof SliderChange change) {
                 SliderState4 slider = change.slider;
                 if (slider == sliderState.primaryState) {
                    glow.maxRadius = change.value;
                 } else if (slider == sliderState.secondaryState) {
                    glow.setStrength(change.value);
                 } else if (slider == sliderState.tertiaryState) {
                    glow.spread = change.value;
                 }
              }

              // Every event is passed on to the listener when one is set, whether or not it
              // changed the glow.
              Function1 listener = sliderState.listener;
              if (listener != null) {
                 listener.invoke(event);
              }

              return unit;
          }
          case 24: {
              EyeCurveMaterial material = (EyeCurveMaterial) p0;
              EyeCurveMakeupController controller = (EyeCurveMakeupController) this.receiver;
              // A null material clears the selection: the material controller is reset, the config
              // becomes null and the callbacks run.
              if (material == null) {
                 controller.materialController.reset();
                 controller.configState.setValue(null);
                 controller.callbacks.invoke();
              } else {
                 AsyncJobController materialController = controller.materialController;
                 long id = material.remote.getId();
                 Long currentId = controller.getMaterialId();
                 // The flag is true only when a current id exists and equals the material's remote
                 // id. Example: remote id 42 with current id 42 gives true, and a null current id
                 // gives false.
                 materialController.load(material, currentId != null && id == currentId.longValue());
              }

              return unit;
          }
          case 25: {
              EyeShadowMaterial material = (EyeShadowMaterial) p0;
              ((EyeShadowController) this.receiver).selectMaterial(material);
              return unit;
          }
          case 26: {
              int position = ((Number) p0).intValue();
              ((DisplayItems) this.receiver).getClass();
              // The receiver is only null-checked; the result comes from the static forIndex.
              return DisplayItems.forIndex(position);
          }
          case 27: {
              String text = (String) p0;
              ((TextHandler) this.receiver).onText(text);
              return unit;
          }
          case 28: {
              CategoryItem category = (CategoryItem) p0;
              category.getClass();
              ((FacialRemodelingViewModel) this.receiver).selectCategory(category);
              return unit;
          }
          default: {
              RemodelItem item = (RemodelItem) p0;
              item.getClass();
              FacialRemodelingViewModel viewModel = (FacialRemodelingViewModel) this.receiver;
              viewModel.getClass();
              // Every kind without its own branch ends here and must receive a RemodelItem.
              // selectItem runs only when the item's type differs from the selected item's type,
              // so re-tapping the same type does nothing.
              if (item.type != viewModel.getSelectedItem().type) {
                  viewModel.selectItem(item, true);
              }

              return unit;
          }
      }
   }
}
