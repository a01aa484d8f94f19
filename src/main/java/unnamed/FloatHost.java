/*
 * Hosts one of three photo editing tools inside the eraser screen, choosing how each overridden
 * hook behaves by switching on kind. Two untyped slots, primaryState and secondaryState, hold
 * per-kind objects that are mostly created lazily on first use. Kind 0 keeps a PageNavigator and
 * an EffectRenderer, kind 1 reads a SliderState and keeps a TouchHandleOverlay, and any other kind
 * keeps a WatermarkEditor and a Matrix snapshot. Inherited hooks set the tool up (onRenderReady,
 * createInitialContent, onContentSet), feed it touch and seek bar input, and finish it: commitEdit
 * launches a coroutine on the lifecycle scope when the tool reports changes and cancels otherwise,
 * and onReset clears the slots. renderPanel emits the tool's Compose panel.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.ralbenex.photoeraser.searchmaterial.LongParcelableConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class FloatHost extends PhotoEraserBaseFragment implements VerticalSeekBarListener {
   /**
    * Holds a PageNavigator for kind 0, is read as a SliderState by kind 1, and holds a
    * WatermarkEditor for the other kinds; every getter casts it to its own kind's type, so it must
    * hold that type or null.
    */
   public Object primaryState;
   /**
    * Holds an EffectRenderer for kind 0, a TouchHandleOverlay for kind 1, and for the watermark
    * kind the Matrix copied in onRenderReady.
    */
   public Object secondaryState;
   // Tool driven by this host: 0 art effect, 1 clone stamp, otherwise watermark.
   public final byte kind;

   public FloatHost(ToolContext context, FragmentPhotoEraserBinding binding, ZoomableImageView canvasHost, byte kind) {
      super(context, binding, canvasHost);
      this.kind = kind;
   }

   /**
    * Creates the navigator on the first call and caches it in primaryState, so later calls and the
    * Compose panel share one instance.
    */
   public PageNavigator getPageNavigator() {
      PageNavigator navigator = (PageNavigator) this.primaryState;
      if (navigator == null) {
         Context context = this.getContext();
         // The saved state is handed over once and then cleared.
         Parcelable saved = this.savedState;
         if (saved != null) {
            this.savedState = null;
         }

         navigator = new PageNavigator(context, this.canvasHost, LongParcelableConverter.fromParcelable(saved));
         this.primaryState = navigator;
      }

      return navigator;
   }

   /**
    * Lazily builds the renderer on the shared canvas host and keeps it in secondaryState;
    * createInitialContent hands this instance out for kind 0.
    */
   public EffectRenderer getEffectRenderer() {
      EffectRenderer renderer = (EffectRenderer) this.secondaryState;
      if (renderer == null) {
         renderer = new EffectRenderer(this.canvasHost);
         this.secondaryState = renderer;
      }

      return renderer;
   }

   /**
    * Returns the current content only while it is a TouchHandleOverlay, so kind 1 callers get null
    * before the overlay is installed or after it is replaced.
    */
   public TouchHandleOverlay getActiveOverlay() {
      PhotoFixGestureListener current = this.content;
      if (current instanceof TouchHandleOverlay) {
         return (TouchHandleOverlay) current;
      }

      return null;
   }

   /**
    * Lazily creates the editor in primaryState; onPrepare calls this for the watermark kind before
    * it adds the first watermark.
    */
   public WatermarkEditor getWatermarkEditor() {
      WatermarkEditor editor = (WatermarkEditor) this.primaryState;
      if (editor == null) {
         editor = new WatermarkEditor(this.canvasHost, this.getContext());
         this.primaryState = editor;
      }

      return editor;
   }

   private final void releaseCache() {
   }

   private final void releaseResources() {
   }

   /**
    * Kind 1 lets the base class fill outPadding and then copies that rect into the overlay's
    * bounds, so the bounds follow the padding; the other kinds keep the base behavior.
    */
   @Override
   public void getPadding(int width, int height, Rect outPadding) {
      switch(this.kind) {
      case 1:
         super.getPadding(width, height, outPadding);
         TouchHandleOverlay overlay = this.getActiveOverlay();
         if (overlay != null) {
            Rect bounds = overlay.bounds;
            if (bounds != null) {
               bounds.set(outPadding);
            }
         }
         break;
      default:
         super.getPadding(width, height, outPadding);
      }

   }

   /**
    * Kind 0 raises the rect's bottom to sit the navigator's threshold above the view bottom: a
    * view bottom of 2000 and a threshold of 300 set it to 1700. A threshold of zero or less, or no
    * navigator yet, leaves the rect unchanged.
    */
   @Override
   public void onTargetRect(RectF rect) {
      switch(this.kind) {
      case 0:
         PageNavigator navigator = (PageNavigator) this.primaryState;
         if (navigator != null) {
            float threshold = navigator.threshold;
            if (threshold > 0.0F) {
               rect.bottom = this.getHostView().getView().getBottom() - threshold;
            }
         }
         break;
      // Caps the gap under the rect at 260dp, since unit 1 is TypedValue.COMPLEX_UNIT_DIP. At
      // density 3 the limit is 780px, so a view bottom of 2000 and a rect bottom of 1000 give a
      // 1000px gap, and the bottom moves down 220 to 1220.
      case 2:
         View view = this.getHostView().getView();
         float overflow = view.getBottom() - rect.bottom;
         float limit = TypedValue.applyDimension(1, 260.0F, view.getContext().getResources().getDisplayMetrics());
         if (overflow > limit) {
            rect.bottom += overflow - limit;
         }
      }

   }

   /**
    * Only the watermark kind refuses to show the overlay; the other kinds ask the base class.
    */
   @Override
   public boolean canShowOverlay() {
      switch(this.kind) {
      case 2:
         return false;
      default:
         return super.canShowOverlay();
      }
   }

   /**
    * Each kind first asks its tool for changes and calls cancelAction when there are none or the
    * tool is missing; otherwise it posts an event and launches the finishing work on the lifecycle
    * owner's scope.
    */
   @Override
   public final void commitEdit() {
      switch(this.kind) {
      // Kind 0 runs its coroutine on ConstraintHelperUtils.io, while the other kinds take the
      // call's defaults and attach a completion handler.
      case 0:
         EffectRenderer renderer = (EffectRenderer) this.secondaryState;
         if (renderer != null && renderer.hasChanges()) {
            EventBusHelper.post();
            CoroutineUtilsKt.createDeferredCoroutineDefault$default(SizeCardUi.lifecycleScopeOf(this.getLifecycleOwner()), ConstraintHelperUtils.io, null, new StateMachineCoroutine(this, renderer, null, (byte)6), 2);
         } else {
            this.cancelAction();
         }
         break;
      case 1:
         TouchHandleOverlay overlay = this.getActiveOverlay();
         if (overlay != null && overlay.hasChanges()) {
            EventBusHelper.post();
            CoroutineUtilsKt.createDeferredCoroutineDefault$default(SizeCardUi.lifecycleScopeOf(this.getLifecycleOwner()), null, null, new StateMachineLambda(overlay, this, null, (byte)9), 3).invokeOnCompletion(new MediaDbTask((byte)3));
         } else {
            this.cancelAction();
         }
         break;
      default:
         // Dropping the Matrix snapshot here means a later onReset no longer restores the image
         // matrix.
         this.secondaryState = null;
         PhotoFixGestureListener current = this.content;
         WatermarkEditor editor;
         if (current instanceof WatermarkEditor) {
            editor = (WatermarkEditor) current;
         } else {
            editor = null;
         }

         Paintable image = this.canvasHost.image;
         if (editor != null && image != null) {
            if (!editor.hasChanges()) {
               this.cancelAction();
            } else {
               EventBusHelper.post();
               StyleController selection = editor.selectionHolder;
               if (selection != null) {
                  selection.setActive(false);
               }

               CoroutineUtilsKt.createDeferredCoroutineDefault$default(SizeCardUi.lifecycleScopeOf(this.getLifecycleOwner()), null, null, new ActionSuspendLambda(this, editor, image, null, (byte)11), 3).invokeOnCompletion(new SetupBlock((byte)13));
            }
         } else {
            this.cancelAction();
         }
      }

   }

   /**
    * Returns a fixed label for each kind; every kind other than 0 and 1 shares the last label.
    */
   @Override
   public final String getEffectName() {
      switch(this.kind) {
      case 0:
         return "\u827a\u672f\u6548\u679c";
      case 1:
         return "\u514b\u9686\u5370\u7ae0";
      default:
         return "\u52a0\u6c34\u5370";
      }
   }

   /**
    * Kinds 1 and 2 narrow the content to their own tool type and return null while another
    * listener is installed; kind 0 defers to the base class.
    */
   @Override
   public PhotoFixGestureListener getContent() {
      switch(this.kind) {
      case 1:
         return this.getActiveOverlay();
      case 2:
         PhotoFixGestureListener current = this.content;
         return current instanceof WatermarkEditor ? (WatermarkEditor) current : null;
      default:
         return super.getContent();
      }
   }

   /**
    * For kind 1, installing an overlay applies its bounds. When sliders exist, it also copies zoom
    * and ratio and places both handles on the horizontal center, two radii inside the display
    * rect's bottom and top. Example: width 1080, rect top 200, rect bottom 1600 and radius 40 give
    * a start point of (540, 1520) and an end point of (540, 280).
    */
   @Override
   public void onContentSet(PhotoFixGestureListener content) {
      switch(this.kind) {
      case 1:
         if (content instanceof TouchHandleOverlay) {
            TouchHandleOverlay overlay = (TouchHandleOverlay) content;
            this.applyBounds(overlay.bounds);
            SliderState sliders = (SliderState) this.primaryState;
            if (sliders != null) {
               overlay.zoom = sliders.zoom.getFloatValue();
               float ratio = sliders.ratio.getFloatValue();
               // The touch handler is reset only when the ratio actually changes; setting the same
               // ratio again leaves its state as it was.
               if (overlay.ratio != ratio) {
                  overlay.ratio = ratio;
                  overlay.touchHandler.reset();
               }

               int width = this.getWidth();
               this.getHeight();
               ZoomableImageView hostView = overlay.hostView;
               float top = hostView.getZoomState().getDisplayRect().top;
               float bottom = hostView.getZoomState().getDisplayRect().bottom;
               PointF startPoint = overlay.startPoint;
               float centerX = width / 2.0F;
               startPoint.set(centerX, bottom - overlay.getRadius() * 2.0F);
               overlay.endPoint.set(centerX, overlay.getRadius() * 2.0F + top);
               hostView.redraw();
            }
         }
         break;
      default:
         break;
      }

   }

   /**
    * Kind 1 invalidates first, then builds its overlay once from the canvas host's current image
    * and reuses it on later calls; the other kinds return their lazily created renderer or editor.
    */
   @Override
   public final PhotoFixGestureListener createInitialContent() {
      switch(this.kind) {
      case 0:
         return this.getEffectRenderer();
      case 1:
         this.invalidate();
         TouchHandleOverlay overlay = (TouchHandleOverlay) this.secondaryState;
         if (overlay == null) {
            Context context = this.getContext();
            ZoomableImageView canvasHost = this.canvasHost;
            Paintable image = canvasHost.image;
            overlay = new TouchHandleOverlay(canvasHost, context, image);
            this.secondaryState = overlay;
         }

         return overlay;
      default:
         return this.getWatermarkEditor();
      }
   }

   /**
    * For kind 1, events go to the loupe's gesture handler while a visible overlay exists, and
    * otherwise to touchTarget when one is set; the other kinds use the base forwarding.
    */
   @Override
   public void forwardEvent(MotionEvent event) {
      switch(this.kind) {
      case 1:
         TouchHandleOverlay overlay = this.getActiveOverlay();
         if (overlay != null && overlay.visible) {
            ((TouchGestureHandler2) overlay.loupe.getValue()).onTouchEvent(event);
         } else {
            LayoutMeasurable touchTarget = this.touchTarget;
            if (touchTarget != null) {
               touchTarget.handleTouch(event);
            }
         }
         break;
      default:
         super.forwardEvent(event);
      }

   }

   /**
    * Each kind follows the Compose restart-group protocol. Bits in mask 6 of changed describe
    * index and bits in mask 48 describe this; when the caller left them unset, the body compares
    * each itself and writes 4 or 32 for changed, 2 or 16 for same. When both are known to be the
    * same, dirty & 19 equals 18 and the body is skipped unless bit 1 forces it. Every branch
    * closes the group with endRestartGroup, whose scope re-invokes renderPanel with the same index
    * and changed.
    */
   @Override
   public final void renderPanel(int index, Composer composer, int changed) {
      switch(this.kind) {
      case 0: {
         ComposerImpl impl = (ComposerImpl) composer;
         impl.startRestartGroup(586851421);
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(index) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(this) ? 32 : 16;
         }

         if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // dirty << 3 & 112 moves index's change bits from mask 6 to mask 48, the position of
            // showSlot's second parameter.
            ComposeUtf8Helpers.showSlot(this.getPageNavigator(), index, impl, dirty << 3 & 112);
            // The remember calls below read composition slots in call order, so adding, removing
            // or reordering them shifts which stored value each one gets. Each of the three
            // collectors, tagged 0, 1 and 2, is rebuilt only when this changes or its slot is
            // still empty.
            PageNavigator navigator = this.getPageNavigator();
            boolean invalid = impl.changedInstance(this);
            Object collector = impl.rememberedValue();
            if (invalid || collector == Composer.Companion.getEmpty()) {
               collector = new StateCollectLambda(this, null, (byte)0);
               impl.updateRememberedValue(collector);
            }

            RuntimeUtils.rememberDerivedSingle(impl, (Function2) collector, navigator);
            navigator = this.getPageNavigator();
            invalid = impl.changedInstance(this);
            collector = impl.rememberedValue();
            if (invalid || collector == Composer.Companion.getEmpty()) {
               collector = new StateCollectLambda(this, null, (byte)1);
               impl.updateRememberedValue(collector);
            }

            RuntimeUtils.rememberDerivedSingle(impl, (Function2) collector, navigator);
            navigator = this.getPageNavigator();
            invalid = impl.changedInstance(this);
            collector = impl.rememberedValue();
            if (invalid || collector == Composer.Companion.getEmpty()) {
               collector = new StateCollectLambda(this, null, (byte)2);
               impl.updateRememberedValue(collector);
            }

            RuntimeUtils.rememberDerivedSingle(impl, (Function2) collector, navigator);
            // The coroutine scope is remembered once and kept across recompositions, because its
            // check ignores changes to this.
            Object scopeValue = impl.rememberedValue();
            if (scopeValue == Composer.Companion.getEmpty()) {
               scopeValue = RuntimeUtils.rememberScope(impl);
               impl.updateRememberedValue(scopeValue);
            }

            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean scopeChanged = impl.changedInstance(this) | impl.changedInstance(coroutineScope);
            Object updateTask = impl.rememberedValue();
            // The update task is rebuilt when this or the scope changes, and it is passed to
            // scheduleTask every time the body runs.
            if (scopeChanged || updateTask == Composer.Companion.getEmpty()) {
               updateTask = new PagerStateUpdateTask(this, coroutineScope, (byte)20);
               impl.updateRememberedValue(updateTask);
            }

            RuntimeUtils.scheduleTask((Function0) updateTask, impl);
            // dirty & 112 passes this's bits through unchanged, and the 8 makes renderEffectItem
            // compare the focus state by instance.
            this.renderEffectItem(this.getPageNavigator().getCurrentFocus(), impl, dirty & 112 | 8);
         } else {
            impl.skipToGroupEnd();
         }

         ScopeUpdateScope restartScope = impl.endRestartGroup();
         if (restartScope != null) {
            restartScope.updateScope(new SwitchingLambda2(this, index, changed, (byte)2));
         }
         break;
      }
      case 1: {
         ComposerImpl impl = (ComposerImpl) composer;
         impl.startRestartGroup(-79192335);
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(index) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(this) ? 32 : 16;
         }

         if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Kind 1 and the default branch share this shape and differ only in their group keys
            // and in the content lambda that ThemeWrapper wraps.
            ThemeWrapper.wrap(AppUtils.rememberLambda(645486961, new ContentLambda19(index, this, (byte)29), impl), impl, 6);
         } else {
            impl.skipToGroupEnd();
         }

         ScopeUpdateScope restartScope = impl.endRestartGroup();
         if (restartScope != null) {
            restartScope.updateScope(new KindDispatchFunction(this, index, changed, (byte)1));
         }
         break;
      }
      default: {
         ComposerImpl impl = (ComposerImpl) composer;
         impl.startRestartGroup(351018253);
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(index) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(this) ? 32 : 16;
         }

         if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ThemeWrapper.wrap(AppUtils.rememberLambda(1926895501, new ComposeLambda12(index, this, (byte)9), impl), impl, 6);
         } else {
            impl.skipToGroupEnd();
         }

         ScopeUpdateScope restartScope = impl.endRestartGroup();
         if (restartScope != null) {
            restartScope.updateScope(new KindDispatchFunction(this, index, changed, (byte)10));
         }
      }
      }

   }

   /**
    * Kinds 1 and 2 re-lay out the image after the base preparation; the watermark kind then adds
    * one watermark and marks itself busy.
    */
   @Override
   public void onPrepare() {
      ZoomableImageView canvasHost = this.canvasHost;
      switch(this.kind) {
      case 1:
         super.onPrepare();
         canvasHost.updateImageLayout();
         break;
      case 2:
         super.onPrepare();
         canvasHost.updateImageLayout();
         WatermarkEditor.addWatermark$default(this.getWatermarkEditor(), 0L, false, 2);
         this.setBusy(true);
         break;
      default:
         super.onPrepare();
      }

   }

   /**
    * Only user drags emit. Each bar has its own action codes: the left seek bar uses 1, 2 and 3
    * for start, progress and stop, and the other bar uses 4, 5 and 6.
    */
   @Override
   public void onProgressChanged(VerticalSeekBar seekBar, float progress, boolean fromUser) {
      if (fromUser) {
         this.getPageNavigator().getAnchorState().emitEvent(SliderAction.pack(progress, seekBar.getId() == ((FragmentPhotoEraserBinding) this.binding).leftSeekBar.getId() ? 2 : 5));
      }

   }

   /**
    * Kind 0 forgets both navigator and renderer so that they are rebuilt on next use; the
    * watermark kind drops its editor and restores the saved matrix.
    */
   @Override
   public void onReset() {
      switch(this.kind) {
      case 0:
         super.onReset();
         this.primaryState = null;
         this.secondaryState = null;
         break;
      case 2:
         super.onReset();
         this.primaryState = null;
         // Restore the image matrix captured in onRenderReady.
         Matrix matrix = (Matrix) this.secondaryState;
         if (matrix != null) {
            ZoomableImageView canvasHost = this.canvasHost;
            canvasHost.getImageMatrix().set(matrix);
            // Reapplying the transform brings the zoom state in line with the restored matrix.
            canvasHost.getZoomState().transform.apply();
         }

         this.secondaryState = null;
         break;
      default:
         super.onReset();
      }

   }

   @Override
   public void onRenderReady() {
      switch(this.kind) {
      case 2:
         // The copy is taken before the base call, so it holds the matrix as it stood before that
         // call.
         this.secondaryState = new Matrix(this.canvasHost.getImageMatrix());
         super.onRenderReady();
         break;
      default:
         super.onRenderReady();
      }

   }

   /**
    * Start tracking sends action 1 for the left bar and 4 for the other, the first step of each
    * bar's sequence.
    */
   @Override
   public void onStartTrackingTouch(VerticalSeekBar seekBar) {
      SharedEventFlow anchorState = this.getPageNavigator().getAnchorState();
      int action;
      if (seekBar.getId() == ((FragmentPhotoEraserBinding) this.binding).leftSeekBar.getId()) {
         action = 1;
      } else {
         action = 4;
      }

      anchorState.emitEvent(SliderAction.pack(seekBar.getProgress(), action));
   }

   /**
    * Stop tracking sends action 3 for the left bar and 6 for the other, closing each bar's
    * sequence.
    */
   @Override
   public void onStopTrackingTouch(VerticalSeekBar seekBar) {
      SharedEventFlow anchorState = this.getPageNavigator().getAnchorState();
      int action;
      if (seekBar.getId() == ((FragmentPhotoEraserBinding) this.binding).leftSeekBar.getId()) {
         action = 3;
      } else {
         action = 6;
      }

      anchorState.emitEvent(SliderAction.pack(seekBar.getProgress(), action));
   }

   /**
    * Kind 1 sets bypassRender for the length of a press and clears it in onTouchReleased,
    * redrawing each time; the other kinds keep the base behavior.
    */
   @Override
   public void onTouchPressed() {
      switch(this.kind) {
      case 1:
         TouchHandleOverlay overlay = this.getActiveOverlay();
         if (overlay != null) {
            overlay.bypassRender = true;
            overlay.hostView.redraw();
         }
         break;
      default:
         super.onTouchPressed();
      }

   }

   @Override
   public void onTouchReleased() {
      switch(this.kind) {
      case 1:
         TouchHandleOverlay overlay = this.getActiveOverlay();
         if (overlay != null) {
            overlay.bypassRender = false;
            overlay.hostView.redraw();
         }
         break;
      default:
         super.onTouchReleased();
      }

   }

   /**
    * Kind 0 sets locked to whether the renderer's transition is enabled before calling the base
    * handler; locked is false when the renderer or the transition is missing.
    */
   @Override
   public void onUnlockClick(View view) {
      switch(this.kind) {
      case 0:
         EffectRenderer renderer = (EffectRenderer) this.secondaryState;
         boolean enabled = false;
         if (renderer != null) {
            AbstractCollectionState transition = renderer.transition;
            if (transition != null && transition.enabled) {
               enabled = true;
            }
         }

         this.locked = enabled;
         super.onUnlockClick(view);
         break;
      default:
         super.onUnlockClick(view);
      }

   }

   /**
    * Kinds 0 and 1 have nothing to release here; the watermark kind only deactivates the editor's
    * selection and keeps the editor itself.
    */
   @Override
   public final void releaseBuffers() {
      switch(this.kind) {
      case 0:
      case 1:
         break;
      default:
         WatermarkEditor editor = (WatermarkEditor) this.primaryState;
         if (editor != null) {
            StyleController selection = editor.selectionHolder;
            if (selection != null) {
               selection.setActive(false);
            }
         }
      }

   }

   /**
    * Compose body for the focused effect item. Bit 8 of changed selects instance comparison of
    * state, and renderPanel's call sets it. A null state, or a state without both touchIntercept
    * and enableIntercept, emits nothing. Each early return must still close the restart group it
    * opened and register a restart lambda, or the composition's groups would be unbalanced.
    */
   public void renderEffectItem(AbstractCollectionState state, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(1075880972);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(this) ? 32 : 16;
      }

      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (state == null) {
            ScopeUpdateScope restartScope = impl.endRestartGroup();
            if (restartScope != null) {
               restartScope.updateScope(new EffectItemRestartLambda(this, state, changed, (byte)0));
            }
            return;
         }

         if (!state.touchIntercept || !state.enableIntercept) {
            ScopeUpdateScope restartScope = impl.endRestartGroup();
            if (restartScope != null) {
               restartScope.updateScope(new EffectItemRestartLambda(this, state, changed, (byte)1));
            }
            return;
         }

         // The handler is rebuilt when this changes or when state changed: (dirty & 14) == 4 means
         // state was found changed, and with bit 8 set an instance comparison also counts.
         boolean invalid = impl.changedInstance(this) | ((dirty & 14) == 4 || (dirty & 8) != 0 && impl.changedInstance(state));
         Object onChange = impl.rememberedValue();
         if (invalid || onChange == Composer.Companion.getEmpty()) {
            onChange = new TaggedInvokeLambda(this, state, (byte)20);
            impl.updateRememberedValue(onChange);
         }

         RuntimeUtils.rememberSingle(state, (Function1) onChange, impl);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = impl.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new EffectItemRestartLambda(this, state, changed, (byte)2));
      }

   }

   /**
    * The watermark kind always reports a secondary panel, and isOverlayMode below reports overlay
    * mode for it too; the other kinds ask the base class.
    */
   @Override
   public boolean hasSecondaryPanel() {
      switch(this.kind) {
      case 2:
         return true;
      default:
         return super.hasSecondaryPanel();
      }
   }

   @Override
   public boolean isOverlayMode() {
      switch(this.kind) {
      case 2:
         return true;
      default:
         return super.isOverlayMode();
      }
   }
}
