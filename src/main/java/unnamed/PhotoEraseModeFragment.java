/*
 * Implements one editing-tool fragment whose behaviour is chosen by the kind byte. Kind 0 runs a
 * clone tool through a ConnectionSession and its active controller's MaskDrawTool, while kind 1
 * runs an erase-effect tool through an EraseEffectPresenter linked to an EraserRouteManager. The
 * overrides of the lifecycle, touch, undo/redo and submit hooks each branch on kind and delegate
 * to super before or after their own work. State is shared through loosely typed fields:
 * cachedMode holds the CloneState or the presenter, eraseControllerHolder holds the route manager
 * or a lazy tip, and wasPressed records either a hidden clone panel or an unpaired pointer-down.
 * Clone settings arrive as actions in handleAction, which pushes slider and mode values into the
 * mask tool and acknowledges each action with success().
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.zalnero.removal.R;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PhotoEraseModeFragment extends PhotoEraserBaseFragment implements ActionReceiver {
  /**
   * Kind 0 takes every clone branch and kind 1 every erase branch; any other value is built by the
   * constructor's default case like kind 0, but it matches only the branches written as "kind !=
   * 0" or else-branches.
   */
  public final byte kind;

  /**
   * The type of the resolved value depends on kind. For kind 1 it is the Boolean that
   * createContent passes to EraseEffectPresenter. For kind 0 it is the OverlayRenderer that
   * getOverlayHelper casts to.
   */
  public final LazyValue overlayHelperLazy;

  /**
   * For kind 0 this holds the CloneState created once in onContentSet; for kind 1 it holds the
   * EraseEffectPresenter created once in createContent. onToolDetached clears it for non-zero
   * kinds, so the next createContent builds a new presenter.
   */
  public Object cachedMode;
  /**
   * For kind 0 it is true while onPanelOpened has hidden the clone panel, so onPanelClosed can
   * show it again. For kind 1 it is true between onTouchUp's onPointerDown and the onPointerUp
   * sent by onTouchCancel or reset2.
   */
  public boolean wasPressed;

  /**
   * For kind 0 this is a LazyValue whose value onReleaseResources reads as a Tip. For kind 1 it is
   * read as an EraserRouteManager. The constructor leaves it null for kind 1, so those paths skip
   * their route calls until the field is assigned. onToolDetached resets it to null.
   */
  public Object eraseControllerHolder;
  /**
   * For kind 1 this is an EraseSession. For kind 0 it is a LazyValue whose value handleAction
   * reads as a Tip when the mask mode switches to 3.
   */
  public final Object guideStateLazy;

  public PhotoEraseModeFragment(
      ToolContext ctx,
      FragmentPhotoEraserBinding binding,
      ZoomableImageView canvas,
      byte kind) {
    super(ctx, binding, canvas);
    this.kind = kind;
    // Each branch wraps its objects in LazyValue, so the clone helpers are only built on first
    // getValue(). The field types stay Object because the two kinds store different things in
    // them.
    switch (kind) {
      case 1:
        this.overlayHelperLazy = new LazyValue(new FlagSupplier((byte) 22), null);
        this.guideStateLazy = new EraseSession();
        break;
      default:
        this.overlayHelperLazy = new LazyValue(new CloneLazyInit(this, (byte) 0), null);
        this.eraseControllerHolder = new LazyValue(new CloneLazyInit(this, (byte) 1), null);
        this.guideStateLazy = new LazyValue(new CloneLazyInit(this, (byte) 2), null);
        break;
    }
  }

  private final void noOp() {}

  // ---- shared methods with branching ----

  @Override
  public final String getTitle() {
    // The kind-0 title string is the same literal passed to showTutorial in onReleaseResources.
    if (kind == 0) return "复制克隆";
    return "删除物体";
  }

  @Override
  public int getToolType() {
    if (kind == 0) return 3;
    return super.getToolType();
  }

  @Override
  public final void resetState() {
    // Only the clone tool clears dirty here; for kind 1 resetting affects toolMode alone.
    toolMode = 0;
    if (kind == 0) dirty = false;
  }

  @Override
  public void onPanelClosed() {
    super.onPanelClosed();
    // The panel is restored only if onPanelOpened hid it. wasPressed is cleared in every kind-0
    // case, so a later close without a matching open does not re-show the panel.
    if (kind == 0) {
      CloneState state = (CloneState) cachedMode;
      if (state != null && wasPressed) {
        state.setPanelVisible(true);
      }
      wasPressed = false;
    }
  }

  @Override
  public void onPanelOpened() {
    super.onPanelOpened();
    if (kind == 0) {
      CloneState state = (CloneState) cachedMode;
      // The unboxing needs enabledState to hold a non-null Boolean. A panel that is already
      // disabled is left alone and not recorded, so onPanelClosed will not turn it on.
      if (state != null && (Boolean) state.enabledState.getValue()) {
        state.setPanelVisible(false);
        wasPressed = true;
      }
    }
  }

  @Override
  public void onOptionSelected(int state) {
    // The option index goes to whichever controller the session currently holds, so after a source
    // switch in handleAction it reaches the new controller. With no session or no controller the
    // call does nothing.
    if (kind == 0) {
      ConnectionSession content = getCloneSession();
      if (content != null) {
        LayoutNodeBase launcher = content.controller;
        if (launcher != null) {
          launcher.selectOption(state);
        }
      }
    }
  }

  @Override
  public void reset2() {
    super.reset2();
    // This pairs the onPointerDown sent in onTouchUp with an onPointerUp on the route picked by
    // routeTypeState. The flag is then cleared so a following reset or cancel does not send a
    // second up.
    if (kind == 1 && wasPressed) {
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) erase.getRoute(erase.routeTypeState.getIntValue()).onPointerUp();
      wasPressed = false;
    }
  }

  @Override
  public void start2() {
    if (kind == 0) {
      wasPressed = false;
      ConnectionSession content = getCloneSession();
      if (content != null) {
        // toolMode is computed before super.start2() runs: 0 when the controller reports ready and
        // -1 otherwise. Without a session toolMode keeps its previous value.
        toolMode = content.controller.isReady() ? 0 : -1;
      }
    }
    super.start2();
    if (kind == 0) {
      // The overlay is cleared after the base start, so markers left from an earlier session are
      // not painted.
      getOverlayHelper().clear();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (kind == 0) {
      super.draw(canvas);
      OverlayRenderer overlay = getOverlayHelper();
      // Drawing the overlay after super.draw places it above everything the base paints on the
      // same Canvas.
      overlay.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  @Override
  public void onTouchMove(MotionEvent event, float x, float y) {
    super.onTouchMove(event, x, y);
    if (kind == 1) {
      // Each move re-publishes whether the presenter has strokes, so the active route's state
      // follows the drawing while the finger moves.
      syncMaskState();
    }
  }

  @Override
  public final void onShowOriginalChanged(boolean result) {
    if (kind == 0) {
      super.onShowOriginalChanged(result);
      // When the original is shown, only the preview flag is raised. On return the controller's
      // getContentPadding() value becomes the mask mode again. For example, if the live data holds
      // 2 and getContentPadding() returns 1, setMode(1) runs. A null live-data value also counts
      // as different.
      if (result) {
        CloneState state = (CloneState) cachedMode;
        if (state != null) {
          state.previewingOriginal.setValue(Boolean.TRUE);
        }
      } else {
        ConnectionSession content = getCloneSession();
        if (content != null) {
          int mode = content.controller.getContentPadding();
          LiveDataSource liveData = content.controller.maskTool.modeLiveData;
          Integer current = (Integer) liveData.getValue();
          if (current == null || current != mode) {
            content.controller.maskTool.setMode(mode);
          }
        }
        CloneState state = (CloneState) cachedMode;
        if (state != null) {
          state.previewingOriginal.setValue(Boolean.FALSE);
        }
      }
    } else {
      super.onShowOriginalChanged(result);
      syncMaskState();
    }
  }

  @Override
  public void onRedoClick(View view) {
    if (kind == 1) {
      // The route's redo runs before the base redo; a missing route manager skips it and still
      // delegates.
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        erase.getRoute(erase.routeTypeState.getIntValue()).redo();
      }
      super.onRedoClick(view);
    } else {
      super.onRedoClick(view);
    }
  }

  @Override
  public void onSubmitClick(View view) {
    if (kind == 0) {
      Paintable drawable = canvasView.paintable;
      ConnectionSession content = getCloneSession();
      // needVip is taken from the session only when it has changes and a paintable exists.
      // Otherwise the else-branch forces it to false.
      if (content != null && content.hasChanges() && drawable != null) {
        needVip = content.needsVip();
        // Logs with the current level and category, restoring the previous ones afterwards.
        byte level = LogUtils.getConfig().level;
        byte category = LogUtils.getConfig().category;
        // The log call runs with the level and category read just above. The prior values are
        // snapshotted under the config lock. They are written back only if level and category
        // still equal the values applied here, so a change made meanwhile by other code is kept.
        // On a throwing log call the same restore runs before the rethrow.
        if (LogUtils.getConfig().enabled) {
          byte savedLevel;
          byte savedCategory;
          synchronized (LogUtils.getConfig()) {
            savedLevel = LogUtils.getConfig().level;
            savedCategory = LogUtils.getConfig().category;
          }
          LogUtils.getConfig().level = level;
          LogUtils.getConfig().category = category;
          try {
            LogUtils.info("CloneController", "submit: needVip = " + content.needsVip());
          } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
              if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                LogUtils.getConfig().level = savedLevel;
                LogUtils.getConfig().category = savedCategory;
              }
            }
            throw e;
          }
          synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
              LogUtils.getConfig().level = savedLevel;
              LogUtils.getConfig().category = savedCategory;
            }
          }
        }
      } else {
        // Same save, apply and conditional-restore pattern as the branch above, around a fixed
        // message.
        byte level = LogUtils.getConfig().level;
        byte category = LogUtils.getConfig().category;
        if (LogUtils.getConfig().enabled) {
          byte savedLevel;
          byte savedCategory;
          synchronized (LogUtils.getConfig()) {
            savedLevel = LogUtils.getConfig().level;
            savedCategory = LogUtils.getConfig().category;
          }
          LogUtils.getConfig().level = level;
          LogUtils.getConfig().category = category;
          try {
            LogUtils.info("CloneController", "submit: needVip = false");
          } catch (Throwable e) {
            synchronized (LogUtils.getConfig()) {
              if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                LogUtils.getConfig().level = savedLevel;
                LogUtils.getConfig().category = savedCategory;
              }
            }
            throw e;
          }
          synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
              LogUtils.getConfig().level = savedLevel;
              LogUtils.getConfig().category = savedCategory;
            }
          }
        }
        needVip = false;
      }
      super.onSubmitClick(view);
    } else {
      super.onSubmitClick(view);
    }
  }

  @Override
  public void onUndoClick(View view) {
    if (kind == 1) {
      // Same ordering as onRedoClick: the route's undo first, then the base undo.
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        erase.getRoute(erase.routeTypeState.getIntValue()).undo();
      }
      super.onUndoClick(view);
    } else {
      super.onUndoClick(view);
    }
  }

  @Override
  public void onEditToggled(boolean result) {
    if (kind == 1) {
      // After the base toggle, the route receives the presenter's current stroke state.
      super.onEditToggled(result);
      syncMaskState();
    } else {
      super.onEditToggled(result);
    }
  }

  @Override
  public void onCloseTool() {
    if (kind == 1) {
      // The holder is re-read before each step, and each step is skipped independently when it is
      // null. The casts require route 1 to be a DeleteSelectionController and route 2 a
      // DeleteObjectPage; any other type throws ClassCastException.
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        EffectListController effect = erase.getDeleteObjectController();
        if (effect != null) {
          effect.dismissSixthItem();
        }
      }
      erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        DeleteSelectionController sel =
            (DeleteSelectionController) erase.getRoute(1);
        sel.setScanning(false);
      }
      erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        DeleteObjectPage page =
            (DeleteObjectPage) erase.getRoute(2);
        page.setShowing(false);
      }
      super.onCloseTool();
    } else {
      super.onCloseTool();
    }
  }

  @Override
  public void onPanelHidden() {
    // Only kind 1 acts here, by stopping the selection scan; no base method is invoked in either
    // kind.
    if (kind == 1) {
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        DeleteSelectionController sel =
            (DeleteSelectionController) erase.getRoute(1);
        sel.setScanning(false);
      }
    }
  }

  @Override
  public void onGestureEnd(float x, float y) {
    if (kind == 1) {
      // The base gesture end runs first, then the stroke state is synced and the effect list's
      // item is dismissed.
      super.onGestureEnd(x, y);
      syncMaskState();
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        EffectListController effect = erase.getDeleteObjectController();
        if (effect != null) {
          effect.dismissSixthItem();
        }
      }
    } else {
      super.onGestureEnd(x, y);
    }
  }

  @Override
  public void onTouchUp(MotionEvent event) {
    if (kind == 1) {
      // After the base touch-up, this sends onPointerDown to the active route and sets wasPressed,
      // which makes reset2 send the matching onPointerUp later.
      super.onTouchUp(event);
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        erase.getRoute(erase.routeTypeState.getIntValue()).onPointerDown();
      }
      wasPressed = true;
      // Same save, apply and conditional-restore logging pattern as in onSubmitClick, with the
      // route manager logged as the value.
      byte level = LogUtils.getConfig().level;
      byte category = LogUtils.getConfig().category;
      if (LogUtils.getConfig().enabled) {
        byte savedLevel;
        byte savedCategory;
        synchronized (LogUtils.getConfig()) {
          savedLevel = LogUtils.getConfig().level;
          savedCategory = LogUtils.getConfig().category;
        }
        LogUtils.getConfig().level = level;
        LogUtils.getConfig().category = category;
        try {
          LogUtils.debug("pointerDown", (EraserRouteManager) eraseControllerHolder);
        } catch (Throwable e) {
          synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
              LogUtils.getConfig().level = savedLevel;
              LogUtils.getConfig().category = savedCategory;
            }
          }
          throw e;
        }
        synchronized (LogUtils.getConfig()) {
          if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
            LogUtils.getConfig().level = savedLevel;
            LogUtils.getConfig().category = savedCategory;
          }
        }
      }
    } else {
      super.onTouchUp(event);
    }
  }

  @Override
  public void onTouchCancel(MotionEvent event) {
    if (kind == 1) {
      // This closes the route's pointer sequence and clears wasPressed, so a later reset2 does not
      // send a second onPointerUp.
      super.onTouchCancel(event);
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        erase.getRoute(erase.routeTypeState.getIntValue()).onPointerUp();
      }
      wasPressed = false;
      // Same conditional-restore logging pattern as in onTouchUp.
      byte level = LogUtils.getConfig().level;
      byte category = LogUtils.getConfig().category;
      if (LogUtils.getConfig().enabled) {
        byte savedLevel;
        byte savedCategory;
        synchronized (LogUtils.getConfig()) {
          savedLevel = LogUtils.getConfig().level;
          savedCategory = LogUtils.getConfig().category;
        }
        LogUtils.getConfig().level = level;
        LogUtils.getConfig().category = category;
        try {
          LogUtils.debug("pointerUp", (EraserRouteManager) eraseControllerHolder);
        } catch (Throwable e) {
          synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
              LogUtils.getConfig().level = savedLevel;
              LogUtils.getConfig().category = savedCategory;
            }
          }
          throw e;
        }
        synchronized (LogUtils.getConfig()) {
          if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
            LogUtils.getConfig().level = savedLevel;
            LogUtils.getConfig().category = savedCategory;
          }
        }
      }
    } else {
      super.onTouchCancel(event);
    }
  }

  @Override
  public boolean shouldHandleTouch(TapDragDetector detector, int pointerCount) {
    // In kind 1 with a presenter, mode -1 rejects every touch. In mode 1 with a single pointer, a
    // touch is accepted only if the base accepts it and HitTest reports no hit at the detector's
    // last point. Every other mode, and multi-touch, falls back to the base decision.
    if (kind == 1) {
      PhotoFixGestureListener content = this.gestureListener;
      EraseEffectPresenter effect =
          content instanceof EraseEffectPresenter ? (EraseEffectPresenter) content : null;
      if (effect != null) {
        if (effect.getMode() == -1) return false;
        if (effect.getMode() == 1 && !multiTouch) {
          if (super.shouldHandleTouch(detector, pointerCount)) {
            PointF p = detector.lastPoint;
            float px = p.x, py = p.y;
            if (HitTest.hits(canvasView, px, py)) return false;
            return true;
          }
          return false;
        }
      }
      return super.shouldHandleTouch(detector, pointerCount);
    }
    return super.shouldHandleTouch(detector, pointerCount);
  }

  @Override
  public void updateTransform(
      MagnifierHandle magnifier, float x, float y, int arg2, int arg3) {
    // The clone tool clamps the point into the mask bounds before delegating. For example, with
    // left 10 and right 200, x = 250 becomes 200. Empty bounds pass the point unchanged, and with
    // no clone session the call is not forwarded at all.
    if (kind == 0) {
      ConnectionSession content = getCloneSession();
      if (content != null) {
        LayoutNodeBase launcher = content.controller;
        RectF bounds = launcher.maskTool.bounds;
        if (bounds.isEmpty()) {
          super.updateTransform(magnifier, x, y, arg2, arg3);
        } else {
          float cx = MathUtils3.coerceInFloat(x, bounds.left, bounds.right);
          float cy = MathUtils3.coerceInFloat(y, bounds.top, bounds.bottom);
          super.updateTransform(magnifier, cx, cy, arg2, arg3);
        }
      }
    } else {
      super.updateTransform(magnifier, x, y, arg2, arg3);
    }
  }

  @Override
  public final void applyResult() {
    if (kind == 0) {
      Paintable drawable = canvasView.paintable;
      DelegatingTouchHandler launcher = getCloneSession();
      // Work is launched on the lifecycle scope only when there is something to apply; the loading
      // indicator is shown before launch. Otherwise the tool exits straight away.
      if (launcher != null && launcher.hasChanges() && drawable != null) {
        CleanupKt.showLoading();
        BuildersKt.launch(ScopeUpdate.lifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, launcher, drawable, null, (byte) 2))
            .invokeOnCompletion(new PaintSettings((byte) 24));
      } else {
        exitTool();
      }
    } else {
      PhotoFixGestureListener content = this.gestureListener;
      EraseEffectPresenter effect =
          content instanceof EraseEffectPresenter ? (EraseEffectPresenter) content : null;
      Paintable drawable = canvasView.paintable;
      if (effect != null && drawable != null) {
        // The smear check runs only when strokes exist. If it blocks, a tip is shown for 2000 and
        // the method returns without exiting, so the user stays in the tool.
        if (effect.hasStrokes()) {
          if (SmearCheck.isBlocked(null)) {
            int message = R.string.erase_effect_smear_tip;
            CleanupKt.showTip(message, 2000, PhotoEraserActivity.class);
            return;
          }
        }
        // An inactive presenter has nothing to apply, so the tool exits. An active one is
        // processed in a coroutine behind the loading indicator.
        if (!effect.isActive()) {
          exitTool();
        } else {
          CleanupKt.showLoading();
          BuildersKt.launch(ScopeUpdate.lifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, effect, drawable, null, (byte) 23))
              .invokeOnCompletion(new LambdaDispatcher3((byte) 25));
        }
      } else {
        exitTool();
      }
    }
  }

  @Override
  public final PhotoFixGestureListener getContent() {
    // Returns null when the current gesture listener is not of the type this kind expects, for
    // example before content is set.
    if (kind == 0) {
      return getCloneSession();
    } else {
      PhotoFixGestureListener content = this.gestureListener;
      PhotoFixGestureListener eraseContent = content instanceof EraseEffectPresenter ? (EraseEffectPresenter) content : null;
      return eraseContent;
    }
  }

  @Override
  public final PhotoFixGestureListener createContent() {
    ZoomableImageView canvasView = this.canvasView;
    // Kind 0 builds a new ConnectionSession on every call. Kind 1 reuses the cached presenter and
    // builds and binds it only once.
    if (kind == 0) {
      Context context = getContext();
      LifecycleHolder holder = getLifecycleHolder();
      return new ConnectionSession(canvasView, holder, context);
    }
    EraseEffectPresenter effect = (EraseEffectPresenter) cachedMode;
    if (effect == null) {
      EffectOverlayView overlay = ((FragmentPhotoEraserBinding) this.binding).effectOverlay;
      LifecycleHolder holder = getLifecycleHolder();
      boolean enabled = (Boolean) overlayHelperLazy.getValue();
      effect = new EraseEffectPresenter(overlay, canvasView, holder, enabled);
      // cachedMode must be assigned before bindDeleteController(), which reads the presenter from
      // that field and returns early when it is null.
      cachedMode = effect;
      bindDeleteController();
    }
    return effect;
  }

  @Override
  public void onContentSet(PhotoFixGestureListener content) {
    // Only the kind-0 path reacts, and only to a ConnectionSession. It wires the session's
    // controller to a single CloneState that persists across sessions.
    if (kind == 0) {
      if (content instanceof ConnectionSession) {
        CloneState state = (CloneState) cachedMode;
        if (state == null) {
          state = new CloneState(this);
          cachedMode = state;
        }
        ConnectionSession session = (ConnectionSession) content;
        LiveDataSource sourceLiveData = session.controller.maskTool.modeLiveData;
        LifecycleHolder holder = getLifecycleHolder();
        ModeChangeHandler handler = new ModeChangeHandler(state, (byte) 0);
        // Mode changes in the mask tool are forwarded to the CloneState for the lifetime of the
        // lifecycle holder.
        sourceLiveData.observe(holder, new ObserverAdapter(handler, (byte) 1));

        Rect bounds = new Rect();
        getVisibleRect(bounds);
        float lower = 40.0f;
        int width = bounds.width();
        // The maximum brush size follows the visible width. For a width of 800: 800/4 = 200, (200
        // − 40) × 1.5 = 240, and since 240 − 40 = 200 > 100 the range becomes 40..240. For a width
        // of 480: (120 − 40) × 1.5 = 120, and 120 − 40 = 80 fails the test, so the range is left
        // unchanged. The condition holds only for widths above about 533.
        float maxRange = (width / 4.0f - lower) * 1.5f;
        if (lower < maxRange && maxRange - lower > 100.0f) {
          float current = state.getBrushSizeSlider().getDisplayValue();
          byte level = LogUtils.getConfig().level;
          byte category = LogUtils.getConfig().category;
          // Same conditional-restore logging pattern as in onSubmitClick.
          if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedCategory;
            synchronized (LogUtils.getConfig()) {
              savedLevel = LogUtils.getConfig().level;
              savedCategory = LogUtils.getConfig().category;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().category = category;
            try {
              LogUtils.info("CloneController", "initDrawProxy: minValue = " + lower
                  + ", maxValue = " + maxRange + ", showValue = " + current
                  + ", currentValue = " + state.getBrushSizeSlider().getAnimatedValue() + ", currentRange = "
                  + state.getBrushSizeSlider().range);
            } catch (Throwable e) {
              synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                  LogUtils.getConfig().level = savedLevel;
                  LogUtils.getConfig().category = savedCategory;
                }
              }
              throw e;
            }
            synchronized (LogUtils.getConfig()) {
              if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                LogUtils.getConfig().level = savedLevel;
                LogUtils.getConfig().category = savedCategory;
              }
            }
          }
          SliderState4 slider = state.getBrushSizeSlider();
          FloatRange3 range = new FloatRange3(lower, maxRange);
          // The range is replaced only when it differs. setValue3 then re-applies the current
          // animated value under the new range. Finally the display value read before the change
          // is put back.
          if (!Intrinsics.areEqual(slider.range, range)) {
            slider.range = range;
            slider.setValue3(slider.getAnimatedValue());
          }
          state.getBrushSizeSlider().setDisplayValue(current);
        }

        // Brush size, hardness and opacity are pushed into the controller so the mask tool starts
        // from the slider values rather than its own defaults.
        float brushSize = state.getBrushSizeSlider().getAnimatedValue();
        session.controller.setBrushSize(brushSize);

        SnappingSlider hole = (SnappingSlider) state.hardnessSlider.getValue();
        // Hardness maps inversely to blur. A slider value of 60 gives 100 − 60 = 40, and a blur
        // radius of 40 × 0.45 = 18.
        float holeSize = 100.0f - hole.getCurrentValue();
        MaskDrawTool mask = session.controller.maskTool;
        FloatRange2 maskFilterProvider = mask.maskFilterProvider;
        maskFilterProvider.blurRadius = holeSize * 0.45f;
        mask.redrawer.redraw();

        SnappingSlider opacity = (SnappingSlider) state.opacitySlider.getValue();
        int opacityValue = ColorMath.percentToAlpha(opacity.getCurrentValue());
        MaskDrawTool lMask = session.controller.maskTool;
        // Alpha is written and redrawn only when it changes, so an unchanged slider costs no
        // redraw.
        if (lMask.alpha != opacityValue) {
          lMask.alpha = opacityValue;
          lMask.redrawer.redraw();
        }

        // Both callbacks are kept on the session as well as on the controller. handleAction
        // detaches them from a controller being replaced by passing null to the same two calls,
        // then reattaches the stored ones to the new controller.
        ModeChangeHandler modeHandler = session.modeCallback = new ModeChangeHandler(state, (byte) 1);
        session.controller.removeModifier(modeHandler);
        LambdaDispatcher8 dispatcher = session.readyCallback = new LambdaDispatcher8(this, (byte) 17);
        session.controller.addModifier(dispatcher);

        // The drag handlers are stored on the session for the same reason, so a source switch can
        // move them to the new controller.
        CloneDragCallback primary = new CloneDragCallback(this, state, (byte) 0);
        LayoutNodeBase controller = session.controller;
        controller.primaryHandler = primary;
        session.primaryCallback = primary;

        CloneDragCallback secondary = new CloneDragCallback(this, state, (byte) 1);
        controller.secondaryHandler = secondary;
        session.secondaryCallback = secondary;
      }
    }
  }

  /**
   * Returns null for kind 1 and whenever the current listener is not a ConnectionSession, so every
   * caller checks for null.
   */
  public ConnectionSession getCloneSession() {
    PhotoFixGestureListener listener = this.gestureListener;
    if (listener instanceof ConnectionSession) {
      return (ConnectionSession) listener;
    }
    return null;
  }

  public void handleAction(ImageExportParams params) {
    // For a CloneToolAction, kind2 0 sets highlightMode to count after clearing the overlay, and
    // kind2 2 resets it to −1. Any other kind2 applies the target slider by count: 0 sets brush
    // size, 1 sets hardness to blur, 2 sets opacity to alpha, and any other count does nothing.
    if (params instanceof CloneToolAction) {
      CloneToolAction data = (CloneToolAction) params;
      byte kind2 = data.kind2;
      if (kind2 != 0) {
        if (kind2 != 2) {
          int count = data.count;
          if (count != 0) {
            if (count != 1) {
              if (count == 2) {
                ConnectionSession content = getCloneSession();
                if (content != null) {
                  SnappingSlider slider = data.target;
                  float view = slider.getCurrentValue();
                  int alpha = ColorMath.percentToAlpha(view);
                  MaskDrawTool mask = content.controller.maskTool;
                  if (mask.alpha != alpha) {
                    mask.alpha = alpha;
                    mask.redrawer.redraw();
                  }
                }
              }
            } else {
              ConnectionSession content = getCloneSession();
              if (content != null) {
                SnappingSlider slider = data.target;
                float view = slider.getCurrentValue();
                // Same hardness-to-blur mapping as in onContentSet, for example 60 gives a radius
                // of 18.
                float holeSize = 100.0f - view;
                MaskDrawTool mask = content.controller.maskTool;
                FloatRange2 provider = mask.maskFilterProvider;
                provider.blurRadius = holeSize * 0.45f;
                mask.redrawer.redraw();
              }
            }
          } else {
            ConnectionSession content = getCloneSession();
            if (content != null) {
              SnappingSlider slider = data.target;
              float view = slider.getCurrentValue();
              content.controller.setBrushSize(view);
            }
          }
        } else {
          ConnectionSession content = getCloneSession();
          if (content != null) {
            MaskDrawTool mask = content.controller.maskTool;
            mask.highlightMode = -1;
            mask.redrawer.redraw();
          }
        }
      } else {
        getOverlayHelper().clear();
        ConnectionSession content = getCloneSession();
        if (content != null) {
          int view = data.count;
          MaskDrawTool mask = content.controller.maskTool;
          mask.highlightMode = view;
          mask.redrawer.redraw();
        }
      }
    } else {
      if (params instanceof MirrorModeAction) {
        getOverlayHelper().clear();
        ConnectionSession content = getCloneSession();
        if (content != null) {
          int mode = ((MirrorModeAction) params).mode;
          MaskDrawTool mask = content.controller.maskTool;
          if (mask.mirrorMode != mode) {
            mask.mirrorMode = mode;
          }
        }
      } else if (params instanceof MaskModeAction) {
        getOverlayHelper().clear();
        int mode = ((MaskModeAction) params).mode;
        // Entering mask mode 3 dismisses the guide tip, if the lazy tip resolves to non-null,
        // before the mode is applied.
        if (mode == 3) {
          Tip state = (Tip) ((LazyValue) guideStateLazy).getValue();
          if (state != null) {
            state.dismiss();
          }
        }
        ConnectionSession content = getCloneSession();
        if (content != null) {
          content.controller.maskTool.setMode(mode);
        }
      } else if (params instanceof SourceModeAction) {
        getOverlayHelper().clear();
        ConnectionSession content = getCloneSession();
        if (content != null) {
          int mode = ((SourceModeAction) params).mode;
          LayoutNodeBase prev = content.sessionState;
          // Switching to the mode already set does nothing. A real switch deactivates the current
          // controller and detaches its callbacks. Mode 0 returns to the controller kept in
          // sessionState, and mode 1 uses the lazily built one. Any other mode keeps the current
          // controller, which is just reactivated.
          if (content.retryCount != mode) {
            content.retryCount = mode;
            content.controller.deactivate();
            LayoutNodeBase launcher = content.controller;
            launcher.removeModifier(null);
            launcher.addModifier(null);
            launcher.primaryHandler = null;
            launcher.secondaryHandler = null;

            if (mode != 0) {
              if (mode == 1) {
                LayoutNodeBase newMode = (LayoutNodeBase) content.lazyElement.getValue();
                content.controller = newMode;
              }
            } else {
              content.controller = prev;
            }
            content.controller.activate();

            // The stored callbacks are moved to the now-active controller, and its mask tool's
            // default mode is bound to that controller.
            LayoutNodeBase launcher2 = content.controller;
            launcher2.removeModifier(content.modeCallback);
            launcher2.addModifier(content.readyCallback);
            launcher2.primaryHandler = content.primaryCallback;
            launcher2.secondaryHandler = content.secondaryCallback;
            // Reference to LayoutNodeBase::getDefaultMode on the newly active controller.
            content.controller.maskTool.defaultModeProvider =
                new ViewActionFunction(0, launcher2, LayoutNodeBase.class, "getDefaultMode", "getDefaultMode()I", 0, (byte) 1);

            // Replaying the current mode and ready state lets the UI state match the new
            // controller immediately, without waiting for its next change.
            ModeChangeHandler handler = content.modeCallback;
            if (handler != null) {
              handler.invoke(launcher2.getModeState());
            }
            LambdaDispatcher8 dispatcher = content.readyCallback;
            if (dispatcher != null) {
              dispatcher.invoke(launcher2.isReady());
            }
            // Whether or not it was replaced, the mask tool of the controller in sessionState is
            // redrawn.
            prev.maskTool.redrawer.redraw();
          }
        }
      } else {
        getOverlayHelper().clear();
      }
    }
    // Reached on every path, including those with no session, so each action is always
    // acknowledged.
    params.success();
  }

  /**
   * This copies the presenter's hasStrokes into the route selected by routeTypeState. It does
   * nothing until both the presenter and the route manager exist.
   */
  public void syncMaskState() {
    EraseEffectPresenter effect = (EraseEffectPresenter) cachedMode;
    if (effect == null) return;
    EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
    if (erase == null) return;
    boolean has = effect.hasStrokes();
    EditParamsModel route = erase.getRoute(erase.routeTypeState.getIntValue());
    route.setHasStrokes(has);
  }

  public void bindDeleteController() {
    EraseEffectPresenter effect = (EraseEffectPresenter) cachedMode;
    if (effect == null) return;
    EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
    if (erase == null) return;

    // The presenter is seeded from route 0's current erase mode and brush width before any
    // listener is attached, so it starts in step with the UI.
    int mode = erase.getRouteZero().enableCompact.getIntValue();
    effect.setEraseMode(mode);

    float sliderVal = erase.getRouteZero().brushSizeSlider.getAnimatedValue();
    effect.getStrokeModel().brushWidth = sliderVal;
    effect.redrawer.redraw();

    // Requires the delete-object controller to exist and throws NullPointerException otherwise.
    Objects.requireNonNull(erase.getDeleteObjectController());

    SliderState4 slider = erase.getRouteZero().brushSizeSlider;
    EffectSliderCallback onStart = new EffectSliderCallback(effect, (byte) 1);
    // Listeners are appended, not replaced, so each call adds another set; createContent calls
    // this only when it builds a new presenter.
    slider.startListeners.add(onStart);

    EffectSliderCallback onEnd = new EffectSliderCallback(effect, (byte) 2);
    slider.endListeners.add(onEnd);

    SwitchLambda4 switchSlide = new SwitchLambda4(effect, (byte) 13);
    slider.changeListeners.add(switchSlide);

    // The wiring runs both ways. The presenter gets callbacks into the route manager, the route
    // manager gets callbacks into the presenter and this fragment, and maskStore ties them
    // together.
    effect.decoder = new TaskConsumer(erase, (byte) 3);
    erase.onSaveCallback = new EraseResultCallback(this, erase, effect, (byte) 0);
    erase.onRetryCallback = new EraseResultCallback(this, erase, effect, (byte) 1);
    erase.onDeleteCallback = new SwitchingFunction2(effect, this, (byte) 0);

    AdRef adCallbackRef = new AdRef();
    erase.onRouteChanged = new ComposeContentLambda9(adCallbackRef, effect, this, erase, (byte) 6);
    erase.onErrorCallback = new EffectSliderCallback(effect, (byte) 0);
    effect.callbacks = new LambdaHandler(effect, erase, (byte) 5);
    erase.currentRouteState = new ListUpdateLambda(effect, this, erase, (byte) 17);
    effect.maskStore = erase;
  }

  @Override
  public void onReleaseResources() {
    // Only kind 0 dismisses its lazy tip, invalidates, and starts the tutorial flow on the
    // lifecycle scope after the base release.
    if (kind == 0) {
      super.onReleaseResources();
      Tip state = (Tip) ((LazyValue) eraseControllerHolder).getValue();
      if (state != null) {
        state.dismiss();
      }
      invalidate();
      LifecycleHolder holder = getLifecycleHolder();
      String title = "复制克隆";
      TutorialComposables2.showTutorial(ScopeUpdate.lifecycleScope(holder), getContext(), title);
    } else {
      super.onReleaseResources();
    }
  }

  public OverlayRenderer getOverlayHelper() {
    return (OverlayRenderer) overlayHelperLazy.getValue();
  }

  @Override
  public final void onToolDetached() {
    // For non-zero kinds, this stops scanning, records the guide as shown if it was visible, and
    // dismisses item 6. It then drops both the presenter and the route manager, so the erase hooks
    // skip their work until they are set again.
    if (kind != 0) {
      EraserRouteManager erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        DeleteSelectionController sel =
            (DeleteSelectionController) erase.getRoute(1);
        sel.setScanning(false);
      }
      erase = (EraserRouteManager) eraseControllerHolder;
      if (erase != null) {
        EffectListController effect = erase.getDeleteObjectController();
        if (effect != null) {
          MutableValue guide = effect.guideVisible;
          if ((Boolean) guide.getValue()) {
            guide.setValue(Boolean.FALSE);
            GuideRecorder.markShown("effect_guide");
          }
          PopupItem item = effect.getItem(6);
          if (item != null) {
            item.dismiss();
          }
        }
      }
      cachedMode = null;
      this.eraseControllerHolder = null;
    }
  }

  // Composable content of the tool panel.
  @Override
  public final void renderIndexedItem(int index, Composer f, int changed) {
    // Both cases follow the same Compose restart-group pattern and differ only in their group key
    // and content lambda. If a bit field is not supplied in changed, the method works out whether
    // index and this have changed. Composition is skipped when both are reported unchanged, and
    // updateScope registers a lambda that calls this method again when recomposition is needed.
    switch (this.kind) {
      case 0:
        ComposerImpl al = (ComposerImpl) f;
        al.startRestartGroup(-633539610);
        int changedA = changed;
        if ((changedA & 6) == 0) {
          changedA |= al.changed(index) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
          changedA |= al.changedInstance(this) ? 32 : 16;
        }
        // (changedA & 0x13) equals 18 only when the unchanged bits for index (2) and this (16) are
        // set and bit 1 is clear. In that case the body may be skipped.
        if (al.shouldExecute((changedA & 0x13) != 18, changedA & 1)) {
          ThemeWrapper.apply(AppUtils.composableLambda(91139686, new ContentLambda19(this, index, (byte) 5), al), al, 6);
        } else {
          al.skipToGroupEnd();
        }
        ScopeUpdateScope s = al.endRestartGroup();
        if (s != null) {
          s.updateScope(new SwitchingLambda2(this, index, changed, (byte) 7));
        }

        break;
      default:
        ComposerImpl alD = (ComposerImpl) f;
        alD.startRestartGroup(478718891);
        int changedB = changed;
        if ((changedB & 6) == 0) {
          changedB |= alD.changed(index) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
          changedB |= alD.changedInstance(this) ? 32 : 16;
        }
        if (alD.shouldExecute((changedB & 0x13) != 18, changedB & 1)) {
          ThemeWrapper.apply(AppUtils.composableLambda(-364322517, new ContentLambda19(index, this, (byte) 11), alD), alD, 6);
        } else {
          alD.skipToGroupEnd();
        }
        ScopeUpdateScope sD = alD.endRestartGroup();
        if (sD != null) {
          sD.updateScope(new SwitchingLambda2(this, index, changed, (byte) 13));
        }

        break;
    }
  }
}
