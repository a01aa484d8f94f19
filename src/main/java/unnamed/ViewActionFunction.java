/*
 * Runs a no-argument action chosen by a kind byte on the receiver held by BoundFunctionRef. The
 * actions cover several screens. They flip snapshot flags on view models, launch gallery pickers
 * and post a display event on LiveEventBus. They also test the current thread's name or looper and
 * request permissions. Kind 21 turns face selection on or off in the facial remodeling screen and
 * keeps the touch editor in step. Kind 25 delivers pending focus changes through the Compose node
 * tree and then empties both pending sets.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Bound function whose kind byte selects the action invoke performs on receiver. Each branch casts
 * receiver to the type it needs, so a receiver of another type throws ClassCastException only when
 * invoked. Most branches return Unit.INSTANCE; some return a Boolean or a value.
 */
public final class ViewActionFunction extends BoundFunctionRef implements Function0 {
    /**
     * Fixed for each instance. Any value without its own case, such as 8, 30 or a negative byte,
     * reaches the default branch.
     */
    public final byte kind;

    /**
     * Passes arity, receiver and reflective metadata to BoundFunctionRef unchanged and keeps only
     * the kind itself.
     */
    public ViewActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kindValue) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kindValue;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ModeToggleState receiver = (ModeToggleState) this.receiver;
                int current = 0;
                // Switches between 0 and 1: mode 0 becomes 1, and any other mode, for example 2,
                // becomes 0.
                if (receiver.mode.getIntValue() == 0) {
                    current = 1;
                }
                receiver.setMode(current);
                return unit;
            }
            case 1:
                return ((LayoutNodeBase) this.receiver).getContentPadding();
            case 2:
                // Posts only when a listener is set. The event carries fixed arguments and nothing
                // taken from the receiver.
                if (((BackgroundEditorState) this.receiver).listener != null) {
                    LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3333, 0, 0, 6, null));
                }
                return unit;
            case 3: {
                BackgroundController controller = ((BackgroundEditorState) this.receiver).listener;
                if (controller != null) {
                    PressState pressState = controller.getHost();
                    if (pressState != null) {
                        // Needs both a controller and its host; if either is null, nothing
                        // happens.
                        pressState.start(PackedColor.Unspecified, controller);
                    }
                }
                return unit;
            }
            // case 4 (BeautySkinController.handleResetClick) stands in BeautySkinController.
            case 5: {
                ((ThreadChecker) this.receiver).getClass();
                // The result depends on which thread calls invoke, because kinds 5 and 6 test only
                // the current thread's name prefix.
                String threadName = Thread.currentThread().getName();
                threadName.getClass();
                return StringMatch.startsWith(threadName, "Firebase Background Thread #", false);
            }
            case 6: {
                ((ThreadChecker) this.receiver).getClass();
                String threadName = Thread.currentThread().getName();
                threadName.getClass();
                return StringMatch.startsWith(threadName, "Firebase Blocking Thread #", false);
            }
            case 7:
                ((ThreadChecker) this.receiver).getClass();
                // True on any thread other than the main looper's thread; Looper.isCurrentThread
                // requires API level 23.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 9:
                ((ViewHost) this.receiver).invalidate();
                return unit;
            case 10:
                return ((ValueSource) this.receiver).getValue();
            case 11: {
                SmearRegionDetector detector = (SmearRegionDetector) this.receiver;
                // Kinds 11 and 12 run the same steps. The optional listener is called first, so it
                // runs before visible becomes false.
                Action listener = detector.listener;
                if (listener != null) {
                    listener.invoke();
                }
                detector.visible.setValue(Boolean.FALSE);
                return unit;
            }
            case 12: {
                SmearRegionDetector detector = (SmearRegionDetector) this.receiver;
                Action listener = detector.listener;
                if (listener != null) {
                    listener.invoke();
                }
                detector.visible.setValue(Boolean.FALSE);
                return unit;
            }
            case 13:
                ((DialogHandle) this.receiver).handleClick();
                return unit;
            case 14:
                ((DialogHandle) this.receiver).handleClick();
                return unit;
            case 15:
                ((EyeCurveMakeupController) this.receiver).galleryLauncher.launch();
                return unit;
            // Cases 16-18 (the face adjustment's select-face tip, select mode, option reset) stand in
            // FaceAdjustmentController (needShowSelectFaceTip, onToggleSelectFaceButtonChange,
            // resetCurrentOptionIntensity).
            case 19:
                ((FacialRemodelingViewModel) this.receiver).isLoading.setValue(Boolean.TRUE);
                return unit;
            case 20: {
                FacialRemodelingViewModel viewModel = (FacialRemodelingViewModel) this.receiver;
                boolean grant;
                // Only the first call can grant. It sets isRunning and returns true only if there
                // are fewer than five items: 4 items gives true, 5 gives false. While isRunning
                // stays true, every later call returns false.
                if (!viewModel.isRunning) {
                    viewModel.isRunning = true;
                    grant = viewModel.items.size() < 5;
                } else {
                    grant = false;
                }
                return Boolean.valueOf(grant);
            }
            case 21: {
                FacialRemodelingViewModel viewModel = (FacialRemodelingViewModel) this.receiver;
                DisplayItems results = viewModel.cache;
                SnapshotStateList faces = viewModel.items;
                StateValue useStatus = viewModel.isTrialUsed;
                // The new selection state is the opposite of the current isTrialUsed value.
                boolean newState = !((Boolean) useStatus.getValue()).booleanValue();
                // Entering face selection with five or more faces only shows a tip
                if (!newState || faces.size() < 5) {
                    useStatus.setValue(Boolean.valueOf(newState));
                    if (newState) {
                        ((ChildSet) viewModel.tracker.getValue()).logEvent("面部重塑-选人脸");
                        FuFace fuFace = viewModel.selectedFace;
                        // True when no face was selected before this call; only in that case is
                        // the first face focused by id.
                        boolean hasSelectedItem = (fuFace == null);
                        if (fuFace == null) {
                            fuFace = (FuFace) ListExtensions.firstOrNull(faces);
                            viewModel.selectedFace = fuFace;
                        }
                        // -1 means that no face is selected.
                        results.selectedIndex = (fuFace != null) ? fuFace.faceIndex : -1;
                        AppBuildConfig config = FeatureFlags2.config;
                        boolean hasFaces = results.selectedIndex != -1;
                        // In debug builds with no face, an error is reported and null is returned
                        // instead of Unit, with useStatus already set to true.
                        if (FeatureFlags2.debug && !hasFaces) {
                            LogUtils.reportError("selectedFace should not be null when start face select");
                            return null;
                        }
                        if (fuFace != null) {
                            if (hasSelectedItem) {
                                // Packs the face index together with Integer.MAX_VALUE into a
                                // single long id for focusFace.
                                long faceId = SizeSpec.pack(fuFace.faceIndex, Integer.MAX_VALUE);
                                FacialRemodelingTouchDrawProxy proxy = viewModel.touchProxy;
                                if (proxy != null) {
                                    proxy.focusFace(faceId);
                                }
                            }
                            FacialRemodelingTouchDrawProxy proxy = viewModel.touchProxy;
                            if (proxy != null) {
                                TouchEditor editor = proxy.editor;
                                editor.getClass();
                                // Makes the view model the editor's callback and redraws. Leaving
                                // selection reverses this: the editor is reset, the callback
                                // becomes null and the view redraws.
                                editor.callback = viewModel;
                                editor.view.invalidate();
                            }
                            viewModel.refresh(false);
                        }
                    } else {
                        // Turning selection off clears the selected index to -1 and refreshes, but
                        // keeps selectedFace for the next time selection is turned on.
                        FacialRemodelingTouchDrawProxy proxy = viewModel.touchProxy;
                        if (proxy != null) {
                            TouchEditor editor = proxy.editor;
                            editor.reset();
                            editor.callback = null;
                            editor.view.invalidate();
                        }
                        results.selectedIndex = -1;
                        viewModel.refresh(false);
                    }
                } else {
                    // Reached only when turning selection on with five or more faces. isTrialUsed
                    // stays unchanged, and a tip is shown if a portrait editor is present.
                    BodyBeautifyFragment6 editorEntry = viewModel.portraitEditor;
                    if (editorEntry != null) {
                        editorEntry.getTipPresenter().showTip((Tip) editorEntry.tipState.getValue());
                    }
                }
                return unit;
            }
            // Clears the isLoading flag that kind 19 sets to true.
            case 22:
                ((FacialRemodelingViewModel) this.receiver).isLoading.setValue(Boolean.FALSE);
                return unit;
            case 23:
                ((ResetTarget) this.receiver).reset();
                return unit;
            case 24: {
                BindingAdapter adapter = ((ListPanel) this.receiver).adapter;
                if (adapter != null) {
                    // Binds the adapter's current item into its holder again; without an adapter
                    // nothing happens.
                    BaseViewHolder vh = adapter.getHolder();
                    ((ItemBinder) adapter.binder).bind(vh, adapter.item);
                }
                return unit;
            }
            case 25: {
                FocusInvalidator observer = (FocusInvalidator) this.receiver;
                // pendingTargets holds targets whose properties may need refreshing, and
                // pendingEvents holds event nodes still waiting for a focus event.
                OpenHashSet exiterSet = observer.pendingTargets;
                OpenHashSet enterSet = observer.pendingEvents;
                FocusCoordinator parent = observer.owner;
                FocusTarget startNode = parent.findActiveTarget();
                FocusStatus target = FocusStatus.Inactive;
                // With no active target, every pending event node is told it is Inactive.
                if (startNode == null) {
                    Object[] elements = enterSet.elements;
                    long[] metadata = enterSet.metadata;
                    int lastIndex0 = metadata.length - 2;
                    if (lastIndex0 >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // Scans the set's control-byte groups the same way the offset table
                            // does, visiting only filled slots.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                int e = 8 - (~(i - lastIndex0) >>> 31);
                                for (int j = 0; j < e; j++) {
                                    if ((slot & 0xFF) < 128) {
                                        ((FocusEventNode) elements[(i << 3) + j]).onFocusEvent(target);
                                    }
                                    slot >>= 8;
                                }
                                if (e != 8) {
                                    break;
                                }
                            }
                            if (i != lastIndex0) {
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                } else if (startNode.isAttached()) {
                    // Reached only for an attached active target. A detached target gets no
                    // delivery, but both sets are still cleared below.
                    if (exiterSet.contains(startNode)) {
                        startNode.invalidateProperties();
                    }
                    FocusStatus focusState = startNode.getFocusState();
                    // The ancestor walk requires the node to be attached; throwIllegalState
                    // reports the case where it is not.
                    if (!startNode.getNode().isAttached()) {
                        ComposeChecks.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    NodeLink modifier = startNode.getNode();
                    LayoutTreeNode current = NodeUtils.requireLayoutNode(startNode);
                    ChainTail parentNode = null;
                    int depth = 0;
                    while (current != null) {
                        NodeLink head = (NodeLink) current.nodes.head;
                        // Only nodes whose kind set intersects 0x1400 are examined, and each one
                        // that also has bit 0x400 increases depth.
                        if ((0x1400 & head.getAggregateChildKindSet$ui()) != 0) {
                            NodeLink child = modifier;
                            while (child != null) {
                                if ((0x1400 & child.getKindSet$ui()) != 0) {
                                    if ((0x400 & child.getKindSet$ui()) != 0) {
                                        depth++;
                                    }
                                    if ((child instanceof FocusEventNode) && enterSet.contains(child)) {
                                        // Event nodes reached while depth is 0 or 1 get the real
                                        // focus state, and those above get ActiveParent. For
                                        // example, if the start node itself has bit 0x400, an
                                        // ancestor found after one more such node sees
                                        // ActiveParent.
                                        if (depth <= 1) {
                                            ((FocusEventNode) child).onFocusEvent(focusState);
                                        } else {
                                            ((FocusEventNode) child).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removed so that the sweep below does not also send it
                                        // Inactive.
                                        enterSet.remove(child);
                                    }
                                }
                                child = child.getParent$ui();
                            }
                            // After the first layout node, the walk continues from each parent's
                            // chain tail instead of the starting node.
                            modifier = null;
                        }
                        current = current.getParentNode();
                        if (current != null) {
                            ModifierChain nodes = current.nodes;
                            parentNode = nodes != null ? (ChainTail) nodes.tail : null;
                        }
                        modifier = parentNode;
                    }
                    // Pending event nodes that the ancestor walk did not reach still get Inactive.
                    Object[] elements = enterSet.elements;
                    long[] metadata = enterSet.metadata;
                    int lastIndex1 = metadata.length - 2;
                    if (lastIndex1 >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                int e = 8 - (~(i - lastIndex1) >>> 31);
                                for (int j = 0; j < e; j++) {
                                    if ((slot & 0xFF) < 128) {
                                        ((FocusEventNode) elements[(i << 3) + j]).onFocusEvent(target);
                                    }
                                    slot >>= 8;
                                }
                                if (e != 8) {
                                    break;
                                }
                            }
                            if (i != lastIndex1) {
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Runs whichever branch was taken. Focus is reset when no active target remains or
                // the root reports Inactive; then both sets are emptied and scheduled is set to
                // false.
                if (parent.findActiveTarget() == null || parent.rootTarget.getFocusState() == target) {
                    parent.resetFocus();
                }
                exiterSet.clear();
                enterSet.clear();
                observer.scheduled = false;
                return unit;
            }
            case 26:
                // Returns as a Boolean whether the held target is focused.
                return Boolean.valueOf(FocusTarget.isFocused(((FocusStateHolder) this.receiver).target));
            case 27:
                ((GalleryPickController) this.receiver).galleryLauncher.launch();
                return unit;
            case 28: {
                SkinFixViewModel viewModel = (SkinFixViewModel) this.receiver;
                // Reads the edit-mode flag and writes back its negation.
                boolean current = ((Boolean) viewModel.editModeState().getValue()).booleanValue();
                StateValue isFlotMode = viewModel.editModeState();
                isFlotMode.setValue(Boolean.valueOf(!current));
                return unit;
            }
            // Any kind without its own case lands here, so the receiver must be a
            // SkinFixViewModel.
            default: {
                PermissionRequester holder = (PermissionRequester) (((SkinFixViewModel) this.receiver).permissionRequester.getValue());
                holder.getClass();
                // Requests all permissions and asks a second time only when the first call returns
                // false. In every case RequestCounter.count is then increased by one.
                if (!holder.request(PermissionScope.ALL)) {
                    holder.request(PermissionScope.ALL);
                }
                RequestCounter.count = RequestCounter.count + 1;
                return unit;
            }
        }
    }

}
