/*
 * Packs many unrelated three-argument callbacks into one Function3 class. The byte id stored at
 * construction picks the switch branch that invoke runs, and the four object fields hold that
 * branch's captured values. Most branches act as composable content: they take a scope or
 * modifier, the Composer and an Integer of changed flags, remember callbacks in the composer's
 * slots, and hand them to rendering helpers. Cases 3 and 12 return a Modifier instead of Unit.
 * Case 2 handles a slider change, and case 6 switches a presenter's mode. An instance's fields are
 * fixed after construction and are read again on every invoke.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each lambdaId selects one case of invoke, and each case casts first to fourth to its own types.
 * The id given to a constructor must therefore match the order and types of the four objects. Ids
 * 0 to 12 (but 9, which is MaskContentLambda) have their own case; any other id falls to the default case.
 */
public final class ComposeContentLambda9 implements Function3 {
    /**
     * Read only by invoke's switch and never changed after construction.
     */
    public final byte lambdaId;
    /**
     * Holds a captured value for the chosen branch. Its runtime type must match that branch's
     * cast, or invoke fails with a ClassCastException when it reaches the cast. A branch that
     * tests the field for null accepts null here: first in cases 0 and 11, and fourth in case 11.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes id 4. The label factory is invoked to get the label text, the options are only checked
     * for null through getClass, and the item content and action are handed to the labeled item.
     */
    public ComposeContentLambda9(Function2 labelFactory, LabelOptions labelOptions, Function3 itemContent, Function0 action) {
        this.lambdaId = (byte) 4;
        this.first = labelFactory;
        this.second = labelOptions;
        this.third = itemContent;
        this.fourth = action;
    }

