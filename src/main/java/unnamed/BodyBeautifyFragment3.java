/*
 * An editor panel host that connects a FaceBeautyOverlay, two Compose slider states and a lazily
 * built tip drawable to its base class's lifecycle hooks. onStubInflated creates the slider
 * states, onRenderReady resets them to 0.5, launches the setup task on the IO dispatcher and shows
 * the tip, and onContentSet copies the slider values into the overlay as sliderX and sliderY.
 * Touch input passes through onLongPress, which may put a region lying under both fingers of a
 * pinch into selectedOverlay, and forwardEvent, which then feeds the two-finger handler instead of
 * the proxy. Applying posts true on the event bus and launches a main-dispatcher task whose
 * completion posts false and closes the panel.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;
import com.ralbenex.codeutils.StringUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;

public final class BodyBeautifyFragment3 extends ComposeBeautifyHost
{
    /**
     * Built on first getValue; the tip attaches to it, draw paints it over the base content, and
     * refreshOverlay, reset2 and onTouchPressed detach everything from it.
     */
    public final LazyValue drawableManager;
    /**
     * The first read builds the tip and attaches it to drawableManager as a side effect, which
     * also builds drawableManager if it was not yet built; onRenderReady is the only reader here.
     */
    public final LazyValue lazyTip;
    /**
     * Holds null until onStubInflated stores a SnappingSlider, and every reader null-checks it;
     * onContentSet falls back to 0.5 in that case.
     */
    public final MutableState levelSlider;
    /**
     * Same life cycle as levelSlider, for the second slider, whose first range is 0..1 rather than
     * 0..2.5.
     */
    public final MutableState lightSlider;
    /**
     * Built on first use in forwardEvent, which happens only while selectedOverlay is non-null;
     * its listener edits that selection in place.
     */
    public final LazyValue gestureHandler;
    /**
     * Set in onLongPress on ACTION_POINTER_DOWN when a visible region contains both pointers, and
     * reset to null there on ACTION_DOWN; while it is non-null, forwardEvent sends every event to
     * gestureHandler and none to the proxy.
     */
    public SelectionOverlay selectedOverlay;
    /** Cleared by refreshOverlay; the base has no such flag and nothing reads it. */
    public boolean overlayShown;

    /**
     * Passes its three inputs to the base and only prepares holders: the lazy values build nothing
     * until first read, and both slider states start as null.
     */
    public BodyBeautifyFragment3(FragmentBodyBeautifyBinding fragmentbodybeautifybinding, ZoomableImageView zoomableimageview, ViewConfig viewconfig)
    {
        super(fragmentbodybeautifybinding, zoomableimageview, viewconfig);
        // The three LazyValues used LambdaFactory, told apart by the kind byte (0, 1, 2).
        // LambdaFactory kind 0: the editor's tip manager, Lazy2.create.
        drawableManager = new LazyValue(() -> Lazy2.create(this), null);
        // LambdaFactory kind 1: the editor's tip, made as the slim editor's
        // (BodyBeautifyFragment5.createEffect): its text through Lazy2.createWithMessage, placed by
        // SwitchFunction32 kind 0 (a TextDrawable's place), attached to the tip manager.
        lazyTip = new LazyValue(() -> {
            // The message is passed as a supplier, so the string lookup runs only when that
            // supplier is called; the new tip joins drawableManager before it is returned, so the
            // first read of lazyTip already has it attached.
            Tip tip = new Tip(null, 1, Integer.MAX_VALUE, 5000L, () -> Lazy2.createWithMessage(this, R.string.body_breasts_tip), new SwitchFunction32(this, (byte)0));
            ((DrawableManager)drawableManager.getValue()).attachDrawable(tip);
            return tip;
        }, null);
        // With the structural equality policy, storing a value equal to the current one does not
        // notify readers.
        levelSlider = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        lightSlider = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // LambdaFactory kind 2: the two-finger handler of the circle held in
        // selectedOverlay (forwardEvent feeds it); its listener is GestureHandler case 0.
        gestureHandler = new LazyValue(() -> {
            // SelectionTransformListener implements onMove, onPinch and onRotate; only the
            // rotateListener field is assigned here.
            TouchGestureHandler2 handler = new TouchGestureHandler2();
            handler.rotateListener = new SelectionTransformListener(this);
            return handler;
        }, null);
    }
    @Override
    public final OperationPolicy getOperationPolicy()
    {
        // Always the shared FunctionAction.beautyFace policy, whatever the editor's state.
        return FunctionAction.beautyFace;
    }

    public final void refreshOverlay()
    {
        // While the base reports processing, both the flag and the attached drawables are left as
        // they are.
        if (!super.isProcessing())
        {
            overlayShown = false;
            ((DrawableManager)drawableManager.getValue()).detachAll();
        }
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // Base content first, then the manager's drawables, so the tip is painted over the image.
        super.draw(canvas);
        ((DrawableManager)drawableManager.getValue()).draw(canvas);
    }

    @Override
    public final void reset2()
    {
        // Base reset first, then the tip is detached; unlike refreshOverlay this runs even while
        // processing.
        super.reset2();
        ((DrawableManager)drawableManager.getValue()).detachAll();
    }

    @Override
    public final void onOperationApplied()
    {
        // Null when content is not a FaceBeautyOverlay; that case closes the panel exactly like an
        // inactive overlay.
        FaceBeautyOverlay overlay = getContent();
        // Logs the overlay's active and refreshing flags under the tag test_, both as null when
        // there is no overlay.
        LogUtils.error("test_", overlay != null ? Boolean.valueOf(overlay.isActive()) : null, overlay != null ? Boolean.valueOf(overlay.refreshing) : null);
        if (overlay == null || !overlay.isActive())
        {
            // With no active overlay the panel simply closes; no bus event is posted and no task
            // is launched.
            dismissPanel();
            return;
        } else
        {
            // A refresh in progress makes apply a no-op: the panel stays open and the busy state
            // is not posted.
            if (overlay.refreshing)
            {
                return;
            }
            LazyValue bus = EventBusHelper.eventBus;
            // The busy state is posted before launch; the completion handler sliderCallback(2)
            // posts the matching false and dismisses the panel, and invokeOnCompletion fires on
            // normal end, failure or cancellation alike.
            EventBusHelper.postTrue();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // BreastApplyTask runs on the main dispatcher inside the lifecycle holder's scope, so
            // destroying that lifecycle cancels it, which still triggers the completion handler.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BreastApplyTask(overlay, this)).invokeOnCompletion(sliderCallback(2));
            return;
        }
    }

    /**
     * Narrows the base's content field to FaceBeautyOverlay; any other type, or null, gives null,
     * which is why every caller in this class checks the result.
     */
    @Override
    public final FaceBeautyOverlay getContent()
    {
        PhotoFixGestureListener photofixgesturelistener = content;
        if (photofixgesturelistener instanceof FaceBeautyOverlay)
        {
            return (FaceBeautyOverlay)photofixgesturelistener;
        } else
        {
            return null;
        }
    }

    @Override
    public final int getFeatureType()
    {
        return 0;
    }

    @Override
    public final void onContentSet(PhotoFixGestureListener photofixgesturelistener)
    {
        super.onContentSet(photofixgesturelistener);
        // Base handling runs first; only a FaceBeautyOverlay then receives the sliders' current
        // animated values, level as sliderX and light as sliderY.
        if (photofixgesturelistener instanceof FaceBeautyOverlay)
        {
            float f;
            float f1;
            FaceBeautyOverlay overlay = (FaceBeautyOverlay)photofixgesturelistener;
            SliderState4 level = (SnappingSlider)levelSlider.getValue();
            if (level != null)
            {
                f = level.getAnimatedValue();
            } else
            {
                // 0.5 matches the start value given in onStubInflated and the reset in
                // onRenderReady, so an overlay set before the sliders exist gets the same
                // midpoint.
                f = 0.5F;
            }
            overlay.sliderX = f;
            SliderState4 light = (SnappingSlider)lightSlider.getValue();
            if (light != null)
            {
                f1 = light.getAnimatedValue();
            } else
            {
                f1 = 0.5F;
            }
            overlay.sliderY = f1;
        }
    }

    // This editor's set-up (setup task, sliders, tip), named onReleaseResources in its callers:
    // the chain runs onReleaseResources at onDetach, so it is its attach hook onRenderReady
    // (where the other editors set up), and the base's onReleaseResources disposes the panel.
    @Override
    public final void onRenderReady()
    {
        super.onRenderReady();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The setup task runs on the IO dispatcher in the lifecycle scope; the slider reset,
        // redraw and tip below do not wait for it.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, BreastSetupTaskKt.breastSetupTask(this));
        SliderState4 sliderstate4 = (SnappingSlider)levelSlider.getValue();
        if (sliderstate4 != null)
        {
            // Puts the level slider back to 0.5; when onStubInflated has not run yet the state is
            // still null and this is skipped.
            sliderstate4.setValue3(0.5F);
        }
        sliderstate4 = (SnappingSlider)lightSlider.getValue();
        if (sliderstate4 != null)
        {
            sliderstate4.setValue3(0.5F);
        }
        // Redraws after both resets so the canvas matches the slider values before the tip
        // appears.
        invalidate();
        // This first read builds the tip and attaches it to drawableManager, then show displays
        // it.
        Tip tip = (Tip)lazyTip.getValue();
        if (tip != null)
        {
            tip.show();
        }
    }

    @Override
    public final boolean canShowOverlay()
    {
        return false;
    }

    /**
     * Branches on the masked action of each event: ACTION_DOWN drops any held region,
     * ACTION_POINTER_DOWN searches for one, and other actions pass straight through. Every path
     * ends in content.onLongPress when content exists and returns false otherwise; the proxy sees
     * the event only when a pointer-down finds no region.
     */
    @Override
    public final boolean onLongPress(MotionEvent motionevent)
    {
        int actionMasked = motionevent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN)
        {
            // A second finger has just gone down, so pointer indices 0 and 1 both exist for the
            // hit test below.
            if (actionMasked == MotionEvent.ACTION_POINTER_DOWN)
            {
                // Cleared before the search so a miss leaves no stale selection from an earlier
                // pinch.
                selectedOverlay = null;
                FaceBeautyOverlay overlay = getContent();
                if (overlay != null)
                {
                    Iterable faces = overlay.getFaceSet();
                    if (faces != null)
                    {
                        // The loop does not stop at a hit: when several visible regions contain
                        // both points, the last one in iteration order is kept, and longPressed is
                        // set on the content for each hit.
                        for (SelectionOverlay candidate : (Iterable<SelectionOverlay>)faces)
                        {
                            // both pointers of the pinch must lie on the same visible target
                            if (candidate.visible && candidate.containsPoint(motionevent.getX(0), motionevent.getY(0)) && candidate.containsPoint(motionevent.getX(1), motionevent.getY(1)))
                            {
                                selectedOverlay = candidate;
                                FaceBeautyOverlay current = getContent();
                                if (current != null)
                                {
                                    current.longPressed = true;
                                }
                            }
                        }
                    }
                }
                // No region lies under both fingers: the pinch goes to the proxy and then to the
                // content, and the content's answer is returned.
                if (selectedOverlay == null)
                {
                    LayoutMeasurable processor = proxy;
                    if (processor != null)
                    {
                        processor.onTouchEvent(motionevent);
                    }
                    PhotoFixGestureListener listener = content;
                    if (listener != null)
                    {
                        return listener.onLongPress(motionevent);
                    }
                    return false;
                }
            }
        } else
        {
            // A new first finger ends any previous selection, so forwardEvent sends the following
            // events back to the proxy.
            selectedOverlay = null;
        }
        // Reached on ACTION_DOWN, on other actions and after a hit; in the hit case the proxy does
        // not receive this event.
        PhotoFixGestureListener photofixgesturelistener = content;
        if (photofixgesturelistener != null)
        {
            return photofixgesturelistener.onLongPress(motionevent);
        } else
        {
            return false;
        }
    }

    @Override
    public final PhotoFixGestureListener createInitialContent()
    {
        Context context = getContext();
        LifecycleOwner host = getLifecycleHolder();
        ZoomableImageView zoomableimageview = canvasState;
        // The overlay is built on the base's canvasState with this host's context and lifecycle
        // holder.
        FaceBeautyOverlay faceBeautyOverlay = new FaceBeautyOverlay(zoomableimageview, host, context);
        // One holder serves the marker head's three callback slots, so it sees the whole drag.
        MarkerLimitHolder holder = new MarkerLimitHolder(this);
        MarkerList markerlist = faceBeautyOverlay.getFaceSet();
        markerlist.getMarkerHeadDrawable().reportTouch = holder;
        markerlist.getMarkerHeadDrawable().targetMatrix = holder;
        markerlist.getMarkerHeadDrawable().active = holder;
        return faceBeautyOverlay;
    }

    @Override
    public final void forwardEvent(MotionEvent motionevent)
    {
        // While a region is held, every event drives the two-finger handler and none reaches the
        // proxy; otherwise events go to the proxy, or are dropped when it is null.
        if (selectedOverlay != null)
        {
            ((TouchGestureHandler2)gestureHandler.getValue()).onTouchEvent(motionevent);
            return;
        }
        LayoutMeasurable processor = proxy;
        if (processor != null)
        {
            processor.onTouchEvent(motionevent);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final void onTouchPressed()
    {
        // After base handling, every press stops drawing the face set and removes the tip; a null
        // overlay or face set skips only the drawing step.
        super.onTouchPressed();
        FaceBeautyOverlay faceBeautyOverlay = getContent();
        if (faceBeautyOverlay != null)
        {
            MarkerList markerlist = faceBeautyOverlay.getFaceSet();
            if (markerlist != null)
            {
                markerlist.drawEnabled = false;
            }
        }
        ((DrawableManager)drawableManager.getValue()).detachAll();
    }

    @Override
    public final void onHelp()
    {
        // parentHolder is cast to the binding to reach its view model; with no view model, help
        // does nothing. The page is created with 13, no second argument and the same title literal
        // that getTitle returns.
        BaseSupportFragment basesupportfragment = ((FragmentBodyBeautifyBinding)parentHolder).mViewModel;
        if (basesupportfragment != null)
        {
            basesupportfragment.start(SignFragment.createSignFragment(13, null, "\u4E30\u6EE1"));
        }
    }

    @Override
    public final void onSetupComplete()
    {
    }

    @Override
    public final String getTitle()
    {
        return "\u4E30\u6EE1";
    }

    @Override
    public final int getEditMode()
    {
        // The mode comes from the base's uiState type rather than a fixed value.
        return uiState.getType();
    }

    @Override
    public final void onStubInflated()
    {
        // The sliders exist only from here on; before this every reader sees null. The first
        // ranges are 0..2.5 and 0..1 with 0.025 and 0.01 as fourth arguments, and 2.5 / 0.025 and
        // 1.0 / 0.01 both give 100, the top of the shared 0..100 second range; both start at 0.5.
        super.onStubInflated();
        SnappingSlider slider = SnappingSliderFactory.createSliderState(new FloatRange3(0.0F, 2.5F), new FloatRange3(0.0F, 100F), 0.5F, 0.025F, 0.0F, false, 496);
        // ComposeDelegate reads this state during composition, so storing the slider recomposes it
        // and the empty group addSliderControl emits for null gives way to the real row.
        levelSlider.setValue(slider);
        slider = SnappingSliderFactory.createSliderState(new FloatRange3(0.0F, 1.0F), new FloatRange3(0.0F, 100F), 0.5F, 0.01F, 0.0F, false, 496);
        lightSlider.setValue(slider);
    }

    /**
     * Emits one column with the level row, a spacer of height 4 and the light row, inside a
     * restart group so the function can be re-run alone. The body is skipped when the host
     * instance is unchanged and no re-run is forced.
     */
    @Override
    public final void ComposeDelegate(final int index, Composer composer, final int start)
    {
        ComposerImpl composerimpl = (ComposerImpl)composer;
        composerimpl.startRestartGroup(-1101169174);
        int i;
        // Only the host instance is compared: 32 marks it changed, 16 unchanged; when the caller
        // already set bits 0x30, its value is taken as given.
        if ((start & 0x30) == 0)
        {
            if (composerimpl.changedInstance(this))
            {
                i = 32;
            } else
            {
                i = 16;
            }
            i |= start;
        } else
        {
            i = start;
        }
        // The body runs unless the host bits hold the unchanged value 16 with bit 0 clear; for
        // example i = 16 skips, while 17 or 32 runs.
        if (composerimpl.shouldExecute((i & 0x11) != 16, i & 1))
        {
            boolean isLandscape;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; landscape narrows the side
            // padding from 16 to 12 and adds fillMaxHeight below.
            if (((Configuration)composerimpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2)
            {
                isLandscape = true;
            } else
            {
                isLandscape = false;
            }
            float f;
            if (isLandscape)
            {
                f = 12F;
            } else
            {
                f = 16F;
            }
            Modifier empty = Modifier.Companion;
            // Padding is side f, top 15, side f, bottom 39, chained after the full-width
            // background, so the background colour also fills the padded area.
            Modifier modifier = PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(empty, 1.0F), ColorUtils2.color(4211081215L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()).then(isLandscape ? SizeKt.fillMaxHeight(empty, 1.0F) : empty), f, 15F, f, 39F, 0);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerimpl, 0);
            int j = Long.hashCode(composerimpl.getCompoundKeyHash());
            CompositionLocalMap persistenthashmap = composerimpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerimpl, modifier);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created only while inserting, otherwise the existing one is
            // reused; the measure policy, composition locals, key hash and modifier are then
            // written to it in this order.
            composerimpl.startReusableNode();
            if (composerimpl.getInserting())
            {
                composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else
            {
                composerimpl.useNode();
            }
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistenthashmap);
            Integer integer = Integer.valueOf(j);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composerimpl);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Reading the state inside composition subscribes this scope, so replacing the slider
            // recomposes the panel.
            SnappingSlider slider = (SnappingSlider)levelSlider.getValue();
            // Each callback is remembered in its own slot and rebuilt only when the host instance
            // changed or the slot is still empty; the six slots are read in a fixed order, which
            // has to stay the same between compositions because slots are matched by position.
            boolean changed = composerimpl.changedInstance(this);
            Object remembered = composerimpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed || remembered == emptyMarker)
            {
                remembered = new SwitchFunction32(this, (byte)1);
                composerimpl.updateRememberedValue(remembered);
            }
            Function3 trifunction = (Function3)remembered;
            changed = composerimpl.changedInstance(this);
            remembered = composerimpl.rememberedValue();
            if (changed || remembered == emptyMarker)
            {
                remembered = sliderCallback(3);
                composerimpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1)remembered;
            changed = composerimpl.changedInstance(this);
            Object finishedCallback = composerimpl.rememberedValue();
            if (changed || finishedCallback == emptyMarker)
            {
                finishedCallback = sliderCallback(4);
                composerimpl.updateRememberedValue(finishedCallback);
            }
            // Moves the host's changed bits (0x30) up to 0x70000, the slot above the five
            // arguments; addSliderControl checks only the lower slots, so all five arguments are
            // compared afresh there.
            int sliderFlags = i << 12 & 0x70000;
            // Level row: formatter SwitchFunction32 kind 1, change callback sliderCallback(3),
            // finish callback sliderCallback(4).
            addSliderControl(R.string.level, slider, trifunction, function1, ((Function1) (finishedCallback)), composerimpl, sliderFlags);
            // A spacer of height 4 separates the level and light rows.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.height(empty, 4F), composerimpl, 6);
            slider = (SnappingSlider)lightSlider.getValue();
            changed = composerimpl.changedInstance(this);
            remembered = composerimpl.rememberedValue();
            if (changed || remembered == emptyMarker)
            {
                remembered = new SwitchFunction32(this, (byte)2);
                composerimpl.updateRememberedValue(remembered);
            }
            trifunction = (Function3)remembered;
            changed = composerimpl.changedInstance(this);
            remembered = composerimpl.rememberedValue();
            if (changed || remembered == emptyMarker)
            {
                remembered = sliderCallback(0);
                composerimpl.updateRememberedValue(remembered);
            }
            function1 = (Function1)remembered;
            changed = composerimpl.changedInstance(this);
            finishedCallback = composerimpl.rememberedValue();
            if (changed || finishedCallback == emptyMarker)
            {
                finishedCallback = sliderCallback(1);
                composerimpl.updateRememberedValue(finishedCallback);
            }
            // The light row reuses the level row's flags; its callbacks are formatter kind 2,
            // sliderCallback(0) on change and sliderCallback(1) on finish.
            addSliderControl(R.string.body_breasts_light, slider, trifunction, function1, ((Function1) (finishedCallback)), composerimpl, sliderFlags);
            // Closes the column node opened above, whose children are the two rows and the spacer.
            composerimpl.endNode();
        } else
        {
            // Skipping keeps the children exactly as they were last composed.
            composerimpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null)
        {
            // On restart, the same index and start flags are passed back.
            // SwitchingLambda2 case 8 (composeContent = this ComposeDelegate).
            scope.updateScope((c, x) -> {
                this.ComposeDelegate(index, c, RecomposeScopeImplKt.updateChangedFlags(start | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Compares each argument the caller left unmarked, then renders a full-width header row for
     * the slider with the resolved label, or emits only an empty group when slider is null.
     */
    public final void addSliderControl(final int labelRes, final SnappingSlider slider, final Function3 valueFormatter, final Function1 onValueChange, final Function1 onValueChangeFinished, Composer composer, final int changed1)
    {
        ComposerImpl composerimpl = (ComposerImpl)composer;
        composerimpl.startRestartGroup(396705273);
        int i;
        // Each argument gets a pair of bits: changed gives 4, 32, 256, 2048 and 16384, unchanged
        // gives 2, 16, 128, 1024 and 8192, in argument order.
        if ((changed1 & 6) == 0)
        {
            if (composerimpl.changed(labelRes))
            {
                i = 4;
            } else
            {
                i = 2;
            }
            i |= changed1;
        } else
        {
            i = changed1;
        }
        if ((changed1 & 0x30) == 0)
        {
            int j;
            if (composerimpl.changed(slider))
            {
                j = 32;
            } else
            {
                j = 16;
            }
            i |= j;
        }
        if ((changed1 & 0x180) == 0)
        {
            int k;
            if (composerimpl.changedInstance(valueFormatter))
            {
                k = 256;
            } else
            {
                k = 128;
            }
            i |= k;
        }
        if ((changed1 & 0xc00) == 0)
        {
            int l;
            if (composerimpl.changedInstance(onValueChange))
            {
                l = 2048;
            } else
            {
                l = 1024;
            }
            i |= l;
        }
        if ((changed1 & 0x6000) == 0)
        {
            int i1;
            if (composerimpl.changedInstance(onValueChangeFinished))
            {
                i1 = 16384;
            } else
            {
                i1 = 8192;
            }
            i |= i1;
        }
        // 0x2493 masks bit 0 plus the low bit of each pair, and 9362 is the sum of the five
        // unchanged values, so the body is skipped only when every argument is unchanged and bit 0
        // is clear.
        if (!composerimpl.shouldExecute((i & 0x2493) != 9362, i & 1))
        {
            composerimpl.skipToGroupEnd();
        } else
        if (slider == null)
        {
            // A null slider still emits a group with its own key, so switching to a real slider
            // later is seen as different content in the same place.
            composerimpl.startReplaceGroup(-1502936329);
            composerimpl.endReplaceGroup();
        } else
        {
            composerimpl.startReplaceGroup(-1502936328);
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The label is resolved from the resource id during composition.
            String s = StringResources_androidKt.stringResource(labelRes, composerimpl, 0);
            // Shifting by 15 moves the formatter, change and finish bits to renderHeaderRow's
            // eighth, ninth and tenth argument slots; 6 fills the lowest slot, and 108 is passed
            // unchanged.
            int shifted = i << 15;
            SliderHeaderRow.renderHeaderRow(modifier, s, null, null, slider, 0L, null, valueFormatter, onValueChange, onValueChangeFinished, composerimpl, (shifted & 0x1c00000) | 6 | (shifted & 0xe000000) | (shifted & 0x70000000), 108);
            composerimpl.endReplaceGroup();
        }
        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null)
        {
            // The restart passes changed1 as received, not the locally computed flags.
            // SliderPanelLambda kind 0: the restart with the same arguments.
            scope.updateScope((c, x) -> {
                this.addSliderControl(labelRes, slider, valueFormatter, onValueChange, onValueChangeFinished, c, RecomposeScopeImplKt.updateChangedFlags(changed1 | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * SliderLambda, by kind: 3 and 0 the level's and the light's drag start, 4 and 1 their
     * drag end (SliderHeaderRow hands each the slider), 2 the apply's completion. A reading: a drag
     * hides the circles so the effect shows, its end shows them again; the apply's end clears the
     * busy state posted before it and closes the panel, as the slim editor's confirm ends.
     */
    public final Function1 sliderCallback(int kind)
    {
        return arg -> {
            FaceBeautyOverlay overlay = getContent();
            // Kind 2 does not need the overlay: the busy state is cleared and the panel dismissed
            // even when the content is gone.
            if (kind == 2)
            {
                EventBusHelper.postFalse();
                dismissPanel();
            } else if (overlay != null)
            {
                // Kinds 0 and 3 give false and kinds 1 and 4 give true; for kind 4, 4 != 0 && 4 !=
                // 3 is true. With no overlay these kinds do nothing, not even a redraw.
                overlay.getFaceSet().drawEnabled = kind != 0 && kind != 3;
                invalidate();
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * GestureHandler case 0: the held circle (selectedRegion, here selectedOverlay) moved,
     * sized within 0.2..20 and turned by two fingers. The written TransformMatrix's scale is about
     * (0, 0), so the pinch scales about the circle's centre (as MuscleBeautifyController's
     * LayerTransformListener, the same bag's case 1); currentScale is its getScale.
     */
    static final class SelectionTransformListener implements TouchGestureListener
    {
        /**
         * Read on every callback, so the listener always acts on the fragment's current
         * selectedOverlay.
         */
        final BodyBeautifyFragment3 fragment;

        SelectionTransformListener(BodyBeautifyFragment3 fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onMove(MotionEvent motionEvent, float dx, float dy)
        {
            // getClass throws NullPointerException for a null event; the event is not otherwise
            // used.
            motionEvent.getClass();
            // Read once so the check and the edit use the same object; with no selection the move
            // is ignored and nothing is redrawn.
            final TransformMatrix selectedRegion = fragment.selectedOverlay;
            if (selectedRegion != null) {
                selectedRegion.translate(dx, dy);
                fragment.invalidate();
            }
        }

        @Override
        public void onPinch(MotionEvent motionEvent, float factor, float focusX, float focusY)
        {
            motionEvent.getClass();
            final TransformMatrix selectedRegion = fragment.selectedOverlay;
            if (selectedRegion != null) {
                // Clamp example: at scale 15 a factor of 2 would give 30, so factor becomes 20 /
                // 15 ≈ 1.333 and the scale ends at 20; at 0.3 a factor of 0.5 would give 0.15, so
                // factor becomes 0.2 / 0.3 ≈ 0.667.
                final float currentScale = selectedRegion.getScale();
                final float nextScale = currentScale * factor;
                if (nextScale > 20.0f) {
                    factor = 20.0f / currentScale;
                }
                else if (nextScale < 0.2f) {
                    factor = 0.2f / currentScale;
                }
                // focusX and focusY are not used; only the region's own centre anchors the scale.
                final android.graphics.PointF center = selectedRegion.center();
                selectedRegion.scaleAround(factor, factor, center.x, center.y);
                fragment.invalidate();
            }
        }

        @Override
        public void onRotate(MotionEvent event, float degrees, float focusX, float focusY)
        {
            event.getClass();
            final TransformMatrix selectedRegion = fragment.selectedOverlay;
            if (selectedRegion != null) {
                // The angle is applied as given, with no limit.
                selectedRegion.rotate(degrees);
                fragment.invalidate();
            }
        }
    }

    /**
     * MultiTargetHolder kind 7: the marker head's holder. onResult does nothing (the
     * bag's, for every kind); matches allows at most 8 markers.
     */
    static final class MarkerLimitHolder implements ResultCallback9, Filter
    {
        /**
         * Typed as Object but cast to BodyBeautifyFragment3 in matches, so it has to be that
         * fragment once the limit is reached.
         */
        public Object target;

        MarkerLimitHolder(Object target)
        {
            this.target = target;
        }

        @Override
        public void onResult(TouchMatrixState state)
        {
            // Only a null check on the state; the result is otherwise ignored.
            state.getClass();
        }

        @Override
        public boolean matches(TouchMatrixState state)
        {
            // Example: 7 markers give false and no dialog; 8 or more show the limit text with 8
            // filled in, when a view model exists, and give true.
            boolean z = false;
            state.getClass();
                // Kind 7 allows at most 8 entries in state.markerList. At the limit it shows the limit
                // dialog if a view model exists, and it reports a match either way.
                if (state.markerList.size() >= 8) {
                    BodyBeautifyFragment7 viewModel = ((FragmentBodyBeautifyBinding) ((BodyBeautifyFragment3) this.target).parentHolder).mViewModel;
                    if (viewModel != null) {
                        // The other version's DialogBuilder (its "super dialog") is the app's tip
                        // dialog here (LimitDialog, shared with the muscle editor); FilterUtils.getString
                        // is StringUtils'.
                        LimitDialog.show(viewModel.requireContext(), StringUtils.getString(com.zalnero.removal.R.string.body_num_limit, Integer.valueOf(8)));
                    }
                    z = true;
                }
                return z;
        }
    }

}
