package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.ArrayList;

/**
 * Each lambdaId selects one case of invoke, and each case casts first to fourth to its own types.
 * The id given to a constructor must therefore match the order and types of the four objects. Ids
 * 0 to 12 have their own case; any other id falls to the default case.
 */
public final class ComposeContentLambda9 implements zf6 {
    public final byte lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixed id 4, because case 4 reads first as xf6, second as LabelOptions, third as zf6 and
     * fourth as if6.
     */
    public ComposeContentLambda9(xf6 labelFactory, LabelOptions labelOptions, zf6 itemContent, if6 action) {
        this.lambdaId = (byte) 4;
        this.first = labelFactory;
        this.second = labelOptions;
        this.third = itemContent;
        this.fourth = action;
    }

    /**
     * The caller picks the id here, so the four objects must be passed in the order the matching
     * case casts them.
     */
    public ComposeContentLambda9(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.lambdaId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixed id 5. The delegate goes into third and the modifier into second because case 5 reads
     * them from those fields. Swapping the assignments would make its casts fail.
     */
    public ComposeContentLambda9(AdRequestHandler3 adRequestHandler3, DensityDelegate densityDelegate, pw9 modifier, Marker marker) {
        this.lambdaId = (byte) 5;
        this.first = adRequestHandler3;
        this.third = densityDelegate;
        this.second = modifier;
        this.fourth = marker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These are read once per call and shared by all cases. A value is built and handed to k0
        // only when M() returns emptyMarker, or when a change check reports true.
        qd7 nodeFactory = cg8.l1;
        pw9 baseModifier = mw9.a;
        zek emptyMarker = e03.a;
        s6g unit = s6g.a;
        switch (this.lambdaId) {
            case 0: {
                lgd slotRenderer = (lgd) obj;
                f03 composer = (f03) obj2;
                ((Integer) obj3).intValue();
                al6 composerImpl = (al6) composer;
                il8 navigationState = (il8) this.first;
                // This value has no keys, so the factory keeps the first slotRenderer it was built
                // with for as long as the stored value stays.
                Object factoryValue = composerImpl.M();
                if (factoryValue == emptyMarker) {
                    factoryValue = new wk8(slotRenderer, new ComposeStateFactory((z6a) this.fourth, (byte) 7));
                    composerImpl.k0(factoryValue);
                }
                wk8 contentFactory = (wk8) factoryValue;
                Object layoutStateValue = composerImpl.M();
                if (layoutStateValue == emptyMarker) {
                    layoutStateValue = new aze(new pv7(contentFactory));
                    composerImpl.k0(layoutStateValue);
                }
                aze rememberedState = (aze) layoutStateValue;
                // Without a navigation state the scheduler and effect setup are skipped, but an
                // a0/q(false) pair is still emitted on that path.
                if (navigationState != null) {
                    composerImpl.a0(1743490539);
                    composerImpl.a0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    a3c scheduler;
                    // When the fingerprint is "robolectric", the scheduler is built without a View
                    // and kept once. A null fingerprint takes the View path.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.a0(1345548711);
                        Object schedulerValue = composerImpl.M();
                        if (schedulerValue == emptyMarker) {
                            schedulerValue = new b3c();
                            composerImpl.k0(schedulerValue);
                        }
                        scheduler = (b3c) schedulerValue;
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(1345729441);
                        View view = (View) composerImpl.j(wv.f);
                        // If the current View differs from the stored one, the scheduler is looked
                        // up again rather than kept from the old View.
                        boolean viewChanged = composerImpl.f(view);
                        Object schedulerValue = composerImpl.M();
                        if (viewChanged || schedulerValue == emptyMarker) {
                            // reuse a scheduler already attached to the view, otherwise attach a new one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // The view tag makes all content on the same View share one scheduler.
                            // A tag of any other type is ignored and overwritten.
                            a3c taggedScheduler = tag instanceof a3c ? (a3c) tag : null;
                            if (taggedScheduler == null) {
                                schedulerValue = new ez(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                            } else {
                                schedulerValue = taggedScheduler;
                            }
                            composerImpl.k0(schedulerValue);
                        }
                        scheduler = (a3c) schedulerValue;
                        composerImpl.q(false);
                    }
                    composerImpl.q(false);
                    Object[] keys = {navigationState, contentFactory, rememberedState, scheduler};
                    // The effect callback is rebuilt when any of the four keys reports a change.
                    // The same four objects are passed to y2k.d as keys.
                    boolean changed = composerImpl.f(navigationState) | composerImpl.h(contentFactory) | composerImpl.h(rememberedState) | composerImpl.h(scheduler);
                    Object effectValue = composerImpl.M();
                    if (changed || effectValue == emptyMarker) {
                        PrefetchLaunchCallback callback = new PrefetchLaunchCallback(navigationState, contentFactory, rememberedState, scheduler, (byte) 25);
                        composerImpl.k0(callback);
                        effectValue = callback;
                    }
                    y2k.d(keys, (mf6) effectValue, composerImpl);
                    composerImpl.q(false);
                } else {
                    composerImpl.a0(1744076749);
                    composerImpl.q(false);
                }
                // static read; the value is not used
                int layoutFlag = jl8.a;
                pw9 modifier = (pw9) this.second;
                // The gwf modifier is appended only when there is a navigation state. A null
                // result from then keeps the original modifier.
                if (navigationState != null) {
                    pw9 then = modifier.then(new gwf(navigationState));
                    if (then != null) {
                        modifier = then;
                    }
                }
                // The content lambda is rebuilt when either the factory or the item content
                // changes.
                boolean contentChanged = composerImpl.f(contentFactory) | composerImpl.f((zk8) this.third);
                Object contentValue = composerImpl.M();
                if (contentChanged || contentValue == emptyMarker) {
                    contentValue = new ComposableLambdaFactoryRow(contentFactory, (zk8) this.third, (byte) 1);
                    composerImpl.k0(contentValue);
                }
                wye.b(rememberedState, modifier, (xf6) contentValue, composerImpl, 8);
                return unit;
            }
            case 1: {
                ((Integer) obj).intValue();
                al6 composerImpl = (al6) ((f03) obj2);
                int intValue = ((Integer) obj3).intValue();
                // R receives bit 0 of the flags and whether bits 0 and 4 differ from "bit 4 only".
                // For example, flags 16 gives (0, false) and flags 17 gives (1, true). When R
                // returns false, the body is skipped through U.
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    Object callbackValue = composerImpl.M();
                    if (callbackValue == emptyMarker) {
                        // This callback is created once with no keys, so the same instance is
                        // reused on every later call.
                        callbackValue = new ChipCallback((byte) 26);
                        composerImpl.k0(callbackValue);
                    }
                    ChipPanel.render((HairGenerator) this.first, (if6) this.second, (if6) this.third, (if6) this.fourth, (mf6) callbackValue, composerImpl, 24584);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 2: {
                SeekSlider slider = (SeekSlider) obj;
                float progress = ((Float) obj2).floatValue();
                boolean fromUser = ((Boolean) obj3).booleanValue();
                slider.getClass();
                // Only changes marked fromUser write an intensity; other moves leave the store
                // untouched.
                if (fromUser) {
                    // An index outside the list yields null, and then nothing is written.
                    BeautyItem beautyItem = (BeautyItem) Lists.getOrNull(((aie) ((MultiStateHolder) this.second).indexState).getIntValue(), (ArrayList) this.first);
                    if (beautyItem != null) {
                        BeautyEffect effect = beautyItem.effect;
                        BeautyRange range = beautyItem.range;
                        // For an effect whose default is 0, the fraction is progress/100, so
                        // progress 30 gives 0.3. For other effects it is (progress + 50)/100, so
                        // progress 0 gives 0.5 and progress 50 gives 1.0.
                        double intensity = range.defaultValue == 0.0d
                                ? MathHelper.interpolate(range.maxValue, 0.0d, progress / 100.0f, 0.0d)
                                : MathHelper.interpolate(range.maxValue, 0.0d, (progress + 50.0f) / 100.0f, 0.0d);
                        ((FaceBeautyStore) this.third).setIntensity(effect.name, intensity);
                        // The intensity is read back after the write and compared with == on
                        // doubles. Only an exact match with the default stores false.
                        String name = effect.name;
                        ((BeautyValueMap) this.fourth).put(name, !(((FaceBeautyStore) this.third).getIntensity(name) == range.defaultValue));
                    }
                }
                return unit;
            }
            case 3: {
                pw9 modifier = (pw9) obj;
                al6 composerImpl = (al6) ((f03) obj2);
                ((Integer) obj3).intValue();
                modifier.getClass();
                // This case returns a modifier instead of unit. Its a0 group is closed by q(false)
                // just before the return.
                composerImpl.a0(-1956373098);
                Object scaleValue = composerImpl.M();
                if (scaleValue == emptyMarker) {
                    // The scale value starts at 1.0 and is built once.
                    scaleValue = new m20(Float.valueOf(1.0f), sdl.a, null, 12);
                    composerImpl.k0(scaleValue);
                }
                m20 scale = (m20) scaleValue;
                Object stateValue = composerImpl.M();
                if (stateValue == emptyMarker) {
                    // The state is built only once. Later calls go through update, so new values
                    // in first to fourth take effect without replacing the state.
                    stateValue = new PressAnimationState(true, (CollectionSource) this.first, (SuspendHandler) this.second, (nd3) this.third, (mf6) this.fourth);
                    composerImpl.k0(stateValue);
                }
                PressAnimationState animationState = (PressAnimationState) stateValue;
                animationState.update(true, (CollectionSource) this.first, (SuspendHandler) this.second, (nd3) this.third, (mf6) this.fourth);
                boolean stateChanged = composerImpl.h(animationState);
                Object disposeValue = composerImpl.M();
                // The callback passed to y2k.a is rebuilt only when animationState changes.
                if (stateChanged || disposeValue == emptyMarker) {
                    disposeValue = new AnimationCallback(animationState, (byte) 0);
                    composerImpl.k0(disposeValue);
                }
                y2k.a(animationState, (mf6) disposeValue, composerImpl);
                boolean scaleChanged = composerImpl.h(scale);
                Object layerValue = composerImpl.M();
                if (scaleChanged || layerValue == emptyMarker) {
                    layerValue = new AnimationCallbackTwo(scale, (byte) 0);
                    composerImpl.k0(layerValue);
                }
                pw9 layered = nfk.f(modifier, (mf6) layerValue);
                boolean handlerChanged = composerImpl.h(animationState) | composerImpl.h((nd3) this.third) | composerImpl.h(scale);
                Object handlerValue = composerImpl.M();
                if (handlerChanged || handlerValue == emptyMarker) {
                    handlerValue = new PointerCallback(animationState, (nd3) this.third, scale, (byte) 0);
                    composerImpl.k0(handlerValue);
                }
                pw9 result = i4f.b(layered, unit, (PointerInputEventHandler) handlerValue);
                composerImpl.q(false);
                return result;
            }
            case 4: {
                LabelScope scope = (LabelScope) obj;
                f03 composer = (f03) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 1 and 2 are both clear, the scope's change result is folded in: 4 if f
                // reports a change, 2 otherwise. The body then runs unless the flags masked with
                // 19 equal 18. For example, flags 18 or 22 skip the body, while flags 19 runs it.
                if ((intValue & 6) == 0) {
                    intValue |= ((al6) composer).f(scope) ? 4 : 2;
                }
                al6 composerImpl = (al6) composer;
                if (!composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
                    composerImpl.U();
                    return unit;
                }
                String label = (String) ((xf6) this.first).invoke(composerImpl, 0);
                // A blank label is reported through am7.c with this message before rendering.
                if (hxe.I(label)) {
                    am7.c("Label must not be blank");
                }
                ((LabelOptions) this.second).getClass();
                // Shifting left by 9 and masking with 7168 moves bits 1 to 3 into bits 10 to 12.
                // For example, flags 4 gives 2048 and flags 6 gives 3072.
                UiComponents.INSTANCE.labeledItem(label, Boolean.TRUE, scope, (zf6) this.third, (if6) this.fourth, composerImpl, (intValue << 9) & 7168);
                return unit;
            }
            case 5: {
                y40 scope = (y40) obj;
                f03 composer = (f03) obj2;
                ((Integer) obj3).intValue();
                // The delegate's key, as a string, identifies the state provided for this entry.
                // The content lambda is wrapped by g2g.p under a fixed key.
                AdRequestHandler3 handler = (AdRequestHandler3) this.first;
                ((DensityDelegate) handler.target).navigator.stateHolder().provide(((DensityDelegate) this.third).key.toString(), g2g.p(964932639, new ComposeLambda((pw9) this.second, (Marker) this.fourth, handler, scope), composer), composer, 48);
                return unit;
            }
            case 6: {
                int mode = ((Integer) obj).intValue();
                boolean animate = ((Boolean) obj2).booleanValue();
                mf6 onComplete = (mf6) obj3;
                // A null onComplete throws NullPointerException here, before any state is touched.
                onComplete.getClass();
                erc holderRef = (erc) this.first;
                // Whatever holderRef holds is passed a(null) and cleared before the new callback
                // is created. The new callback receives the same holderRef.
                py7 previousJob = (py7) holderRef.a;
                if (previousJob != null) {
                    previousJob.a(null);
                }
                holderRef.a = null;
                EraseEffectPresenter presenter = (EraseEffectPresenter) this.second;
                ModeChangeCallback callback = new ModeChangeCallback(onComplete, mode, (PhotoEraseModeFragment) this.third, holderRef, presenter, (RouteContentProcessor) this.fourth);
                presenter.getClass();
                // Requesting the current mode does nothing: the callback is built but never handed
                // on, so onComplete is not called.
                if (presenter.mode != mode) {
                    // Modes 1 and 2 reset the eraser and always go through applyMode. Other modes
                    // launch a coroutine on the owner's scope when ready is true, and use
                    // applyMode when it is false.
                    if (mode == 1 || mode == 2) {
                        presenter.eraser.reset();
                    }
                    if (mode != 1 && mode != 2 && presenter.ready) {
                        jp8 scope = s8l.g(presenter.owner);
                        // static read; the value is not used
                        zv3 dispatcher = xe4.a;
                        cli.f(scope, k89.a, null, new ActivityFlowCoroutine(callback, presenter, mode, null), 2);
                    } else {
                        presenter.applyMode(true, new ModeSwitchTask(animate, presenter, callback, mode, null));
                    }
                }
                return unit;
            }
            case 7: {
                wi8 scope = (wi8) obj;
                f03 composer = (f03) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                al6 composerImpl = (al6) composer;
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    pw9 padded = f4l.l(mw9.a, 0.0f, 0.0f, 10.0f, 0.0f, 11);
                    // A value of -1 in the fourth holder is passed on as "unselected".
                    boolean unselected = ((kq7) this.fourth).getIntValue() == -1;
                    boolean changed = composerImpl.h((ItemListState) this.second) | composerImpl.h((nd3) this.third) | composerImpl.f((mf6) this.first);
                    Object clickValue = composerImpl.M();
                    if (changed || clickValue == emptyMarker) {
                        clickValue = new SwitchRunnable3((ItemListState) this.second, (nd3) this.third, (mf6) this.first, (byte) 18);
                        composerImpl.k0(clickValue);
                    }
                    AdSignalUtils.render(padded, unselected, (if6) clickValue, composerImpl, 6, 0);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 8: {
                wbb scope = (wbb) obj;
                f03 composer = (f03) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((al6) composer).f(scope) ? 4 : 2;
                }
                al6 composerImpl = (al6) composer;
                if (!composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
                    composerImpl.U();
                    return unit;
                }
                PuzzleViewModel puzzleViewModel = (PuzzleViewModel) this.first;
                boolean changed = composerImpl.h((PuzzleToolPanel) this.second) | composerImpl.h(puzzleViewModel) | composerImpl.h((nd3) this.third) | composerImpl.h((LazyStateHolder) this.fourth);
                Object actionValue = composerImpl.M();
                if (changed || actionValue == emptyMarker) {
                    actionValue = new LayoutAction((PuzzleToolPanel) this.second, puzzleViewModel, (nd3) this.third, (LazyStateHolder) this.fourth, (byte) 1);
                    composerImpl.k0(actionValue);
                }
                // The flags keep bits 1 to 3 and set bit 6, so flags 4 gives 68.
                PuzzleLayout.render(scope, puzzleViewModel, (xf6) actionValue, puzzleViewModel.layoutIndex.getIntValue(), composerImpl, (intValue & 14) | 64);
                return unit;
            }
            case 9: {
                y40 scope = (y40) obj;
                al6 composerImpl = (al6) ((f03) obj2);
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (!composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.U();
                    return unit;
                }
                MaskEditorView maskEditorView = (MaskEditorView) this.first;
                int currentValue = ((Number) ((qpe) this.second).getValue()).intValue();
                Object factoryValue = composerImpl.M();
                if (factoryValue == emptyMarker) {
                    // This factory is built once with no keys.
                    factoryValue = new ObjectFactory2((byte) 9);
                    composerImpl.k0(factoryValue);
                }
                if6 factory = (if6) factoryValue;
                boolean viewChanged = composerImpl.h(maskEditorView);
                Object contentValue = composerImpl.M();
                // Both this lambda and the change callback are keyed only on maskEditorView. A new
                // third or fourth alone keeps the old lambdas.
                if (viewChanged || contentValue == emptyMarker) {
                    contentValue = new ContentLambda23(maskEditorView, (yhe) this.third, (z6a) this.fourth, (byte) 13);
                    composerImpl.k0(contentValue);
                }
                zf6 content = (zf6) contentValue;
                // static read; the value is not used
                int defaultState = MaskEditorView.DEFAULT_STATE;
                MaskSliderState sliderState = RowLayout.rememberState(maskEditorView, content, null, composerImpl, 12);
                pw9 sliderModifier = x9e.e(v19.c(baseModifier, ytk.d(2583691263L), e6l.a), 50.0f);
                float floatValue = ((yhe) this.third).getFloatValue();
                boolean viewChangedAgain = composerImpl.h(maskEditorView);
                Object changeValue = composerImpl.M();
                if (viewChangedAgain || changeValue == emptyMarker) {
                    changeValue = new IconButtonAction(maskEditorView, (z6a) this.fourth, (yhe) this.third, (byte) 29);
                    composerImpl.k0(changeValue);
                }
                SliderLayout.render(maskEditorView, currentValue, factory, sliderState, sliderModifier, floatValue, (mf6) changeValue, composerImpl, 24968);
                return unit;
            }
            case 10: {
                sr1 constraints = (sr1) obj;
                f03 composer = (f03) obj2;
                int intValue = ((Integer) obj3).intValue();
                constraints.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((al6) composer).f(constraints) ? 4 : 2;
                }
                al6 composerImpl = (al6) composer;
                if (!composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
                    composerImpl.U();
                    return unit;
                }
                // The maximum size is read before any node is emitted and passed on to the search
                // content.
                float maxSize = constraints.b();
                pw9 fillWidth = x9e.c(baseModifier, 1.0f);
                ws2 measurePolicy = us2.a(bd0.c, w47.n, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.T);
                mob localMap = composerImpl.l();
                pw9 materialized = u3l.f(composerImpl, fillWidth);
                sz2.R.getClass();
                // Nodes are emitted in this order: e0, then k(nodeFactory) when S is true or n0
                // otherwise, then measure policy, local map, hash, dtl.h and modifier. The
                // matching q(true) comes after the children.
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                dtl.i(composerImpl, unl.i, measurePolicy);
                dtl.i(composerImpl, unl.h, localMap);
                dtl.i(composerImpl, unl.l, Integer.valueOf(hashCode));
                dtl.h(composerImpl);
                dtl.i(composerImpl, unl.f, materialized);
                Presenter presenter = (Presenter) this.first;
                DialogParams query = presenter.query;
                FocusRequesterHolder focusRequesterHolder = presenter.focusHolder;
                w5a inputValue = (w5a) presenter.inputState.getValue();
                boolean presenterChanged = composerImpl.h(presenter);
                Object searchValue = composerImpl.M();
                if (presenterChanged || searchValue == emptyMarker) {
                    // This is rebuilt when the presenter changes, so the bound search call targets
                    // the current presenter.
                    searchValue = new LambdaDispatcher6(0, presenter, Presenter.class, "search", "search()V", 0, (byte) 3);
                    composerImpl.k0(searchValue);
                }
                w58 searchFunction = (w58) searchValue;
                z6a expandedState = presenter.expandedState;
                boolean actionChanged = composerImpl.h(presenter) | composerImpl.f((FallbackAction) this.second);
                Object actionValue = composerImpl.M();
                if (actionChanged || actionValue == emptyMarker) {
                    actionValue = new EffectCallback(presenter, (FallbackAction) this.second, (byte) 19);
                    composerImpl.k0(actionValue);
                }
                if6 onAction = (if6) actionValue;
                boolean ownerChanged = composerImpl.h((BackPressedOwner) this.third);
                Object backValue = composerImpl.M();
                if (ownerChanged || backValue == emptyMarker) {
                    backValue = new FocusAction((BackPressedOwner) this.third, (byte) 1);
                    composerImpl.k0(backValue);
                }
                TextFieldLayout.render(query, inputValue, focusRequesterHolder, expandedState, onAction, (if6) backValue, (if6) searchFunction, composerImpl, 6);
                pf3.b(presenter.resultState.getValue(), zx4.e(1.0f, true, x9e.d(baseModifier, 1.0f)), null, null, null, null, g2g.p(-671920423, new SearchBarContent(presenter, (BaseActivity) this.fourth, maxSize), composerImpl), composerImpl, 1572872, 60);
                // This closes the node opened by e0 above.
                composerImpl.q(true);
                return unit;
            }
            case 11: {
                xf6 content = (xf6) obj;
                f03 composer = (f03) obj2;
                int intValue = ((Integer) obj3).intValue();
                content.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((al6) composer).h(content) ? 4 : 2;
                }
                al6 composerImpl = (al6) composer;
                if (composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
                    mdd rowPolicy = ldd.a(bd0.a, w47.l, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    mob localMap = composerImpl.l();
                    mw9 modifierCompanion = mw9.a;
                    pw9 rowModifier = u3l.f(composerImpl, modifierCompanion);
                    sz2.R.getClass();
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    rx2 setMeasurePolicy = unl.i;
                    dtl.i(composerImpl, setMeasurePolicy, rowPolicy);
                    rx2 setLocalMap = unl.h;
                    dtl.i(composerImpl, setLocalMap, localMap);
                    rx2 setHash = unl.l;
                    dtl.i(composerImpl, setHash, Integer.valueOf(hashCode));
                    dtl.h(composerImpl);
                    rx2 setModifier = unl.f;
                    dtl.i(composerImpl, setModifier, rowModifier);
                    // A null leading slot still emits an empty a0/q(false) pair.
                    xf6 leading = (xf6) this.first;
                    if (leading != null) {
                        composerImpl.a0(-555178730);
                        leading.invoke(composerImpl, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-555127797);
                        composerImpl.q(false);
                    }
                    yg8 weight = new yg8(1.0f, true);
                    zk9 boxPolicy = hr1.c(w47.e, false);
                    int boxHash = Long.hashCode(composerImpl.T);
                    mob boxLocalMap = composerImpl.l();
                    pw9 boxModifier = u3l.f(composerImpl, weight);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    dtl.i(composerImpl, setMeasurePolicy, boxPolicy);
                    dtl.i(composerImpl, setLocalMap, boxLocalMap);
                    zx4.v(boxHash, composerImpl, setHash, composerImpl);
                    dtl.i(composerImpl, setModifier, boxModifier);
                    String text = (String) this.second;
                    xf6 placeholder = (xf6) this.fourth;
                    // The placeholder appears only for empty text, because the length check must
                    // also hold.
                    if (hxe.I(text) && text.length() == 0) {
                        composerImpl.a0(1962899203);
                        if (placeholder != null) {
                            composerImpl.a0(1962947532);
                            placeholder.invoke(composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(1963013841);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(1963035665);
                        composerImpl.q(false);
                    }
                    // Only bits 1 to 3 of the flags are passed to content.
                    content.invoke(composerImpl, Integer.valueOf(intValue & 14));
                    // This closes the box node; the row stays open until the last q(true).
                    composerImpl.q(true);
                    composerImpl.a0(-554622869);
                    composerImpl.q(false);
                    // The clear button appears only for non-empty text, so it never shows together
                    // with the placeholder.
                    if (text.length() > 0) {
                        composerImpl.a0(-554557273);
                        Object sourceValue = composerImpl.M();
                        w5a interactionSource = (w5a) (sourceValue == emptyMarker ? w32.k(composerImpl) : sourceValue);
                        if6 onClear = (if6) this.third;
                        boolean clearChanged = composerImpl.f(onClear);
                        Object clickValue = composerImpl.M();
                        if (clearChanged || clickValue == emptyMarker) {
                            clickValue = new ActionDispatcher(onClear, (byte) 10);
                            composerImpl.k0(clickValue);
                        }
                        pw9 clearModifier = x9e.k(f4l.k(oad.j(28, (if6) clickValue, modifierCompanion, interactionSource, null, null, false), 10.0f, 9.0f, 10.0f, 9.0f), 16.0f);
                        zk9 clearPolicy = hr1.c(w47.b, false);
                        int clearHash = Long.hashCode(composerImpl.T);
                        mob clearLocalMap = composerImpl.l();
                        pw9 clearMaterialized = u3l.f(composerImpl, clearModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        dtl.i(composerImpl, setMeasurePolicy, clearPolicy);
                        dtl.i(composerImpl, setLocalMap, clearLocalMap);
                        zx4.v(clearHash, composerImpl, setHash, composerImpl);
                        dtl.i(composerImpl, setModifier, clearMaterialized);
                        lsi.c(yrl.d(R.drawable.ic_search_clear, composerImpl, 0), pgl.d(composerImpl, R.string.label_cancel), rr1.a.a(modifierCompanion, w47.f), null, null, 0.0f, null, composerImpl, hgb.$stable, 120);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-553784629);
                        composerImpl.q(false);
                    }
                    // This closes the row node opened at the start of this case.
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 12: {
                pw9 modifier = (pw9) obj;
                f03 composer = (f03) obj2;
                ((Integer) obj3).intValue();
                al6 composerImpl = (al6) composer;
                composerImpl.a0(-84507373);
                // The syncer is rebuilt whenever the local flag value changes.
                boolean localFlag = ((Boolean) composerImpl.j(p13.y)).booleanValue();
                boolean flagChanged = composerImpl.g(localFlag);
                Object syncerValue = composerImpl.M();
                if (flagChanged || syncerValue == emptyMarker) {
                    syncerValue = new dk3(localFlag);
                    composerImpl.k0(syncerValue);
                }
                dk3 dataSyncer = (dk3) syncerValue;
                ls1 source = (ls1) this.first;
                // A bje source whose a equals 16 disables the sync. Any other source, including
                // null, enables it.
                int enabled = source instanceof bje && ((bje) source).a == 16L ? 0 : 1;
                yn8 inputState = (yn8) this.second;
                wdf value = (wdf) this.third;
                // All four conditions must hold. Otherwise the plain baseModifier is returned.
                if (((mn8) ((qzg) composerImpl.j(p13.u))).b() && inputState.b() && rff.d(value.b) && enabled != 0) {
                    composerImpl.a0(-707487962);
                    a60 text = value.a;
                    rff selection = new rff(value.b);
                    boolean syncerChanged = composerImpl.h(dataSyncer);
                    Object taskValue = composerImpl.M();
                    if (syncerChanged || taskValue == emptyMarker) {
                        taskValue = new CoroutineTask4(dataSyncer, null, (byte) 17);
                        composerImpl.k0(taskValue);
                    }
                    // The task passed to y2k.f is rebuilt only when dataSyncer changes; text and
                    // selection go to y2k.f as separate arguments.
                    y2k.f(text, selection, (xf6) taskValue, composerImpl);
                    // The state callback is rebuilt when any of its five inputs reports a change.
                    boolean changed = composerImpl.h(dataSyncer) | composerImpl.h((wva) this.fourth) | composerImpl.f(value) | composerImpl.h(inputState) | composerImpl.f(source);
                    Object stateValue = composerImpl.M();
                    if (changed || stateValue == emptyMarker) {
                        stateValue = new LambdaStateMachine(dataSyncer, (wva) this.fourth, value, inputState, source, (byte) 25);
                        composerImpl.k0(stateValue);
                    }
                    baseModifier = r1k.e(modifier, (mf6) stateValue);
                    composerImpl.q(false);
                } else {
                    composerImpl.a0(-705473241);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
                return baseModifier;
            }
            default: {
                DensityDelegate entry = (DensityDelegate) obj;
                f03 composer = (f03) obj2;
                ((Integer) obj3).intValue();
                // A new MediaFeatureHelper is created on every call.
                MediaFeatureHelper mediaFeatureHelper = new MediaFeatureHelper((byte) 1);
                a4l.a(tu8.a.a(mediaFeatureHelper), g2g.p(-1932751810, new EntryContentLambda(entry, (NavHostState) this.first, (NavEntry) this.second, (NavEntry) this.third, (zf6) this.fourth), composer), composer, 56);
                return unit;
            }
        }
    }
}
