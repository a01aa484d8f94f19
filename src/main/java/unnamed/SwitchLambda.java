/*
 * Chooses one of many two-argument behaviors by the type byte fixed at construction, casting
 * target and both arguments to the classes that case expects; a mismatched class fails with
 * ClassCastException. The cases form groups: composable restart lambdas that call a target's
 * content or render a screen, snapshot apply observers that signal a channel or queue changed
 * sets, dialog button handlers that run an action and then dismiss, a character search, and
 * alignment functions that return packed positions. The render cases share one gate: the low bits
 * of the changed integer and the composer together decide between rendering and skipToGroupEnd.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import android.app.RemoteAction;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import android.widget.TextView;

import com.ralbenex.account.UserCenterActivity;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.media3.extractor.PositionHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SwitchLambda implements Function2 {
    /**
     * Selects the case run by invoke; it is final, so each instance keeps one behavior for its
     * whole life.
     */
    public final byte type;
    /**
     * Receiver of the chosen behavior; its runtime class must match the cast made by the case for
     * type.
     */
    public final Object target;

    public SwitchLambda(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * The int argument is not stored, so this builds the same instance as the two-argument
     * constructor.
     */
    public SwitchLambda(Object obj, int i, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Set only by case 4 when a changed element matches, and used after the lock is released.
        ChannelReceiver receiver = null;
        switch (this.type) {
            case 0: {
                PointerEvent event = (PointerEvent) obj;
                DistanceUtil distance = (DistanceUtil) obj2;
                // Marks the pointer event consumed, then copies the distance value into the target
                // holder's value field.
                event.consume();
                ((PositionHolder) this.target).value = distance.value;
                return Unit.INSTANCE;
            }
            case 1:
                ((SettingChangeIconItem) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                KeyParams.content((Flow) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3: {
                SinglePaneScene singlePaneScene = (SinglePaneScene) this.target;
                int changed = ((Integer) obj2).intValue();
                // (changed & 3) != 2 is false only when the low two bits equal 2: changed 2 or 6
                // lets the composer skip, while 0, 1 or 3 give true. Cases 6, 12, 17, 18 and 20
                // use the same test.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                // shouldExecute also receives bit 0 of changed; when it returns false the whole
                // group is skipped and no content is emitted.
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    singlePaneScene.content.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SingleSubscriptionFlowManager singleSubscriptionFlowManager = (SingleSubscriptionFlowManager) this.target;
                Set set = (Set) obj;
                Snapshot2 snapshot = (Snapshot2) obj2;
                // The tracked set, readSet and channel are read under the manager's lock; only the
                // channel reference leaves the block.
                synchronized (singleSubscriptionFlowManager.lock) {
                    ChildSet tracked = singleSubscriptionFlowManager.trackedSet;
                    // Without a tracked set, any element shared by the changed set and readSet
                    // triggers the signal.
                    if (tracked == null) {
                        if (CollectionUtils.intersects(set, singleSubscriptionFlowManager.readSet)) {
                            receiver = singleSubscriptionFlowManager.channel;
                        }
                    } else {
                        // Walk the occupied slots of the tracked set and stop at the first changed element
                        Object[] elements = tracked.elements;
                        // metadata holds one byte per slot, eight slots per long, in the same
                        // order as elements.
                        long[] metadata = tracked.metadata;
                        // last is the index of the final group read; metadata shorter than two
                        // words skips the scan and leaves receiver null.
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int i = 0;
                            search:
                            while (true) {
                                long word = metadata[i];
                                // A group whose word matches the constant pattern is passed over
                                // entirely; otherwise its bytes are examined starting from the low
                                // end.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slots is 8 while i < last and 7 when i == last, because ~(i
                                    // - last) >>> 31 is 1 only when i - last is 0; for example i 3
                                    // and last 3 give 7 slots.
                                    int slots = 8 - (~(i - last) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte under 128 marks an occupied slot whose
                                        // element sits at group*8+slot, so group 2 slot 5 reads
                                        // elements[21]. The labeled break leaves both loops at the
                                        // first hit.
                                        if ((word & 0xffL) < 128L && set.contains(elements[(i << 3) + slot])) {
                                            receiver = singleSubscriptionFlowManager.channel;
                                            break search;
                                        }
                                        // Shifts the next slot's byte into the low position.
                                        word >>= 8;
                                    }
                                    // Only the final group has fewer than eight slots, so a short
                                    // group ends the scan.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                // The signal is sent outside the lock, at most once per call, and only when a
                // changed element matched.
                if (receiver != null) {
                    receiver.trySend(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ObjectPair2Holder objectPair2Holder = (ObjectPair2Holder) this.target;
                Set set = (Set) obj;
                Snapshot2 snapshot = (Snapshot2) obj2;
                AtomicReference atomicReference = objectPair2Holder.pending;
                // Merges set into the pending value without a lock. null becomes set itself, a
                // single earlier Set becomes a two-element list, and a List gets set placed at
                // the end. Any other type is reported and null is returned.
                retry:
                while (true) {
                    Object current = atomicReference.get();
                    Collection updated;
                    if (current == null) {
                        updated = set;
                    } else if (current instanceof Set) {
                        updated = (Collection) CollectionUtils2.listOfArray(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            ComposeErrors.raise("Unexpected notification");
                            WindowHelper.fail();
                            return null;
                        }
                        Collection list = (Collection) current;
                        updated = CollectionUtils.concat((Iterable) list, CollectionUtils2.listOf(set));
                    }
                    // While the reference still holds current, the same update is tried again;
                    // once another thread stores a different value, the outer loop rebuilds the
                    // merge from that value.
                    while (!atomicReference.compareAndSet(current, updated)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // After the merged value is published, a callable bound to the holder with tag
                    // 24 goes to the scheduler only when markScheduled returns true.
                    if (objectPair2Holder.markScheduled()) {
                        objectPair2Holder.scheduler.invoke(new SwitchCallable2(objectPair2Holder, (byte) 24));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 6: {
                BooleanPropertyReference booleanPropertyReference = (BooleanPropertyReference) this.target;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // Picks the enabled or disabled icon from the boolean property's current value
                    // and draws it at size 24.
                    IconImage.content(IconResources.painter(((Boolean) booleanPropertyReference.invoke()).booleanValue() ? R.drawable.ic_one_soft_enable : R.drawable.ic_one_soft_disable, composer, 0), null, SizeModifiers.size(Modifier.Companion, 24.0f), null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                char[] cArr = (char[]) this.target;
                CharSequence cs = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                // getClass() serves as a null check: a null sequence throws NullPointerException
                // before the search.
                cs.getClass();
                // Finds the first target character at or after startIndex; with target {',', ';'}
                // over "a;b,c" from 2 it finds 3 and returns Pair(3, 1), the second value always
                // being 1.
                int index = Strings2.indexOfAny(cs, cArr, startIndex, false);
                if (index >= 0) {
                    return new Pair(Integer.valueOf(index), Integer.valueOf(1));
                }
                // No match at or after startIndex yields null rather than Unit.
                return null;
            }
            case 8:
                ((CommodityItem) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 9:
                // Returns whatever RpcValueHolder builds for the classification, not Unit; case 10
                // does the same for a RemoteAction.
                return RpcValueHolder.forClassification((TextClassification) this.target, (Composer) obj);
            case 10:
                return RpcValueHolder.forAction((RemoteAction) this.target, (Composer) obj);
            case 11:
                ((ShapeHolder) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12: {
                ArrayHolder arrayHolder = (ArrayHolder) this.target;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    ArrayList items = arrayHolder.items;
                    ValueSupplier valueSupplier = arrayHolder.supplier;
                    ArrayList arrayList = arrayHolder.entries;
                    Object key = arrayHolder.key;
                    ScreenState screenState = arrayHolder.resolveState(items);
                    // Each rememberedValue call reads the next remembered slot, so these calls
                    // must keep their order and count on every run; the empty sentinel means the
                    // slot was never filled. The controller is created once and kept across
                    // recompositions, even when screenState later changes.
                    Object cachedController = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (cachedController == empty) {
                        cachedController = new ScreenController(screenState);
                        composer.updateRememberedValue(cachedController);
                    }
                    ScreenController screenController = (ScreenController) cachedController;
                    // The effect object is rebuilt when screenState differs from the last
                    // composition, and launchedEffect is keyed on that same screenState.
                    boolean stateChanged = composer.changed(screenState);
                    Object stateEffect = composer.rememberedValue();
                    if (stateChanged || stateEffect == empty) {
                        stateEffect = new SuspendActionHandler(screenController, screenState, null, (byte) 0);
                        composer.updateRememberedValue(stateEffect);
                    }
                    ComposeRuntimeHelper.launchedEffect(composer, (Function2) stateEffect, screenState);
                    ScreenState selectedState = (ScreenState) arrayHolder.selected.value;
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // consumes its own comparison slot; || would skip the second call when the
                    // first returns true.
                    boolean sourceChanged = composer.changed(key) | composer.changed(arrayList);
                    Object source = composer.rememberedValue();
                    if (sourceChanged || source == empty) {
                        source = new MutableState2(key, arrayList);
                        composer.updateRememberedValue(source);
                    }
                    ViewModelState viewState = IconButton.rememberState((MutableState2) source, null, composer, 6);
                    boolean hasSelection = (selectedState != null);
                    boolean holderChanged = composer.changed(arrayHolder);
                    Object dismissAction = composer.rememberedValue();
                    if (holderChanged || dismissAction == empty) {
                        // The dismiss action is rebuilt whenever the holder instance changes, so
                        // it always binds the current holder.
                        dismissAction = new TaskInvoker2(arrayHolder, (byte) 13);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ModalActionDialogContent.content(viewState, hasSelection, null, (Function0) dismissAction, composer, 0, 4);
                    UiValue uiValue = (UiValue) viewState.state.getValue();
                    // Same non-short-circuit pattern: all three changed calls run, and any change
                    // rebuilds the sync task.
                    boolean syncChanged = composer.changed(uiValue) | composer.changed(screenState) | composer.changed(selectedState);
                    Object syncEffect = composer.rememberedValue();
                    if (syncChanged || syncEffect == empty) {
                        // The task captures the current uiValue, controller, screenState and
                        // selection; the effect below is keyed on uiValue alone.
                        ScreenSyncTask syncTask = new ScreenSyncTask(uiValue, screenController, screenState, selectedState, null, (byte) 3);
                        composer.updateRememberedValue(syncTask);
                        syncEffect = syncTask;
                    }
                    ComposeRuntimeHelper.launchedEffect(composer, (Function2) syncEffect, uiValue);
                    // Wraps the screen in a replace group with a fixed key; endReplaceGroup must
                    // follow so the groups stay balanced.
                    composer.startReplaceGroup(1664208963);
                    arrayHolder.screen(screenController, (ComposableLambda) valueSupplier.value, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                ((ComposeDialog2) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ((ReadyState) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 15: {
                TaskInvoker2 taskInvoker2 = (TaskInvoker2) this.target;
                // Both arguments are null-checked through getClass, then the action runs before
                // the dialog is dismissed; case 16 does the same with a chained action.
                SuperDialogPresenter dialog = (SuperDialogPresenter) obj;
                TextView textView = (TextView) obj2;
                dialog.getClass();
                textView.getClass();
                taskInvoker2.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 16: {
                ChainedAction2 chainedAction2 = (ChainedAction2) this.target;
                SuperDialogPresenter dialog = (SuperDialogPresenter) obj;
                TextView textView = (TextView) obj2;
                dialog.getClass();
                textView.getClass();
                chainedAction2.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = Modifier.Companion;
                ProcessingHolder processingHolder = (ProcessingHolder) this.target;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // Display mode 1 wraps the modifier in a background with the holder's color
                    // and a rounded radius of 16, plus symmetric padding; other modes use the bare
                    // modifier.
                    if (processingHolder.displayMode.getIntValue() == 1) {
                        modifier = PaddingModifiers.paddingSymmetric(BackgroundModifier2.background(modifier, processingHolder.backgroundColor, DistanceUtil2.rounded(16.0f)), 0.0f, 10.0f, 1);
                    }
                    Object cachedTabs = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (cachedTabs == empty) {
                        // The tab list is created once, on the first composition, and never
                        // rebuilt.
                        cachedTabs = CollectionUtils2.listOf(new TabItem(R.drawable.icon_processing_meitu_default));
                        composer.updateRememberedValue(cachedTabs);
                    }
                    List tabs = (List) cachedTabs;
                    // changedInstance is called separately for each remembered reference so that
                    // each keeps its own comparison slot; both references are rebuilt when the
                    // holder instance changes.
                    boolean holderChanged = composer.changedInstance(processingHolder);
                    Object dismissAction = composer.rememberedValue();
                    if (holderChanged || dismissAction == empty) {
                        // Reference to the holder's dismiss method, used as the panel's dismiss
                        // callback; the route reference below takes one String argument.
                        LambdaDispatcher6 dismissReference = new LambdaDispatcher6(0, processingHolder, ProcessingHolder.class, "dismiss", "dismiss()V", 0, (byte) 23);
                        composer.updateRememberedValue(dismissReference);
                        dismissAction = dismissReference;
                    }
                    Function0 function0 = (Function0) ((KPropertyAccessor) dismissAction);
                    boolean holderChangedAgain = composer.changedInstance(processingHolder);
                    Object routeAction = composer.rememberedValue();
                    if (holderChangedAgain || routeAction == empty) {
                        SettingsClickHandler routeReference = new SettingsClickHandler(1, processingHolder, ProcessingHolder.class, "handleRouteAfterDismiss", "handleRouteAfterDismiss(Ljava/lang/String;)V", 0, (byte) 6);
                        composer.updateRememberedValue(routeReference);
                        routeAction = routeReference;
                    }
                    ProcessingPanels.content(modifier, tabs, function0, (Function1) ((KPropertyAccessor) routeAction), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UserCenterActivity userCenterActivity = (UserCenterActivity) this.target;
                int changed = ((Integer) obj2).intValue();
                int defaultFlag = UserCenterActivity.DEFAULT_FLAG;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // A null manager throws UninitializedPropertyAccessException naming
                    // virtualFragmentManager, so this content must not run before the activity
                    // sets it.
                    VirtualFragmentManager fragmentManager = userCenterActivity.virtualFragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("virtualFragmentManager");
                        throw null;
                    }
                    // Fills the whole area with the default background and passes the manager to
                    // the panel.
                    BeautyPanel.content(BackgroundModifier2.background(SizeModifiers.fill(Modifier.Companion, 1.0f), ColorValue.BACKGROUND, ColorPair.DEFAULT), fragmentManager, composer, 70);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                UserCenterMainPage userCenterMainPage = (UserCenterMainPage) this.target;
                SuperDialogPresenter dialog = (SuperDialogPresenter) obj;
                TextView textView = (TextView) obj2;
                dialog.getClass();
                textView.getClass();
                // Clears the user session first, then closes the dialog and sets the VIP state to
                // DEFAULT.
                UserSession.INSTANCE.manager().clear();
                dialog.close();
                TaskSource2 taskSource2 = userCenterMainPage.vipStateSource;
                VipState vipState = VipState.DEFAULT;
                taskSource2.getClass();
                ((MutableState) taskSource2.state).setValue(vipState);
                VirtualFragmentManager fragmentManager = userCenterMainPage.fragmentManager;
                // Without a fragment manager the reset still happens but no page is selected
                // again; with one, the current page is selected again with false.
                if (fragmentManager != null) {
                    fragmentManager.select(fragmentManager.current, false);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                VipGateFragment vipGateFragment = (VipGateFragment) this.target;
                int changed = ((Integer) obj2).intValue();
                Object empty = Composer.Companion.getEmpty();
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    AppServices services = vipGateFragment.viewModel().services;
                    // Six actions, each remembered in its own slot and rebuilt when the fragment
                    // instance changes; the byte picks each action's behavior, and the actions are
                    // passed in the order 3, 4, 5, 6, 7, then 0.
                    boolean changed1 = composer.changedInstance(vipGateFragment);
                    Object action1 = composer.rememberedValue();
                    if (changed1 || action1 == empty) {
                        action1 = new SwitchedAction(vipGateFragment, (byte) 3);
                        composer.updateRememberedValue(action1);
                    }
                    Function0 function01 = (Function0) action1;
                    boolean changed2 = composer.changedInstance(vipGateFragment);
                    Object action2 = composer.rememberedValue();
                    if (changed2 || action2 == empty) {
                        action2 = new SwitchedAction(vipGateFragment, (byte) 4);
                        composer.updateRememberedValue(action2);
                    }
                    Function0 function02 = (Function0) action2;
                    boolean changed3 = composer.changedInstance(vipGateFragment);
                    Object action3 = composer.rememberedValue();
                    if (changed3 || action3 == empty) {
                        action3 = new SwitchedAction(vipGateFragment, (byte) 5);
                        composer.updateRememberedValue(action3);
                    }
                    Function0 function03 = (Function0) action3;
                    boolean changed4 = composer.changedInstance(vipGateFragment);
                    Object action4 = composer.rememberedValue();
                    if (changed4 || action4 == empty) {
                        action4 = new SwitchedAction(vipGateFragment, (byte) 6);
                        composer.updateRememberedValue(action4);
                    }
                    Function0 function04 = (Function0) action4;
                    boolean changed5 = composer.changedInstance(vipGateFragment);
                    Object action5 = composer.rememberedValue();
                    if (changed5 || action5 == empty) {
                        action5 = new SwitchedAction(vipGateFragment, (byte) 7);
                        composer.updateRememberedValue(action5);
                    }
                    Function0 function05 = (Function0) action5;
                    boolean changed6 = composer.changedInstance(vipGateFragment);
                    Object action6 = composer.rememberedValue();
                    if (changed6 || action6 == empty) {
                        action6 = new SwitchedAction(vipGateFragment, (byte) 0);
                        composer.updateRememberedValue(action6);
                    }
                    VipGateScreen.content(services, function01, function02, function03, function04, function05, (Function0) action6, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:
                ((GradientHolder) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ((FlagHolder) this.target).content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24: {
                // For a packed size with width 100 and height 40, alignment runs within 100; the
                // low half of the result, the y half, is 0.
                AlignmentSpec alignmentSpec = (AlignmentSpec) this.target;
                DelayState size = (DelayState) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // x offset from the packed width, stored in the high 32 bits
                return new PositionValue((long) alignmentSpec.align(0, (int) (size.packed >> 32), direction) << 32);
            }
            case 25: {
                // The mask with 4294967295L keeps only the low 32 bits, so a negative y offset
                // such as -3 does not spill into the x half, which stays 0.
                VerticalBias verticalBias = (VerticalBias) this.target;
                DelayState size = (DelayState) obj;
                // y offset from the packed height, stored in the low 32 bits
                return new PositionValue(verticalBias.align(0, (int) (size.packed & 4294967295L)) & 4294967295L);
            }
            // Type values not matched above, 23 among them, land here and align the full packed
            // size with the direction in one call.
            default: {
                LongTransform longTransform = (LongTransform) this.target;
                DelayState size = (DelayState) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                return new PositionValue(longTransform.align(0L, size.packed, direction));
            }
        }
    }
}
