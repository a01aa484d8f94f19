/*
 * Crop page of the photo editor. It owns a CropDrawProxy built from the current image and forwards
 * drawing, touches, angle changes, view size and crop commands to it; when no proxy exists it
 * falls back to the base fragment. The proxy is created and sized in onReleaseResources, resized
 * in getPadding and dropped in onRecycle. A Compose crop panel keeps a remembered CropController
 * that reports ratio changes and actions back through the CropStateListener callbacks. A separate
 * ComposeView size selector sits in the status layout's center until onDestroyView, and submit and
 * export run as coroutines on the lifecycle scope.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.commont.adapter.ScaffoldStatusLayout;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.zalnero.removal.R;

import java.util.Objects;
import androidx.compose.runtime.Composer;

public final class CropFragment extends PhotoEraserBaseFragment implements CropStateListener, RunnableExecutor {
   public ComposeView composeView2;
   public CropDrawProxy cropper;
   public float aspectRatio;
   public ScaffoldStatusLayout statusLayout;

   @Override
   public final void renderIndexedItem(int index, Composer composer, int changed) {
      // Restartable composable. The changed mask holds per-parameter state: mask 6 for index and
      // mask 48 for this. When the caller has not settled a parameter, it is compared here, and 4
      // or 32 marks it changed while 2 or 16 marks it unchanged.
      DefaultComposer composerImpl = (DefaultComposer) composer;
      composerImpl.startRestartGroup(-1847137763);
      int dirty;
      if ((changed & 6) == 0) {
         int indexBits;
         if (composerImpl.changed(index)) {
            indexBits = 4;
         } else {
            indexBits = 2;
         }

         dirty = indexBits | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int thisBits;
         if (composerImpl.changedInstance(this)) {
            thisBits = 32;
         } else {
            thisBits = 16;
         }

         dirty |= thisBits;
      }

      boolean landscape = false;
      // (dirty & 19) != 18 is false only when both parameters are flagged unchanged (2 | 16) and
      // bit 0 is clear. For example, dirty 18 lets the group be skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean thisChanged = composerImpl.changed(this);
         Object controllerValue = composerImpl.rememberedValue();
         AppInitializer3 empty = Companion.empty;
         // The controller is rebuilt only when this fragment changed or nothing is remembered yet.
         // Its landscape flag is fixed at creation from whether the image is wider than tall, so a
         // null or square image gives false.
         if (thisChanged || controllerValue == empty) {
            Paintable image = content.image;
            if (image != null && image.getWidth() > image.getHeight()) {
               landscape = true;
            }

            controllerValue = new CropController(landscape, this);
            composerImpl.updateRememberedValue(controllerValue);
         }

         CropController controller = (CropController) controllerValue;
         boolean inputsChanged = composerImpl.changedInstance(this) | composerImpl.changed(controller);
         Object effectValue = composerImpl.rememberedValue();
         // The effect lambda is keyed on both the fragment and the controller, so a newly built
         // controller also gets a fresh lambda.
         if (inputsChanged || effectValue == empty) {
            effectValue = new DispatchLambda6(this, controller, (byte) 29);
            composerImpl.updateRememberedValue(effectValue);
         }

         RuntimeUtils.rememberSingle(this, (Function1) effectValue, composerImpl);
         // dirty << 6 & 896 moves the index change bits into the third-parameter slot. Index bits
         // 4 and 2 become 256 and 128.
         CropScreens.CropOrientationLayout(ThemeWrapper.wrap(Modifier.Companion), controller, index, 0L, composerImpl, dirty << 6 & 896);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures index and the caller's original changed flags, so
         // recomposition re-enters this method with the same inputs.
         scope.updateScope(new SwitchingLambda2(this, index, changed, (byte) 11));
      }

   }

   @Override
   public final void onStateUpdated(CropController controller, BaseSource2 ratio) {
      // Animates the crop frame to the ratio the controller selected. The call is ignored until a
      // proxy exists.
      CropDrawProxy proxy = cropper;
      if (proxy != null) {
         proxy.animateToRatio(ratio.getRatio());
      }

   }

   @Override
   public final void onCropAction(CropController controller, CropAction action) {
      CropDrawProxy proxy;
      // Types 0 and 2 to 5 map to reset at the current view size, rotate, horizontal flip,
      // vertical flip and undo. Type 1 and any other value do nothing.
      switch (action.type) {
         case 0:
            proxy = cropper;
            if (proxy != null) {
               proxy.reset(getWidth(), getHeight());
            }
            break;
         case 2:
            proxy = cropper;
            if (proxy != null) {
               proxy.rotate();
            }
            break;
         case 3:
            proxy = cropper;
            if (proxy != null) {
               proxy.flipHorizontal();
            }
            break;
         case 4:
            proxy = cropper;
            if (proxy != null) {
               proxy.flipVertical();
            }
            break;
         case 5:
            proxy = cropper;
            if (proxy != null) {
               proxy.undo();
            }
            break;
         case 6:
            // Type 6 works in two steps: the first press only confirms the controller with the
            // current proxy, and a later press exports.
            if (!controller.isConfirmed()) {
               controller.confirm(cropper);
               return;
            }

            Paintable image = content.image;
            if (image != null) {
               // A BitmapPaintable gives its bitmap directly and a SourcePaintable is decoded at
               // its own width and height. Any other image type gives no bitmap, so nothing is
               // exported.
               Bitmap bitmap;
               if (image instanceof BitmapPaintable) {
                  bitmap = ((BitmapPaintable) image).bitmap;
               } else if (image instanceof SourcePaintable) {
                  SourcePaintable sourceImage = (SourcePaintable) image;
                  bitmap = BitmapUtils.decode(sourceImage.source, sourceImage.width, sourceImage.height, 4);
               } else {
                  bitmap = null;
               }

               if (bitmap != null) {
                  CoroutineUtilsKt.launchIO(SizeCardUi.lifecycleScopeOf(getLifecycleOwner()), null, null, new CropExportCoroutine(this, controller, bitmap, null, (byte) 8), 3);
               }
            }
            break;
         default:
            break;
      }

   }

   @Override
   public final void onRecycle() {
      // Frees the proxy and clears the field so drawing and touch fall back to the base class,
      // then requests a redraw.
      CropDrawProxy proxy = this.cropper;
      if (proxy != null) {
         proxy.recycle();
      }

      this.cropper = null;
      this.invalidate();
   }

   @Override
   public final void onReleaseResources() {
      Paintable image = this.content.image;
      CropDrawProxy proxy;
      if (image != null) {
         // A proxy is built only when an image is present. It is assigned before the superclass
         // call, and the field is read again afterwards for sizing.
         proxy = new CropDrawProxy(this.getLifecycleOwner(), this.getContext(), image, this);
      } else {
         proxy = null;
      }

      this.cropper = proxy;
      super.onReleaseResources();
      this.aspectRatio = Float.NaN;
      proxy = this.cropper;
      if (proxy != null) {
         proxy.setViewSize(this.getWidth(), this.getHeight());
      }

      // Installs the size selector as the status layout's center content. The fields are set only
      // after every step succeeds, so a failure is logged and leaves them null, which
      // onDestroyView tolerates.
      try {
         ScaffoldStatusLayout layout = (ScaffoldStatusLayout) this.getStatusHolder().get();
         ComposeView view = new ComposeView(Objects.requireNonNull(layout.getContext()), null, 6);
         view.setId(R.id.crop_size_selector);
         RecomposeAction2 sizeSelector = new RecomposeAction2(this, (byte) 17);
         view.setContent(ComposableLambdaKt.composableLambdaInstance(598695772, true, sizeSelector));
         layout.setCenterContent(view);
         this.composeView2 = view;
         this.statusLayout = layout;
      } catch (Exception e) {
         FeatureFlags2.logError(null, e);
      }
   }

   @Override
   public final String getTitle() {
      return "\u88c1\u526a";
   }

   @Override
   public final void onSubmit() {
      LogUtils.error("test_", "submit");
      CropDrawProxy proxy = this.cropper;
      Paintable image = this.content.image;
      LogUtils.error(new Object[]{"test_", "submit", proxy, image});
      // With no proxy, no image or an unmodified proxy, the editor closes at once. Otherwise the
      // event bus is set to true and the crop pipeline runs on the IO dispatcher.
      if (proxy != null && image != null) {
         if (!proxy.isModified()) {
            this.exitEditor();
         } else {
            LogUtils.error("test_", "submit", proxy, image);
            LazyValue busState = EventBusHelper.lazyState;
            EventBusHelper.postTrue();
            LaunchScope scope = SizeCardUi.lifecycleScopeOf(this.getLifecycleOwner());
            DispatcherHandle defaultDispatcher = DispatcherDefaults.dispatcher;
            CoroutineUtilsKt.launchIO(scope, BackgroundDispatchers.io, null, new PipelineCoroutine(proxy, this, image, null, (byte) 14), 2);
         }
      } else {
         this.exitEditor();
      }
   }

   @Override
   public final void onResume() {
      CropDrawProxy proxy = this.cropper;
      // A proxy in state -1 makes the page leave the editor when it resumes.
      if (proxy != null && proxy.getState2() == -1) {
         this.exitEditor();
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ComposeView view = this.composeView2;
      if (view != null) {
         ScaffoldStatusLayout layout = this.statusLayout;
         // The view is removed only while the layout still shows it in the center, so content
         // placed there later is left alone.
         if (layout != null && layout.centerContent == view) {
            layout.removeView(view);
         }

         view.e();
      }

      this.statusLayout = null;
      this.composeView2 = null;
   }

   @Override
   public final void extendBottom(RectF bounds) {
      // Grows the bottom of the given bounds by 57 dp, converted to pixels for this context.
      bounds.bottom += (float) DisplayUtils.dpToPx(this.getContext(), 57.0F);
   }

   @Override
   public final boolean canDragFromEdge() {
      return false;
   }

   @Override
   public final boolean canAcceptTouch() {
      return false;
   }

   @Override
   public final void getPadding(int width, int height, Rect rect) {
      // On each pass, the new width and height also go to the proxy.
      super.getPadding(width, height, rect);
      CropDrawProxy proxy = this.cropper;
      if (proxy != null) {
         proxy.setViewSize(width, height);
      }

   }

   @Override
   public final void onAngleChanged(float angle) {
      CropDrawProxy proxy = this.cropper;
      if (proxy != null) {
         proxy.setAngle(angle);
      }

   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      event.getActionMasked();
      CropDrawProxy proxy = this.cropper;
      if (proxy != null) {
         // When a proxy exists, its result alone decides whether the event is consumed.
         return proxy.handleTouch(event);
      } else {
         return super.onTouchEvent(event);
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The proxy is drawn through its Paintable interface with a null second argument.
      Paintable drawable = this.cropper;
      if (drawable != null) {
         drawable.draw(canvas, null);
      } else {
         super.onDraw(canvas);
      }

   }

   @Override
   public final boolean post2(Runnable runnable) {
      return ((FragmentPhotoEraserBinding) this.binding).proxyView.removeCallbacks(runnable);
   }

   @Override
   public final boolean postAtFront(Runnable runnable) {
      return ((FragmentPhotoEraserBinding) this.binding).proxyView.postDelayed(runnable, 1000L);
   }

   @Override
   public final void onSnapshot() {
      CropDrawProxy proxy = this.cropper;
      if (proxy != null) {
         proxy.snapshotMatrix();
      }

   }

   @Override
   public final void resetState() {
      CropDrawProxy proxy = this.cropper;
      if (proxy != null) {
         // The state is set to -1 and then to 3, the invalidator is queued through the callbacks,
         // and the matrix cache is cleared.
         proxy.setState(-1);
         proxy.setState(3);
         proxy.callbacks.postAtFront(proxy.getInvalidator());
         proxy.getMatrixCache().clear();
      }

   }

   public CropFragment(EditorHost host, FragmentPhotoEraserBinding binding, EditorOptions options) {
      super(host, binding, options);
   }
}