    /**
     * General form for any id. Nothing checks here that the four objects fit the casts of the
     * branch the id selects.
     */
    public ComposeContentLambda9(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.lambdaId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes id 5. The delegate goes into third and the modifier into second, the reverse of the
     * parameter order; case 5 reads them back from those same fields.
     */
    public ComposeContentLambda9(AdRequestHandler3 adRequestHandler3, DensityDelegate densityDelegate, Modifier modifier, Marker marker) {
        this.lambdaId = (byte) 5;
        this.first = adRequestHandler3;
        this.third = densityDelegate;
        this.second = modifier;
        this.fourth = marker;
    }

    /**
     * The meaning of the three arguments depends on the branch. Composable branches receive a
     * scope or modifier, the Composer and an Integer of changed flags, while cases 2 and 6 receive
     * plain values. Every branch returns Unit except cases 3 and 12, which return a Modifier.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Used by the node-emitting branches (10 and 11), which pass it to createNode when the
        // composer is inserting a new node rather than reusing one.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Starting modifier for case 10's layouts. It is also case 12's return value when that
        // case's conditions fail.
        Modifier baseModifier = Modifier.Companion;
        // Each rememberedValue result is compared with this marker. When they match, the slot has
        // nothing stored yet, so a new value is built and stored with updateRememberedValue.
        zek emptyMarker = e03.a;
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                // obj is handed to wk8 only when the factory slot is first filled. Later
                // invocations with a different obj leave the remembered factory as it was.
                lgd slotRenderer = (lgd) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                il8 navigationState = (il8) this.first;
                // The first remembered slot holds the content factory. It is built once, from the
                // slot renderer and a state factory that wraps fourth.
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryValue == emptyMarker) {
                    factoryValue = new wk8(slotRenderer, new ComposeStateFactory((MutableState) this.fourth, (byte) 7));
                    composerImpl.updateRememberedValue(factoryValue);
                }
                wk8 contentFactory = (wk8) factoryValue;
                // Built once from the factory, so it keeps referring to the factory instance
                // remembered in the first slot.
                Object layoutStateValue = composerImpl.rememberedValue();
                if (layoutStateValue == emptyMarker) {
                    layoutStateValue = new aze(new pv7(contentFactory));
                    composerImpl.updateRememberedValue(layoutStateValue);
                }
                aze rememberedState = (aze) layoutStateValue;
                // The prefetch setup runs only when first is non-null. The else branch opens and
                // closes an empty group under a different key, so the slots of the two branches
                // stay in separate groups.
                if (navigationState != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    a3c scheduler;
                    // Under Robolectric, a remembered b3c is used and no View is consumed.
                    // Otherwise the scheduler is tied to the current View.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.startReplaceGroup(1345548711);
                        Object schedulerValue = composerImpl.rememberedValue();
                        if (schedulerValue == emptyMarker) {
                            schedulerValue = new b3c();
                            composerImpl.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (b3c) schedulerValue;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1345729441);
                        // The View is read from the composition local wv.f. A different View makes
                        // the scheduler be looked up again.
                        View view = (View) composerImpl.consume(wv.f);
                        boolean viewChanged = composerImpl.changed(view);
                        Object schedulerValue = composerImpl.rememberedValue();
                        if (viewChanged || schedulerValue == emptyMarker) {
                            // reuse a scheduler already attached to the view, otherwise attach a new one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            a3c taggedScheduler = tag instanceof a3c ? (a3c) tag : null;
                            if (taggedScheduler == null) {
                                // Storing the new ez in the view's tag lets a later composition on
                                // the same view pick it up instead of creating another.
                                schedulerValue = new ez(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                            } else {
                                schedulerValue = taggedScheduler;
                            }
                            composerImpl.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (a3c) schedulerValue;
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    Object[] keys = {navigationState, contentFactory, rememberedState, scheduler};
                    // Uses bitwise | rather than || so every changed call runs each time. Each
                    // call reads a composer slot, so skipping one would shift the slots that later
                    // calls read. The callback is rebuilt when any of the four inputs changes.
                    boolean changed = composerImpl.changed(navigationState) | composerImpl.changedInstance(contentFactory) | composerImpl.changedInstance(rememberedState) | composerImpl.changedInstance(scheduler);
                    Object effectValue = composerImpl.rememberedValue();
                    if (changed || effectValue == emptyMarker) {
                        PrefetchLaunchCallback callback = new PrefetchLaunchCallback(navigationState, contentFactory, rememberedState, scheduler, (byte) 25);
                        composerImpl.updateRememberedValue(callback);
                        effectValue = callback;
                    }
                    // keys holds the same four values that the callback captures; y2k.d receives
                    // both.
                    y2k.d(keys, (Function1) effectValue, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.endReplaceGroup();
                }
                // static read; the value is not used
                int layoutFlag = jl8.a;
                Modifier modifier = (Modifier) this.second;
                if (navigationState != null) {
                    // first is wrapped in a gwf and appended to the modifier from second. The null
                    // check keeps the original modifier if then yields null.
                    Modifier then = modifier.then(new gwf(navigationState));
                    if (then != null) {
                        modifier = then;
                    }
                }
                // The row content is rebuilt when either the factory or third changes; both
                // changed calls always run.
                boolean contentChanged = composerImpl.changed(contentFactory) | composerImpl.changed((zk8) this.third);
                Object contentValue = composerImpl.rememberedValue();
                if (contentChanged || contentValue == emptyMarker) {
                    contentValue = new ComposableLambdaFactoryRow(contentFactory, (zk8) this.third, (byte) 1);
                    composerImpl.updateRememberedValue(contentValue);
                }
                wye.b(rememberedState, modifier, (Function2) contentValue, composerImpl, 8);
                return unit;
            }
            case 1: {
                ((Integer) obj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
                int intValue = ((Integer) obj3).intValue();
                // The first argument is false when the changed flags under mask 17 equal 16. For
                // example, 16 & 17 and 18 & 17 both give 16, while 0 & 17 gives 0. Bit 1 is passed
                // separately to shouldExecute. The body is skipped only when the composer refuses
                // to execute.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Object callbackValue = composerImpl.rememberedValue();
                    // The ChipCallback has no keys, so it is created once for this slot and never
                    // rebuilt.
                    if (callbackValue == emptyMarker) {
                        callbackValue = new ChipCallback((byte) 26);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    ChipPanel.render((HairGenerator) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function1) callbackValue, composerImpl, 24584);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SeekSlider slider = (SeekSlider) obj;
                float progress = ((Float) obj2).floatValue();
                boolean fromUser = ((Boolean) obj3).booleanValue();
                // getClass acts as a null check, so a null slider throws before anything else
                // happens.
                slider.getClass();
                // Only user-initiated changes are applied; progress set by code is ignored.
                if (fromUser) {
                    // The current index from second's index state picks an item out of first. When
                    // null comes back, the change is dropped.
                    BeautyItem beautyItem = (BeautyItem) Lists.getOrNull(((aie) ((MultiStateHolder) this.second).indexState).getIntValue(), (ArrayList) this.first);
                    if (beautyItem != null) {
                        BeautyEffect effect = beautyItem.effect;
                        BeautyRange range = beautyItem.range;
                        // For items whose default is 0, the fraction is progress / 100, so 30
                        // gives 0.3. Other items shift progress by 50 first, so 30 gives 0.8 and
                        // 50 gives 1.0.
                        double intensity = range.defaultValue == 0.0d
                                ? MathHelper.interpolate(range.maxValue, 0.0d, progress / 100.0f, 0.0d)
                                : MathHelper.interpolate(range.maxValue, 0.0d, (progress + 50.0f) / 100.0f, 0.0d);
                        ((FaceBeautyStore) this.third).setIntensity(effect.name, intensity);
                        // After the write, the intensity is read back from the store. The map
                        // entry under the effect's name records whether that value now differs
                        // from the item's default.
                        String name = effect.name;
                        ((SnapshotStateMap) this.fourth).put(name, !(((FaceBeautyStore) this.third).getIntensity(name) == range.defaultValue));
                    }
                }
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) obj;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
                ((Integer) obj3).intValue();
                // getClass acts as a null check on the incoming modifier.
                modifier.getClass();
                // This group is closed just before the return, so every remembered slot below sits
                // inside it.
                composerImpl.startReplaceGroup(-1956373098);
                Object scaleValue = composerImpl.rememberedValue();
                if (scaleValue == emptyMarker) {
                    // Scale holder starting at 1.0. It is created once and kept for later
                    // invocations.
                    scaleValue = new m20(Float.valueOf(1.0f), sdl.a, null, 12);
                    composerImpl.updateRememberedValue(scaleValue);
                }
                m20 scale = (m20) scaleValue;
                Object stateValue = composerImpl.rememberedValue();
                // The state object is created only once. The next line pushes the current field
                // values into it on every invocation, so it sees new captured values without being
                // replaced and losing its own state.
                if (stateValue == emptyMarker) {
                    stateValue = new PressAnimationState(true, (CollectionSource) this.first, (SuspendHandler) this.second, (CoroutineScope) this.third, (Function1) this.fourth);
                    composerImpl.updateRememberedValue(stateValue);
                }
                PressAnimationState animationState = (PressAnimationState) stateValue;
                animationState.update(true, (CollectionSource) this.first, (SuspendHandler) this.second, (CoroutineScope) this.third, (Function1) this.fourth);
                // The state instance never changes after the first call, so this callback is
                // normally built once. y2k.a then receives the state together with the callback.
                boolean stateChanged = composerImpl.changedInstance(animationState);
                Object disposeValue = composerImpl.rememberedValue();
                if (stateChanged || disposeValue == emptyMarker) {
                    disposeValue = new AnimationCallback(animationState, (byte) 0);
                    composerImpl.updateRememberedValue(disposeValue);
                }
                y2k.a(animationState, (Function1) disposeValue, composerImpl);
                boolean scaleChanged = composerImpl.changedInstance(scale);
                Object layerValue = composerImpl.rememberedValue();
                if (scaleChanged || layerValue == emptyMarker) {
                    layerValue = new AnimationCallbackTwo(scale, (byte) 0);
                    composerImpl.updateRememberedValue(layerValue);
                }
                // The scale callback is applied to the incoming modifier through nfk.f. Then i4f.b
                // adds a pointer handler keyed on Unit, which captures the state, third's
                // coroutine scope and the scale holder.
                Modifier layered = nfk.f(modifier, (Function1) layerValue);
                boolean handlerChanged = composerImpl.changedInstance(animationState) | composerImpl.changedInstance((CoroutineScope) this.third) | composerImpl.changedInstance(scale);
                Object handlerValue = composerImpl.rememberedValue();
                if (handlerChanged || handlerValue == emptyMarker) {
                    handlerValue = new PointerCallback(animationState, (CoroutineScope) this.third, scale, (byte) 0);
                    composerImpl.updateRememberedValue(handlerValue);
                }
                Modifier result = i4f.b(layered, unit, (PointerInputEventHandler) handlerValue);
                composerImpl.endReplaceGroup();
                return result;
            }
            case 4: {
                LabelScope scope = (LabelScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the caller left the scope's flag bits (mask 6) unset, they are filled from
                // changed(scope): 4 if the scope changed, 2 if not. For example, intValue 16
                // becomes 18 or 20.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 19 covers the scope bits, bit 1 and bit 16. intValue 18 gives 18 & 19 = 18
                // and may skip. intValue 20 gives 16, so the body runs.
                if (!composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // first is invoked as a composable with flags 0, producing the label again on each
                // invocation.
                String label = (String) ((Function2) this.first).invoke(composerImpl, 0);
                if (hxe.I(label)) {
                    am7.c("Label must not be blank");
                }
                ((LabelOptions) this.second).getClass();
                // Shifts the scope's flag bits (mask 14) left by nine into the bits covered by
                // 7168. intValue 4 becomes 2048, and 2 becomes 1024.
                UiComponents.INSTANCE.labeledItem(label, Boolean.TRUE, scope, (Function3) this.third, (Function0) this.fourth, composerImpl, (intValue << 9) & 7168);
                return unit;
            }
            case 5: {
                y40 scope = (y40) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // handler.target is cast to DensityDelegate, and its navigator's state holder
                // provides content under the string form of third's key. That content is a
                // ComposeLambda built from second, fourth, the handler and the incoming scope.
                AdRequestHandler3 handler = (AdRequestHandler3) this.first;
                ((DensityDelegate) handler.target).navigator.stateHolder().provide(((DensityDelegate) this.third).key.toString(), g2g.p(964932639, new ComposeLambda((Modifier) this.second, (Marker) this.fourth, handler, scope), composer), composer, 48);
                return unit;
            }
            case 6: {
                int mode = ((Integer) obj).intValue();
                boolean animate = ((Boolean) obj2).booleanValue();
                Function1 onComplete = (Function1) obj3;
                // getClass acts as a null check on the completion callback.
                onComplete.getClass();
                erc holderRef = (erc) this.first;
                // A job left in holderRef.a by an earlier call has its a method called with null.
                // The reference is then cleared before the new switch begins.
                py7 previousJob = (py7) holderRef.a;
                if (previousJob != null) {
                    previousJob.a(null);
                }
                holderRef.a = null;
                EraseEffectPresenter presenter = (EraseEffectPresenter) this.second;
                // The callback is built before the mode check. When presenter.mode already equals
                // mode, nothing below runs and the callback is passed nowhere.
                ModeChangeCallback callback = new ModeChangeCallback(onComplete, mode, (PhotoEraseModeFragment) this.third, holderRef, presenter, (RouteContentProcessor) this.fourth);
                presenter.getClass();
                if (presenter.mode != mode) {
                    // Modes 1 and 2 reset the eraser first, and then always go through applyMode
                    // below.
                    if (mode == 1 || mode == 2) {
                        presenter.eraser.reset();
                    }
                    // Any other mode launches ActivityFlowCoroutine on the owner's scope, but only
                    // when presenter.ready is true. When it is false, the mode also goes through
                    // applyMode; for example, mode 3 with ready false gets a ModeSwitchTask.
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
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier padded = f4l.l(Modifier.Companion, 0.0f, 0.0f, 10.0f, 0.0f, 11);
                    // The item counts as unselected when fourth's int value is -1.
                    boolean unselected = ((kq7) this.fourth).getIntValue() == -1;
                    // The click runnable is rebuilt when second, third or first changes. All three
                    // checks run because | does not short-circuit.
                    boolean changed = composerImpl.changedInstance((ItemListState) this.second) | composerImpl.changedInstance((CoroutineScope) this.third) | composerImpl.changed((Function1) this.first);
                    Object clickValue = composerImpl.rememberedValue();
                    if (changed || clickValue == emptyMarker) {
                        clickValue = new SwitchRunnable3((ItemListState) this.second, (CoroutineScope) this.third, (Function1) this.first, (byte) 18);
                        composerImpl.updateRememberedValue(clickValue);
                    }
                    AdSignalUtils.render(padded, unselected, (Function0) clickValue, composerImpl, 6, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                wbb scope = (wbb) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Same flag fill-in as case 4, applied to the wbb scope.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                PuzzleViewModel puzzleViewModel = (PuzzleViewModel) this.first;
                // LayoutAction is rebuilt when any of the four captured objects changes instance.
                boolean changed = composerImpl.changedInstance((PuzzleToolPanel) this.second) | composerImpl.changedInstance(puzzleViewModel) | composerImpl.changedInstance((CoroutineScope) this.third) | composerImpl.changedInstance((LazyStateHolder) this.fourth);
                Object actionValue = composerImpl.rememberedValue();
                if (changed || actionValue == emptyMarker) {
                    actionValue = new LayoutAction((PuzzleToolPanel) this.second, puzzleViewModel, (CoroutineScope) this.third, (LazyStateHolder) this.fourth, (byte) 1);
                    composerImpl.updateRememberedValue(actionValue);
                }
                // (intValue & 14) | 64 forwards the scope's own flag bits and adds 64. The layout
                // index is read from the view model at this call, so each recomposition passes its
                // current value.
                PuzzleLayout.render(scope, puzzleViewModel, (Function2) actionValue, puzzleViewModel.layoutIndex.getIntValue(), composerImpl, (intValue & 14) | 64);
                return unit;
            }
            case 10: {
                sr1 constraints = (sr1) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                constraints.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(constraints) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // Read from the incoming constraints and used only by the SearchBarContent lambda
                // further down.
                float maxSize = constraints.b();
                Modifier fillWidth = x9e.c(baseModifier, 1.0f);
                ws2 measurePolicy = us2.a(bd0.c, w47.n, composerImpl, 0);
                // From here to the matching endNode, the code emits one layout node.
                // startReusableNode comes first, then createNode when inserting or useNode when
                // reusing. Next the measure policy, local map, key hash and materialized modifier
                // are set on the node, and the children are emitted before endNode closes it.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                mob localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = u3l.f(composerImpl, fillWidth);
                sz2.R.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                dtl.i(composerImpl, unl.i, measurePolicy);
                dtl.i(composerImpl, unl.h, localMap);
                dtl.i(composerImpl, unl.l, Integer.valueOf(hashCode));
                dtl.h(composerImpl);
                dtl.i(composerImpl, unl.f, materialized);
                // first is the presenter; its query, focus holder, input state, expanded state and
                // result state feed the text field and the result list.
                Presenter presenter = (Presenter) this.first;
                DialogParams query = presenter.query;
                FocusRequesterHolder focusRequesterHolder = presenter.focusHolder;
                w5a inputValue = (w5a) presenter.inputState.getValue();
                boolean presenterChanged = composerImpl.changedInstance(presenter);
                Object searchValue = composerImpl.rememberedValue();
                // The search function reference is rebuilt only when the presenter instance
                // changes.
                if (presenterChanged || searchValue == emptyMarker) {
                    searchValue = new LambdaDispatcher6(0, presenter, Presenter.class, "search", "search()V", 0, (byte) 3);
                    composerImpl.updateRememberedValue(searchValue);
                }
                w58 searchFunction = (w58) searchValue;
                MutableState expandedState = presenter.expandedState;
                // The action is rebuilt when either the presenter or the fallback action in second
                // changes.
                boolean actionChanged = composerImpl.changedInstance(presenter) | composerImpl.changed((FallbackAction) this.second);
                Object actionValue = composerImpl.rememberedValue();
                if (actionChanged || actionValue == emptyMarker) {
                    actionValue = new EffectCallback(presenter, (FallbackAction) this.second, (byte) 19);
                    composerImpl.updateRememberedValue(actionValue);
                }
                Function0 onAction = (Function0) actionValue;
                // The back action depends only on third, so it is rebuilt only when that owner
                // changes.
                boolean ownerChanged = composerImpl.changedInstance((BackPressedOwner) this.third);
                Object backValue = composerImpl.rememberedValue();
                if (ownerChanged || backValue == emptyMarker) {
                    backValue = new FocusAction((BackPressedOwner) this.third, (byte) 1);
                    composerImpl.updateRememberedValue(backValue);
                }
                TextFieldLayout.render(query, inputValue, focusRequesterHolder, expandedState, onAction, (Function0) backValue, (Function0) searchFunction, composerImpl, 6);
                // The current result value goes to pf3.b, together with a composable lambda that
                // holds the presenter, fourth cast to BaseActivity, and maxSize.
                pf3.b(presenter.resultState.getValue(), zx4.e(1.0f, true, x9e.d(baseModifier, 1.0f)), null, null, null, null, g2g.p(-671920423, new SearchBarContent(presenter, (BaseActivity) this.fourth, maxSize), composerImpl), composerImpl, 1572872, 60);
                // Closes the node opened above; the text field and the result list are its
                // children.
                composerImpl.endNode();
                return unit;
            }
            case 11: {
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                content.getClass();
                if ((intValue & 6) == 0) {
                    // For the content lambda, changedInstance rather than changed fills the flag
                    // bits.
                    intValue |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Outer node, using the policy from ldd.a. It holds the leading slot, the
                    // weighted box and the clear button, and is closed by the last endNode in this
                    // branch.
                    mdd rowPolicy = ldd.a(bd0.a, w47.l, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    mob localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier rowModifier = u3l.f(composerImpl, modifierCompanion);
                    sz2.R.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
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
                    // first is an optional leading composable. Each branch opens a group under its
                    // own key, so the slots of the two cases stay apart.
                    Function2 leading = (Function2) this.first;
                    if (leading != null) {
                        composerImpl.startReplaceGroup(-555178730);
                        leading.invoke(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-555127797);
                        composerImpl.endReplaceGroup();
                    }
                    // Middle node, built with yg8 from 1.0 and true. It holds the placeholder and
                    // the content, and is closed by the endNode right after content.invoke.
                    yg8 weight = new yg8(1.0f, true);
                    zk9 boxPolicy = hr1.c(w47.e, false);
                    int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    mob boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = u3l.f(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    dtl.i(composerImpl, setMeasurePolicy, boxPolicy);
                    dtl.i(composerImpl, setLocalMap, boxLocalMap);
                    zx4.v(boxHash, composerImpl, setHash, composerImpl);
                    dtl.i(composerImpl, setModifier, boxModifier);
                    String text = (String) this.second;
                    Function2 placeholder = (Function2) this.fourth;
                    // The placeholder branch requires both hxe.I(text) and a length of 0. A null
                    // placeholder still opens and closes its own group, so the group structure
                    // stays the same.
                    if (hxe.I(text) && text.length() == 0) {
                        composerImpl.startReplaceGroup(1962899203);
                        if (placeholder != null) {
                            composerImpl.startReplaceGroup(1962947532);
                            placeholder.invoke(composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1963013841);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1963035665);
                        composerImpl.endReplaceGroup();
                    }
                    // intValue & 14 passes the content's own flag bits through as its flags.
                    content.invoke(composerImpl, Integer.valueOf(intValue & 14));
                    composerImpl.endNode();
                    composerImpl.startReplaceGroup(-554622869);
                    composerImpl.endReplaceGroup();
                    // The clear button appears only when the text is non-empty. Its click runs
                    // third through an ActionDispatcher, which is rebuilt when third changes.
                    if (text.length() > 0) {
                        composerImpl.startReplaceGroup(-554557273);
                        Object sourceValue = composerImpl.rememberedValue();
                        w5a interactionSource = (w5a) (sourceValue == emptyMarker ? w32.k(composerImpl) : sourceValue);
                        Function0 onClear = (Function0) this.third;
                        boolean clearChanged = composerImpl.changed(onClear);
                        Object clickValue = composerImpl.rememberedValue();
                        if (clearChanged || clickValue == emptyMarker) {
                            clickValue = new ActionDispatcher(onClear, (byte) 10);
                            composerImpl.updateRememberedValue(clickValue);
                        }
                        Modifier clearModifier = x9e.k(f4l.k(oad.j(28, (Function0) clickValue, modifierCompanion, interactionSource, null, null, false), 10.0f, 9.0f, 10.0f, 9.0f), 16.0f);
                        zk9 clearPolicy = hr1.c(w47.b, false);
                        int clearHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        mob clearLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier clearMaterialized = u3l.f(composerImpl, clearModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        dtl.i(composerImpl, setMeasurePolicy, clearPolicy);
                        dtl.i(composerImpl, setLocalMap, clearLocalMap);
                        zx4.v(clearHash, composerImpl, setHash, composerImpl);
                        dtl.i(composerImpl, setModifier, clearMaterialized);
                        // Passes the clear drawable and the cancel label string to lsi.c, inside
                        // the innermost node, which the next endNode closes.
                        lsi.c(yrl.d(R.drawable.ic_search_clear, composerImpl, 0), pgl.d(composerImpl, R.string.label_cancel), rr1.a.a(modifierCompanion, w47.f), null, null, 0.0f, null, composerImpl, hgb.$stable, 120);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-553784629);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer node opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-84507373);
                // The boolean read from the composition local p13.y keys the dk3, so a change of
                // that flag replaces it.
                boolean localFlag = ((Boolean) composerImpl.consume(p13.y)).booleanValue();
                boolean flagChanged = composerImpl.changed(localFlag);
                Object syncerValue = composerImpl.rememberedValue();
                if (flagChanged || syncerValue == emptyMarker) {
                    syncerValue = new dk3(localFlag);
                    composerImpl.updateRememberedValue(syncerValue);
                }
                dk3 dataSyncer = (dk3) syncerValue;
                ls1 source = (ls1) this.first;
                // enabled is 0 only when first is a bje whose a equals 16. Any other source,
                // including one that is not a bje, gives 1.
                int enabled = source instanceof bje && ((bje) source).a == 16L ? 0 : 1;
                yn8 inputState = (yn8) this.second;
                wdf value = (wdf) this.third;
                // All four conditions must hold: b() on the p13.u local, b() on second, rff.d on
                // third's b, and enabled. Otherwise an empty group is emitted and the result stays
                // Modifier.Companion, not the incoming modifier.
                if (((mn8) ((qzg) composerImpl.consume(p13.u))).b() && inputState.b() && rff.d(value.b) && enabled != 0) {
                    composerImpl.startReplaceGroup(-707487962);
                    a60 text = value.a;
                    rff selection = new rff(value.b);
                    boolean syncerChanged = composerImpl.changedInstance(dataSyncer);
                    Object taskValue = composerImpl.rememberedValue();
                    if (syncerChanged || taskValue == emptyMarker) {
                        taskValue = new CoroutineTask4(dataSyncer, null, (byte) 17);
                        composerImpl.updateRememberedValue(taskValue);
                    }
                    // y2k.f receives the text, a selection wrapper and the task built from
                    // dataSyncer; the task is rebuilt when dataSyncer changes.
                    y2k.f(text, selection, (Function2) taskValue, composerImpl);
                    boolean changed = composerImpl.changedInstance(dataSyncer) | composerImpl.changedInstance((wva) this.fourth) | composerImpl.changed(value) | composerImpl.changedInstance(inputState) | composerImpl.changed(source);
                    Object stateValue = composerImpl.rememberedValue();
                    if (changed || stateValue == emptyMarker) {
                        stateValue = new LambdaStateMachine(dataSyncer, (wva) this.fourth, value, inputState, source, (byte) 25);
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    // This is the only path where the incoming modifier reaches the result: r1k.e
                    // extends it with the state machine callback.
                    baseModifier = r1k.e(modifier, (Function1) stateValue);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endReplaceGroup();
                }
                // Closes the outer group opened at the start, after either inner branch has closed
                // its own.
                composerImpl.endReplaceGroup();
                return baseModifier;
            }
            default: {
                // obj must be a DensityDelegate here. first to fourth are cast to NavHostState,
                // two NavEntry values and a Function3, and captured together with the entry in an
                // EntryContentLambda.
                DensityDelegate entry = (DensityDelegate) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // A new MediaFeatureHelper is constructed on every invocation; it is not
                // remembered in a slot.
                MediaFeatureHelper mediaFeatureHelper = new MediaFeatureHelper((byte) 1);
                a4l.a(tu8.a.a(mediaFeatureHelper), g2g.p(-1932751810, new EntryContentLambda(entry, (NavHostState) this.first, (NavEntry) this.second, (NavEntry) this.third, (Function3) this.fourth), composer), composer, 56);
                return unit;
            }
        }
    }
}
