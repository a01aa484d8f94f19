/*
 * Click or selection handler whose behaviour is chosen by a kind byte fixed at construction. The
 * generic fields target, data, extra and scope hold different objects per kind and are cast back
 * in invoke. Most kinds first apply the selection to a view model or callback and then launch an
 * ActionLambda or similar coroutine in the captured CoroutineScope. Kind 6 instead chooses between
 * a capture pipeline and a plain callback, depending on whether the matcher is retryable and
 * whether an unlock tip is shown. Every branch that returns gives Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class FlowActionLambda implements Function0 {
    /**
     * Passed into the coroutines launched by invoke. For kind 1 it also indexes list.
     */
    public final int index;
    /**
     * Selects the switch branch. Kinds without a case of their own run the default branch.
     */
    public final byte kind;

    /**
     * Per-kind payload fields. invoke casts them to the types that kind expects, so a kind and its
     * objects must come from the matching constructor; a mismatch fails with ClassCastException.
     */
    public final Object data;
    public final Object extra;
    public final Object target;
    public final Object scope;

    @Override
    public final Object invoke() {
        byte typeKind = this.kind;

        switch (typeKind) {
            case 0: {
                // Kind 0 records the selected indicator group, then launches DelayedCallLambda
                // variant 0 for this index.
                EffectHolder effectHolder = (EffectHolder) this.target;
                IndicatorState indicatorState = (IndicatorState) this.data;
                EffectController effectController = (EffectController) this.extra;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;

                effectHolder.setSelectedGroup(indicatorState);
                int index = this.index;
                DelayedCallLambda delayedCallLambda = new DelayedCallLambda(effectHolder, index, null, (byte) 0);
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedCallLambda);
                // A second launch, variant 1, happens only when the controller's isRefreshing
                // state is true at click time.
                MutableState state = effectController.isRefreshing;
                Boolean boxedBoolean = (Boolean) state.getValue();
                int index2 = this.index;
                if (boxedBoolean) {
                    DelayedCallLambda lambda2 = new DelayedCallLambda(effectHolder, index2, null, (byte) 1);
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda2);
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // This kind runs only on a tap outside the quick-tap window. index must be within list, and the
            // element must be a PhotoFixTipState.
            case 1: {
                ActivityHolder2 activityHolder2 = BaseActivity.activityHolder;
                Function1 function1 = (Function1) this.scope;
                Function1 function4 = (Function1) this.extra;
                PhotoFixTipState photoFixTipState = (PhotoFixTipState) this.target;
                List list = (List) this.data;

                boolean ready = BaseActivity.isQuickTap();
                if (!ready) {
                    // The tip is reset before the slot. The slot id comes from the list element's
                    // own index field, which need not equal this.index.
                    photoFixTipState.resetPhotoFixTip();
                    Object item = list.get(this.index);
                    PhotoFixTipState tipState = (PhotoFixTipState) item;
                    int slotId = tipState.index;
                    PhotoFixComposables.resetSlot(slotId, function1, function4);
                }

                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            // case 2 (a tap on a crop ratio cell) stands in CropScreens.ratioClick.
            // cases 3 and 4 (the face adjustment panel's tab tap and option tap) stand in
            // FaceAdjustmentPanels.tabClick and rowClick.
            case 5: {
                // Kind 5: the payload callback runs synchronously before the follow-up
                // ActionLambda variant 10 is launched.
                Function1 barcodeCb = (Function1) this.target;
                PayloadEvent payloadEvent = (PayloadEvent) this.data;
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                ActionProvider barcodeNavigator = (ActionProvider) this.extra;

                barcodeCb.invoke(payloadEvent);
                // A failed launch is ignored on purpose.
                try {
                    ActionLambda lambda3 = new ActionLambda(barcodeNavigator, this.index, null, (byte) 10);
                    BuildersKt.launch(coroutineScope5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda3);
                } catch (Exception e) {

                }

                return Unit.INSTANCE;
            }
            case 6: {
                ClickListeners clickListeners = (ClickListeners) this.target;
                AbstractMatcher abstractMatcher = (AbstractMatcher) this.data;
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;

                // Kind 6: a matcher already marked handled makes the click do nothing.
                boolean handled = clickListeners.isHandled(abstractMatcher);

                if (!handled) {
                    boolean isRetryable = false;
                    // Only a RetryableMatcher can be retryable; any other matcher takes the plain
                    // path below.
                    boolean retryStatus = abstractMatcher instanceof RetryableMatcher;
                    if (retryStatus) {
                        isRetryable = ((RetryableMatcher) abstractMatcher).retryable;
                    }

                    if (isRetryable) {
                        // AdState.instance must be set; when it is null, the Kotlin
                        // uninitialized-property exception is thrown.
                        AdState adState = AdState.instance;
                        if (adState != null) {
                            // When the unlock tip is shown, the capture pipeline runs instead of
                            // the callback.
                            boolean tipShowed = adState.tryShowUnlockTip(0, null, false);
                            if (tipShowed) {
                                BitmapListHolder holder = (BitmapListHolder) this.extra;
                                // holder.first holds the job returned by an earlier launch. A new
                                // CapturePipelineCoroutine starts only when there is none or it is
                                // no longer active, and the new job replaces it. Repeated clicks
                                // therefore start no second pipeline while one is active.
                                Object first = holder.first;
                                SecondaryValue secondaryValue = (SecondaryValue) first;
                                if (secondaryValue != null) {
                                    boolean active = secondaryValue.isActive();
                                    if (active) {

                                    } else {
                                        BitmapListHolder holder2 = (BitmapListHolder) this.extra;
                                        CapturePipelineCoroutine lambda4 = new CapturePipelineCoroutine(clickListeners, abstractMatcher, this.index, holder2, null);
                                        Object secondaryValue2 = BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda4);
                                        holder2.first = secondaryValue2;
                                    }
                                } else {
                                    BitmapListHolder holder2 = (BitmapListHolder) this.extra;
                                    CapturePipelineCoroutine lambda4 = new CapturePipelineCoroutine(clickListeners, abstractMatcher, this.index, holder2, null);
                                    Object secondaryValue2 = BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda4);
                                    holder2.first = secondaryValue2;
                                }
                            } else {
                                // No tip shown: same as the non-retryable path. It invokes the
                                // callback, marks the matcher handled and launches
                                // ScrollToItemAction for this index.
                                Function0 controlCallback = clickListeners.callback;
                                controlCallback.invoke();
                                clickListeners.markHandled(abstractMatcher);
                                ScrollToItemAction vmcListMng3 = new ScrollToItemAction(clickListeners, this.index, null, (byte) 0);
                                BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, vmcListMng3);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }

                    } else {
                        Function0 callback = clickListeners.callback;
                        callback.invoke();
                        clickListeners.markHandled(abstractMatcher);
                        ScrollToItemAction vmcListMng3 = new ScrollToItemAction(clickListeners, this.index, null, (byte) 0);
                        BuildersKt.launch(coroutineScope6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, vmcListMng3);
                    }
                }

                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 switches the adjust mode to the tool's tag, then launches ActionLambda
                // variant 12.
                LocalAdjustController adjustController = (LocalAdjustController) this.target;
                ToolData toolData = (ToolData) this.data;
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                ActionProvider dynamicActionBase = (ActionProvider) this.extra;

                long tagId = toolData.tag;
                adjustController.onModeChanged(tagId);
                ActionLambda actionLambda = new ActionLambda(dynamicActionBase, this.index, null, (byte) 12);
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope9 = (CoroutineScope) this.scope;
                ActionProvider action = (ActionProvider) this.extra;
                // Kind 8 launches its follow-up, variant 13, before invoking the callback, the
                // reverse of the other callback kinds.
                ActionLambda actionLambda2 = new ActionLambda(action, this.index, null, (byte) 13);
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda2);
                ((Function1) this.target).invoke((Descriptor2) this.data);
                return Unit.INSTANCE;
            }
            // Kind 9 selects the value in MosaicViewModel, then launches ActionLambda variant 15.
            case 9: {
                ((MosaicViewModel) this.target).select((AnimatedValue3) this.data);
                ActionProvider dynamicActionBase2 = (ActionProvider) this.extra;
                CoroutineScope coroutineScope10 = (CoroutineScope) this.scope;
                ActionLambda actionLambda3 = new ActionLambda(dynamicActionBase2, this.index, null, (byte) 15);
                BuildersKt.launch(coroutineScope10, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda3);
                return Unit.INSTANCE;
            }
            // Kind 10 passes the SelectableItem to the target callback, then launches variant 19.
            case 10: {
                Object function = this.target;
                Object data = this.data;
                ((Function1) function).invoke((SelectableItem) data);
                ActionProvider logManager2 = (ActionProvider) this.extra;
                CoroutineScope coroutineScope11 = (CoroutineScope) this.scope;
                ActionLambda actionLambda4 = new ActionLambda(logManager2, this.index, null, (byte) 19);
                BuildersKt.launch(coroutineScope11, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda4);

                return Unit.INSTANCE;
            }
            // Kind 11 selects the style parameter in BeautifyStyleViewModel, then launches variant
            // 20.
            case 11: {
                ((BeautifyStyleViewModel) this.target).selectItem((StyleParameterState) this.data);
                ActionProvider action2 = (ActionProvider) this.extra;
                ActionLambda actionLambda5 = new ActionLambda(action2, this.index, null, (byte) 20);
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda5);
                return Unit.INSTANCE;
            }
            // case 13 (a reshape body cell's click) stands in ComposableLambdaBranch.bodyRowClick.
            case 14: {
                ((Function1) this.target).invoke((SkinTone) this.data);
                // Kind 14: the SkinTone has already gone to the target callback, and variant 25
                // follows.
                ActionLambda actionLambda8 = new ActionLambda((ActionProvider) this.extra, this.index, null, (byte) 25);
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda8);
                return Unit.INSTANCE;
            }
            // Any other kind passes data as Callbacks to the target callback and then launches
            // variant 26. Objects of another type fail the cast here.
            default: {
                ((Function1) this.target).invoke((Callbacks) this.data);
                ActionProvider actionProvider3 = (ActionProvider) this.extra;
                CoroutineScope coroutineScope12 = (CoroutineScope) this.scope;
                ActionLambda actionLambda9 = new ActionLambda(actionProvider3, this.index, null, (byte) 26);
                BuildersKt.launch(coroutineScope12, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda9);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1. Here scope and extra hold the two Function1 callbacks passed on to resetSlot,
     * not a coroutine scope.
     */
    public FlowActionLambda(PhotoFixTipState photoFixTipState, List list4, int i, Function1 function1, Function1 function4) {
        this.kind = (byte) 1;
        this.target = photoFixTipState;
        this.data = list4;
        this.index = i;
        this.scope = function1;
        this.extra = function4;
    }

    /**
     * Builds kind 8. The follow-up launch uses scope and extra, and the target callback receives
     * data.
     */
    public FlowActionLambda(CoroutineScope scope, Function1 target, Descriptor2 data, ActionProvider extra, int i) {
        this.kind = 8;
        this.scope = scope;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.index = i;
    }

    /**
     * Builds kind 6. extra is the holder whose first field tracks the running capture job.
     */
    public FlowActionLambda(ClickListeners target, AbstractMatcher data, BitmapListHolder extra, CoroutineScope scope, int i) {
        this.kind = (byte) 6;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.scope = scope;
        this.index = i;
    }

    /**
     * Generic constructor for the remaining kinds. The caller must pass objects matching what
     * invoke casts for that kind.
     */
    public FlowActionLambda(Object target, Object data, CoroutineScope scope, Object extra, int i, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.scope = scope;
        this.extra = extra;
        this.index = i;
    }
}
