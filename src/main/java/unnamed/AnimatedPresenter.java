/*
 * Base for an editor screen that swaps its own top and bottom panels with the main panels through
 * view animations and moves the photo into the gap between two bars. startShowAnimations and
 * startHideAnimations play four cached animations on the panels of the binding that getHolder
 * creates on first use, then post an AnimationStarter. animateToRect captures the image's
 * on-screen state, re-pads the proxy view to the gap, rebuilds the canvas image matrix from that
 * state, and runs the shared 0 to 1 ValueAnimator toward a target the caller supplies. The
 * animations, the animator and the controller are cached on the canvas by string key, so repeated
 * calls reuse one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.zalnero.removal.R;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public abstract class AnimatedPresenter extends BaseComposeEditor {
   /**
    * Set true by both start methods; startShowAnimations cancels the four panel animations only
    * when it is already true, and registerCanvas acts only while it is false.
    */
   public boolean isShown;
   /**
    * Null until the first getHolder call fills it from createBinding; kept afterwards.
    */
   public ContentBinding contentBinding;
   /**
    * Built on first getValue; animateToRect casts the value to MatrixHolderValue and uses its
    * matrix and its inverse to move between image-matrix space and the photo view.
    */
   public final LazyValue matrixHolder;
   /**
    * Four-float scratch array handed to every MatrixRectMath.extractState call in this class
    * instead of allocating one per call.
    */
   public final float[] cornerBuffer;
   /**
    * Working matrix for animateToRect; its contents are overwritten on each call.
    */
   public final Matrix tempMatrix;

   public AnimatedPresenter(ArtistState holder, ZoomableImageView canvasState) {
      super(holder, canvasState);
      // The photo view's matrix (image to screen) and its inverse.
      this.matrixHolder = new LazyValue(() -> new ProxyMatrixSource(getHolder().getProxyView()), null);
      this.cornerBuffer = new float[4];
      this.tempMatrix = new Matrix();
   }

   public abstract void onShown();

   /** The screen's views this editor drives (getHolder makes it once). */
   public abstract ContentBinding createBinding();

   public abstract void onHidden();

   /**
    * Looks up a ProxyAnimationController in the canvas cache under its class name, creating and
    * storing one on first use. If the key holds some other object, an error is logged and a fresh
    * controller is returned without replacing the entry, so every later call logs and allocates
    * again. parentHolder must be a FragmentPhotoEraserBinding or the cast throws.
    */
   public ContentBinding getOrCreateContentBinding() {
      ZoomableImageView canvas = this.canvasState;
      String name = ProxyAnimationController.class.getName();
      Object controller;
      if(canvas.getCache().entries.containsKey(name)) {
         Object cached = canvas.getCache().getValue(name);
         if (cached instanceof ProxyAnimationController) {
            controller = cached;
         } else {
            FeatureFlags2.logError(null, new RuntimeException("key{" + name + "} 重复了！ 需要的的是 " + ProxyAnimationController.class.getCanonicalName() + " ,发现的是 " + cached));
            controller = new ProxyAnimationController((FragmentPhotoEraserBinding)this.parentHolder);
         }
      } else {
         controller = new ProxyAnimationController((FragmentPhotoEraserBinding)this.parentHolder);
         canvas.getCache().putValue(0, name, controller);
      }
      
      return (ContentBinding)controller;
   }

   /**
    * createBinding runs only while contentBinding is null, so it runs once unless that public
    * field is cleared.
    */
   public final ContentBinding getHolder() {
      ContentBinding binding = this.contentBinding;
      if (binding == null) {
         binding = this.createBinding();
         this.contentBinding = binding;
      }

      return binding;
   }

   // Image bounds shifted to the vertical centre when the image fits into the view height
   public final ViewTransform computeOffsetRect() {
      // Returns null when there is no image or when the mapped image is taller than the view.
      ViewTransform result = null;
      ZoomableImageView canvas = this.canvasState;
      Paintable image = canvas.image;
      if (image != null) {
         RectF bounds = new RectF();
         image.getBoundsF(bounds);
         canvas.getImageMatrix().mapRect(bounds);
         // After mapRect the bounds are in view pixels; an image 2000 px tall in a 1600 px view
         // skips this branch and the method returns null.
         if (!(this.getHeight() < bounds.height())) {
            Matrix matrix = null;

            // Flags 3 has bit 0 set, so computeBoundsOfImage replaces this null with the canvas
            // image matrix.
            ViewTransform imageBounds = computeBoundsOfImage(this, matrix, 3);
            long packedOffset = imageBounds.offset;
            // The offset's y becomes half the view height, its x stays (Offset.copy(y = ...)). For
            // example, a view 1600 px high gives 800.
            long shifted = packedOffset & 0xFFFFFFFF00000000L | Float.floatToRawIntBits((float)this.getHeight() / 2.0F) & 0xFFFFFFFFL;
            // Scale and rotation are kept; only the offset changes.
            imageBounds = new ViewTransform(imageBounds.scale, imageBounds.rotation, shifted);
            result = imageBounds;
         }
      }

      return result;
   }

   /**
    * Cached under DOWN_HIDE_KEY: the resource is loaded once, set to 250 ms and to keep its end
    * transform after finishing (fillAfter). A cached null is returned as is; a cached value of
    * another type is logged and replaced by a fresh instance that is not stored.
    */
   public final Animation getDownHideAnimation() {
      ZoomableImageView canvas = this.canvasState;
      String key = "DOWN_HIDE_KEY";
      Object animation;
      if(canvas.getCache().entries.containsKey(key)) {
         Object cached = canvas.getCache().getValue(key);
         if (cached == null || cached instanceof Animation) {
            animation = cached;
         } else {
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + Animation.class
               .getCanonicalName() + " ,发现的是 " + cached));
            animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_down_hide);
            ((Animation)animation).setFillAfter(true);
            ((Animation)animation).setDuration(250L);
         }
      } else {
         animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_down_hide);
         ((Animation)animation).setFillAfter(true);
         ((Animation)animation).setDuration(250L);
         canvas.getCache().putValue(0, key, animation);
      }

      return (Animation)animation;
   }

   /**
    * Same caching rules as getDownHideAnimation, under DOWN_SHOW_KEY with the down-show resource.
    */
   public final Animation getDownShowAnimation() {
      ZoomableImageView canvas = this.canvasState;
      String key = "DOWN_SHOW_KEY";
      Object animation;
      if(canvas.getCache().entries.containsKey(key)) {
         Object cached = canvas.getCache().getValue(key);
         if (cached == null || cached instanceof Animation) {
            animation = cached;
         } else {
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + Animation.class
               .getCanonicalName() + " ,发现的是 " + cached));
            animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_down_show);
            ((Animation)animation).setFillAfter(true);
            ((Animation)animation).setDuration(250L);
         }
      } else {
         animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_down_show);
         ((Animation)animation).setFillAfter(true);
         ((Animation)animation).setDuration(250L);
         canvas.getCache().putValue(0, key, animation);
      }

      return (Animation)animation;
   }

   /**
    * A 0 to 1 ValueAnimator of 250 ms, shared through the canvas cache by every animateToRect
    * call, with the same null and wrong-type rules as the animation getters.
    */
   public final ValueAnimator getProxyAnimator() {
      ZoomableImageView canvas = this.canvasState;
      String key = "PROXY_ANIMATOR";
      Object animator;
      if(canvas.getCache().entries.containsKey(key)) {
         Object cached = canvas.getCache().getValue(key);
         if (cached == null || cached instanceof ValueAnimator) {
            animator = cached;
         } else {
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + ValueAnimator.class
               .getCanonicalName() + " ,发现的是 " + cached));
            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            ((ValueAnimator)animator).setDuration(250L);
         }
      } else {
         animator = ValueAnimator.ofFloat(0.0F, 1.0F);
         ((ValueAnimator)animator).setDuration(250L);
         canvas.getCache().putValue(0, key, animator);
      }

      return (ValueAnimator)animator;
   }

   /**
    * Default target for subclasses: the centred bounds from computeOffsetRect, or null when the
    * image is taller than the view.
    */
   public ViewTransform getTargetBounds() {
      return this.computeOffsetRect();
   }

   public final Animation getUpHideAnimation() {
      ZoomableImageView canvas = this.canvasState;
      String key = "UP_HIDE_KEY";
      Object animation;
      if(canvas.getCache().entries.containsKey(key)) {
         Object cached = canvas.getCache().getValue(key);
         if (cached == null || cached instanceof Animation) {
            animation = cached;
         } else {
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + Animation.class
               .getCanonicalName() + " ,发现的是 " + cached));
            animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_up_hide);
            ((Animation)animation).setFillAfter(true);
            ((Animation)animation).setDuration(250L);
         }
      } else {
         animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_up_hide);
         ((Animation)animation).setFillAfter(true);
         ((Animation)animation).setDuration(250L);
         canvas.getCache().putValue(0, key, animation);
      }

      return (Animation)animation;
   }

   public final Animation getUpShowAnimation() {
      ZoomableImageView canvas = this.canvasState;
      String key = "UP_SHOW_KEY";
      Object animation;
      if(canvas.getCache().entries.containsKey(key)) {
         Object cached = canvas.getCache().getValue(key);
         if (cached == null || cached instanceof Animation) {
            animation = cached;
         } else {
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + Animation.class
               .getCanonicalName() + " ,发现的是 " + cached));
            animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_up_show);
            ((Animation)animation).setFillAfter(true);
            ((Animation)animation).setDuration(250L);
         }
      } else {
         animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_controller_up_show);
         ((Animation)animation).setFillAfter(true);
         ((Animation)animation).setDuration(250L);
         canvas.getCache().putValue(0, key, animation);
      }

      return (Animation)animation;
   }

   /**
    * Empty hooks; subclasses override only the ones they need.
    */
   public void onPrepare() {
   }

   public void onReset() {
   }

   public void onTargetRect(RectF rect) {
   }

   /**
    * The editor's top and bottom panels get the up-hide and down-hide animations while the main
    * bottom and top panels, made visible first, get up-show and down-show.
    */
   public void startHideAnimations() {
      this.isShown = true;
      View composeView = this.composeView;
      if (composeView != null) {
         composeView.setVisibility(View.VISIBLE);
      }

      // Makes sure the binding exists before any panel is touched.
      this.getHolder();
      this.getHolder().mainBottomPanel().setVisibility(View.VISIBLE);
      this.getHolder().mainTopPanel().setVisibility(View.VISIBLE);
      this.getHolder().topPanel().startAnimation(this.getUpHideAnimation());
      this.getHolder().bottomPanel().startAnimation(this.getDownHideAnimation());
      this.getHolder().mainBottomPanel().startAnimation(this.getUpShowAnimation());
      this.getHolder().mainTopPanel().startAnimation(this.getDownShowAnimation());
      // Posting defers the starter to the view's message queue instead of running it inline; the
      // main bottom panel is used when there is no compose view.
      View postTarget = this.composeView;
      if (postTarget == null) {
         postTarget = this.getHolder().mainBottomPanel();
      }

      // Tag 1 here and 0 in startShowAnimations; AnimationStarter picks its action by this tag.
      postTarget.post((Runnable)(new AnimationStarter(this, (byte)1)));
   }

   public void startShowAnimations() {
      // The same four instances are restarted on other panels below, so any still running are
      // cancelled first.
      if (this.isShown) {
         this.getUpShowAnimation().cancel();
         this.getUpHideAnimation().cancel();
         this.getDownShowAnimation().cancel();
         this.getDownHideAnimation().cancel();
      }

      this.isShown = true;
      // Editor panels are made visible before their show animations start; the main panels get the
      // hide animations.
      this.getHolder().topPanel().setVisibility(View.VISIBLE);
      this.getHolder().bottomPanel().setVisibility(View.VISIBLE);
      this.getHolder().topPanel().startAnimation(this.getDownShowAnimation());
      this.getHolder().bottomPanel().startAnimation(this.getUpShowAnimation());
      this.getHolder().mainBottomPanel().startAnimation(this.getDownHideAnimation());
      this.getHolder().mainTopPanel().startAnimation(this.getUpHideAnimation());
      this.getHolder().topPanel().post((Runnable)(new AnimationStarter(this, (byte)0)));
   }

   // Bit 0 of flags selects the canvas image matrix instead of the given one
   public static ViewTransform computeBoundsOfImage(AnimatedPresenter animatedPresenter, Matrix matrix, int flags) {
      ZoomableImageView canvas = animatedPresenter.canvasState;
      if ((flags & 1) != 0) {
         matrix = canvas.getImageMatrix();
      }

      // A missing image packs to 0, which fails the size check below and yields NONE.
      Paintable image = canvas.image;
      long size;
      if (image != null) {
         size = AnimatedPresenter.packSize(image);
      } else {
         size = 0L;
      }

      // Both width and height must be positive. Otherwise an empty ViewTransform is returned.
      if ((int)(size >> 32) > 0 && (int)(size & 4294967295L) > 0) {
         return MatrixRectMath.extractState(matrix, size, animatedPresenter.cornerBuffer);
      }

      return ViewTransform.NONE;
   }

   /**
    * Width goes into the high 32 bits and height into the low 32; the mask stops a negative height
    * from sign-extending over the width. A 1080 by 1920 image gives (1080 << 32) | 1920.
    */
   public static long packSize(Paintable image) {
      return (long)image.getWidth() << 32 | (long)image.getHeight() & 4294967295L;
   }

   /**
    * topView's bottom and bottomView's top bound the gap; boundsAdjuster may edit that rectangle
    * in place before use, targetProvider gives the end transform, and onStart and onEnd go to the
    * PhaseEndListener.
    */
   public final void animateToRect(View topView, View bottomView, Function1 boundsAdjuster, Function0 targetProvider, Function0 onStart, Function0 onEnd) {
      ProxyView proxyView = this.getHolder().getProxyView();
      ZoomableImageView canvas = this.canvasState;
      Matrix matrix = canvas.getImageMatrix();
      Paintable image = canvas.image;
      long targetSize = 0L;
      long imageSize;
      if (image != null) {
         imageSize = AnimatedPresenter.packSize(image);
      } else {
         imageSize = 0L;
      }

      LazyValue matrixLazy = this.matrixHolder;
      Matrix tempMatrix = this.tempMatrix;
      ViewTransform imageResult;
      // Captures the image's screen state: image matrix followed by the holder's matrix, reduced
      // to a ViewTransform; without a sized image it is NONE.
      if ((int)(imageSize >> 32) > 0 && (int)(imageSize & 0xffffffffL) > 0) {
         tempMatrix.set(matrix);
         MatrixHolderValue holderMatrix = (MatrixHolderValue)matrixLazy.getValue();
         tempMatrix.postConcat(holderMatrix.getMatrix());
         imageResult = MatrixRectMath.extractState(tempMatrix, imageSize, this.cornerBuffer);
      } else {
         imageResult = ViewTransform.NONE;
      }

      // Area of the proxy view inside its current virtual padding
      RectF paddedBounds = new RectF(0.0F, (float)proxyView.getVirtualPaddingTop(), (float)proxyView.getWidth(), (float)proxyView.getHeight() - (float)proxyView.getVirtualPaddingBottom());

      // Free space between the two bars
      RectF targetBounds = new RectF(0.0F, (float)topView.getBottom(), (float)proxyView.getWidth(), (float)bottomView.getTop());
      boundsAdjuster.invoke(targetBounds);

      // Each padding becomes the distance from the view edge to the gap. With top padding 100 and
      // topView bottom 300, newTop = round(300 - 100) + 100 = 300; with height 2000, bottom
      // padding 200 and bottomView top 1700, newBottom = round(1800 - 1700) + 200 = 300.
      int newTop = MathKt.roundToInt(targetBounds.top - paddedBounds.top) + proxyView.getVirtualPaddingTop();
      int newBottom = MathKt.roundToInt(paddedBounds.bottom - targetBounds.bottom) + proxyView.getVirtualPaddingBottom();
      proxyView.setVirtualPadding(newTop, newBottom);

      Paintable currentImage = canvas.image;
      if (currentImage != null) {
         targetSize = packSize(currentImage);
      }

      // The state captured before re-padding is rebuilt into tempMatrix, taken back through the
      // holder's inverse, written to the canvas image matrix, and the zoom state's transform is
      // refreshed to match.
      if ((int)(targetSize >> 32) > 0 && (int)(targetSize & 4294967295L) > 0) {
         MatrixRectMath.applyTransform(tempMatrix, imageResult, targetSize);
         MatrixHolderValue holderMatrix2 = (MatrixHolderValue)matrixLazy.getValue();
         tempMatrix.postConcat(holderMatrix2.getInverseMatrix());
         canvas.getImageMatrix().set(tempMatrix);
         canvas.getZoomState().transform.refresh();
      }

      // drawSize is the transform after re-padding; hasSize is true only when the provider returns
      // a non-null target different from it, and both go to the update listener.
      ViewTransform drawSize = computeBoundsOfImage(this, (Matrix)null, 3);
      ViewTransform offset = (ViewTransform)targetProvider.invoke();
      boolean hasSize;
      if(offset == null || drawSize.equals(offset)) {
         hasSize = false;
      } else {
         hasSize = true;
      }

      // The shared animator is reset to 0..1 and gets new update and end listeners before it
      // starts.
      this.getProxyAnimator().setFloatValues(new float[]{0.0F, 1.0F});
      this.getProxyAnimator().addUpdateListener(new MatrixUpdateListener(offset, hasSize, drawSize, this));
      this.getProxyAnimator().addListener(new PhaseEndListener(onStart, this, onEnd));
      this.getProxyAnimator().start();
   }

   /**
    * Only when not shown and a restore is pending, the canvas becomes the proxy of its view; a
    * null view is skipped, and a view that is not a ProxyView makes the cast throw.
    */
   public void registerCanvas() {
      if (!this.isShown && this.restorePending) {
         CanvasSize canvas = this.canvasState;
         ProxyView proxy = (ProxyView) canvas.view;
         if (proxy != null) {
            proxy.setProxy(canvas);
         }
      }

   }
}
