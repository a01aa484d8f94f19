/*
 * Implements one Function1 that routes every call by the kind byte fixed at construction to one of
 * many unrelated handlers. Each case casts the inherited receiver to the type that case expects,
 * and casts the argument to that case's input. A kind and receiver that don't match fail with
 * ClassCastException. Most cases run side effects and return Unit. Cases 6, 13 to 21 and 25 return
 * a computed object, and cases 23 and 28 return a Boolean. Kinds above 28 do nothing and return
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.photorecover.PhotoRecoverActivity;
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import androidx.compose.runtime.FloatState;
import kotlin.coroutines.Continuation;

public final class DispatchLambda3 extends ReceiverFunctionReference implements Function1 {
    /**
     * Picks the branch in invoke. It is set once in the constructor, so one instance always runs
     * the same handler.
     */
    public final byte kind;

    /**
     * The first six arguments go to the function-reference base, which keeps the receiver that
     * invoke casts per kind. The kind byte must match the receiver type for that branch.
     */
    public DispatchLambda3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Shared defaults for the branches: -1 means no anchor was found, handled starts true for
        // case 28, and matched starts false. Case 5 uses matched as the "not one offset" value and
        // case 23 returns it unchanged for non-colour items.
        int anchorIndex = -1;
        boolean handled = true;
        boolean matched = false;
        Uri uri = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The log line is built before the listener runs, but it is only written after
                    // the listener returns, so a throwing listener produces no log.
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "onSelectChangeListener";
                    Boolean selected = (Boolean) arg;
                    logArgs[1] = selected;
                    boolean selectedValue = selected;
                    ((SelectionHost) this.receiver).onSelectChanged(selectedValue);
                    LogUtils.d(logArgs);
                    return unit;
                }
            case 1:
                {
                    ((Boolean) arg).booleanValue();
                    ((SelectionHost) this.receiver).refreshSelection();
                    return unit;
                }
            case 2:
                {
                    // When true, the activity opens an editor for the "image" extra. When false,
                    // the activity closes.
                    boolean granted = (Boolean) arg;
                    PhotoRecoverActivity activity = (PhotoRecoverActivity) this.receiver;
                    int defaultMode = PhotoRecoverActivity.DEFAULT_MODE;
                    if (granted) {
                        activity.getClass();
                        ImageSourceCompanion companion = ImageSource.Companion;
                        Intent intent = activity.getIntent();
                        companion.getClass();
                        ImageSource source;
                        if (intent == null) {
                            source = null;
                        } else {
                            // Turns the parcelable "image" extra into an ImageSource. A missing
                            // intent or a missing source leaves uri null, which takes the fallback
                            // branch below.
                            source = ImageSourceCompanion.fromParcelable((Parcelable) IntentUtils.getParcelableExtra(intent, "image", Parcelable.class));
                        }
                        if (source != null) {
                            uri = source.getUri();
                        }
                        if (uri != null) {
                            // Both fragments receive the same Bundle with the uri under
                            // "DEFAULT_KEY". oldPhotoMode only chooses which fragment class is
                            // attached.
                            if (activity.oldPhotoMode) {
                                Bundle bundle = new Bundle();
                                OldPhotoRecoverFragment fragment = new OldPhotoRecoverFragment();
                                bundle.putParcelable("DEFAULT_KEY", uri);
                                fragment.setArguments(bundle);
                                activity.attachFragment(fragment);
                            } else {
                                Bundle bundle = new Bundle();
                                ResolutionEnhanceFragment fragment = new ResolutionEnhanceFragment();
                                bundle.putParcelable("DEFAULT_KEY", uri);
                                fragment.setArguments(bundle);
                                activity.attachFragment(fragment);
                            }
                        } else {
                            // With no uri, a handler is passed to the global
                            // BaseActivity.launchHook. If no hook is installed, nothing happens
                            // and the activity stays open with no fragment.
                            RecoverResultHandler handler = new RecoverResultHandler(activity, (byte) 2);
                            ActivityHook hook = BaseActivity.launchHook;
                            if (hook != null) {
                                hook.invoke(activity, handler);
                            }
                        }
                    } else {
                        activity.finish();
                    }
                    return unit;
                }
            case 3:
                {
                    // Reorders the list in place and prunes it. Pinned items go first, everything
                    // before the last anchor is dropped, and any item that a later item supersedes
                    // is removed.
                    List items = (List) arg;
                    items.getClass();
                    ((RequestPruner) this.receiver).getClass();
                    Iterable iterable = (Iterable) items;
                    ArrayList pinned = new ArrayList<>();
                    for (Object element : iterable) {
                        if ((ListItem) element instanceof PinnedItem) {
                            pinned.add(element);
                        }
                    }
                    // Move pinned items to the front, keeping their order
                    items.removeAll(pinned);
                    // Inserting the reversed pinned items one by one at index 0 restores their
                    // order. For pinned [A, B], B is inserted and then A, which gives [A, B, ...].
                    for (ListItem pinnedItem : (List<ListItem>) CollectionsKt.reversed(pinned)) {
                        items.add(0, pinnedItem);
                    }
                    ListIterator iterator = items.listIterator(items.size());
                    while (iterator.hasPrevious()) {
                        if ((ListItem) iterator.previous() instanceof AnchorItem) {
                            // After previous(), nextIndex() equals the index of the element just
                            // returned, so anchorIndex is the position of the last AnchorItem.
                            anchorIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // Everything before the last anchor is dropped and handed to that anchor's session
                    if (anchorIndex > 0) {
                        Object anchorElement = items.get(anchorIndex);
                        anchorElement.getClass();
                        AnchorItem lastAnchor = (AnchorItem) anchorElement;
                        for (int index = 0; index < anchorIndex; index++) {
                            // Always removes index 0, anchorIndex times, so the anchor ends at the
                            // head. For an anchor at 3, the three items in front of it are
                            // removed.
                            ListItem removed = (ListItem) items.remove(0);
                            SessionHandle session;
                            if (removed instanceof SessionItem) {
                                session = ((SessionItem) removed).session;
                            } else if (removed instanceof AnchorItem) {
                                session = ((AnchorItem) removed).session;
                            } else {
                                session = null;
                            }
                            if (session != null) {
                                // Sessions of dropped SessionItems and AnchorItems are posted to
                                // the surviving anchor's session, so they are handed over rather
                                // than lost.
                                lastAnchor.session.post(new FrameSubject(session, (byte) 14));
                            }
                            if (removed instanceof GroupItem) {
                                ((GroupItem) removed).request.complete(null);
                            }
                        }
                    }
                    // Positions are collected first and removed later, so the indexed scans below
                    // always see the list unchanged while positions are recorded.
                    Set prunedIndices = new LinkedHashSet<>();
                    Iterator itemIterator = iterable.iterator();
                    int position = 0;
                    while (itemIterator.hasNext()) {
                        int next = position + 1;
                        ListItem item = (ListItem) itemIterator.next();
                        Integer prunedBy;
                        // Looks for a later item that supersedes the current one. prunedBy becomes
                        // the index of the first such item, or null if there is none.
                        search: {
                            if (item instanceof GroupItem) {
                                GroupItem group = (GroupItem) item;
                                String groupId = group.request.id;
                                // A group's identity set is its item ids plus its own request id
                                // as a CameraId.
                                Set groupIds = CollectionsKt.toSet(CollectionsKt.plus((Collection) group.items, new CameraId(groupId)));
                                int size = items.size();
                                for (int later = next; later < size; later++) {
                                    ListItem other = (ListItem) items.get(later);
                                    boolean contains;
                                    if (other instanceof SessionItem) {
                                        String otherKey = ((SessionItem) other).key;
                                        contains = groupIds.contains(new CameraId(otherKey));
                                    } else if (other instanceof GroupItem) {
                                        GroupItem otherGroup = (GroupItem) other;
                                        String otherId = otherGroup.request.id;
                                        Set otherIds = CollectionsKt.toSet(CollectionsKt.plus((Collection) otherGroup.items, new CameraId(otherId)));
                                        // A later group supersedes this one when it has the same
                                        // request id or exactly the same identity set.
                                        if (Intrinsics.areEqual(groupId, otherId) || groupIds.equals(otherIds)) {
                                            contains = true;
                                        } else {
                                            contains = false;
                                        }
                                    } else {
                                        contains = false;
                                    }
                                    if (contains) {
                                        prunedBy = later;
                                        break search;
                                    }
                                }
                            } else if (item instanceof SessionItem) {
                                int size = items.size();
                                for (int later = next; later < size; later++) {
                                    ListItem other = (ListItem) items.get(later);
                                    // A session is superseded by any later session with the same
                                    // key.
                                    if (other instanceof SessionItem && Intrinsics.areEqual(((SessionItem) other).key, ((SessionItem) item).key)) {
                                        prunedBy = later;
                                        break search;
                                    }
                                }
                            }
                            prunedBy = null;
                        }
                        if (prunedBy != null) {
                            ListItem pruner = (ListItem) items.get(prunedBy);
                            Log.d("CXCP", item + " is pruned by " + pruner);
                            prunedIndices.add(position);
                            if (item instanceof SessionItem && pruner instanceof SessionItem) {
                                ((SessionItem) pruner).session.post(new FrameSubject((SessionItem) item, (byte) 15));
                            }
                        }
                        position = next;
                    }
                    ArrayList prunedItems = new ArrayList<>();
                    for (Number index : (List<Number>) CollectionsKt.sorted(prunedIndices)) {
                        // Each earlier removal shifts the later items left, so each index is
                        // lowered by the number already removed. For pruned {1, 3}, the code
                        // removes index 1 and then index 3 - 1 = 2.
                        prunedItems.add(items.remove(index.intValue() - prunedItems.size()));
                    }
                    for (ListItem prunedItem : (ArrayList<ListItem>) prunedItems) {
                        if (prunedItem instanceof GroupItem) {
                            ((GroupItem) prunedItem).request.complete(null);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    // The continuation argument is only cast and is not used. The receiver's
                    // action runs synchronously.
                    Continuation continuation = (Continuation) arg;
                    ((Function0) this.receiver).invoke();
                    return unit;
                }
            case 5:
                {
                    GestureEvent event = (GestureEvent) arg;
                    event.getClass();
                    OffsetController controller = (OffsetController) this.receiver;
                    // GestureEnd, GestureStart and SliderChange change the gesture state. Any
                    // other event only invalidates the controller.
                    if (event instanceof GestureEnd) {
                        GestureState state = controller.gestureState;
                        if (state != null) {
                            state.active = false;
                            state.oneOffset = false;
                        }
                        OffsetAnimator animator = controller.offsetAnimator;
                        OffsetValues values;
                        float target;
                        if (state != null && (values = state.values) != null) {
                            target = values.horizontal;
                        } else {
                            target = 0.0F;
                        }
                        // Animates back to the stored horizontal value, or to 0 when there is no
                        // state or no values.
                        animator.animateTo(target, false);
                    } else if (event instanceof GestureStart) {
                        GestureState state = controller.gestureState;
                        if (state != null) {
                            // oneOffset is true only when the start label is R.string.one_offset.
                            // Otherwise it takes matched, which is still false.
                            state.oneOffset = ((GestureStart) event).labelRes == R.string.one_offset ? true : matched;
                            state.position = 9205357640488583168L;
                            state.active = true;
                        }
                    } else if (event instanceof SliderChange) {
                        GestureState state = controller.gestureState;
                        if (state == null) {
                            // A slider change with no state or no values returns early, so no
                            // invalidate happens.
                            return unit;
                        }
                        OffsetValues values = state.values;
                        if (values == null) {
                            return unit;
                        }
                        SliderChange change = (SliderChange) event;
                        SliderId slider = change.slider;
                        // Sliders are compared by identity. A slider that is neither horizontal
                        // nor vertical changes nothing but still invalidates.
                        if (slider == controller.horizontalSlider) {
                            values.horizontal = change.value;
                        } else if (slider == controller.verticalSlider) {
                            values.vertical = change.value;
                        }
                    }
                    controller.invalidate();
                    return unit;
                }
            case 6:
                {
                    long packed = ((PackedConstraints) arg).value;
                    // Unwraps the packed long and returns the provider's sample unchanged. Cases
                    // 13 to 19 do the same for their receivers.
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 7:
                {
                    boolean granted = (Boolean) arg;
                    ResolutionEnhanceFragment fragment = (ResolutionEnhanceFragment) this.receiver;
                    // When true, the fragment loads the uri stored under "DEFAULT_KEY". When
                    // false, its host activity finishes.
                    if (granted) {
                        Bundle arguments = fragment.getArguments();
                        if (arguments != null) {
                            uri = (Uri) (Parcelable) BundleUtils.getParcelable(arguments, "DEFAULT_KEY", Uri.class);
                        }
                        if (uri == null) {
                            // With no arguments or no stored uri, a handler is run through the
                            // host activity instead of loading.
                            fragment.runOnActivity(new UriResultHandler(fragment, (byte) 16));
                        } else {
                            fragment.loadImage(uri);
                        }
                    } else {
                        fragment.hostActivity.finish();
                    }
                    return unit;
                }
            case 8:
                {
                    String query = (String) arg;
                    // The null check on query throws before the state is written.
                    query.getClass();
                    SearchState state = (SearchState) this.receiver;
                    state.getClass();
                    state.query.setValue(query);
                    return unit;
                }
            case 9:
                {
                    boolean active = (Boolean) arg;
                    SearchState state = (SearchState) this.receiver;
                    state.setActive(active);
                    if (active) {
                        // Activating always resets the selection to the first entry. Deactivating
                        // keeps the index.
                        state.selectedIndex.setIntValue(0);
                    }
                    return unit;
                }
            case 10:
                {
                    AdjustmentPreset preset = (AdjustmentPreset) arg;
                    AdjustmentController controller = (AdjustmentController) this.receiver;
                    // Reset runs before select, so values from the previous preset don't carry
                    // over into the newly selected one.
                    controller.reset();
                    controller.select(preset);
                    return unit;
                }
            case 11:
                {
                    float requested = ((Number) arg).floatValue();
                    AdjustmentController controller = (AdjustmentController) this.receiver;
                    // Both locals read the same selectedPreset, so the min and the max always come
                    // from one preset or both from the default range.
                    ValueState presetState = controller.selectedPreset;
                    ValueState currentState = controller.selectedPreset;
                    FloatRange fallback = controller.defaultXRange;
                    AdjustmentPreset preset = (AdjustmentPreset) presetState.getValue();
                    float min = (preset != null ? preset.xRange : fallback).min;
                    AdjustmentPreset preset1 = (AdjustmentPreset) currentState.getValue();
                    // Clamps into the preset's x range. For a range of -1..1, a request of 1.5
                    // becomes 1.0.
                    float clamped = RangeUtils.clamp(requested, min, (preset1 != null ? preset1.xRange : fallback).max);
                    FloatState xValue = controller.xValue;
                    // When the clamped value equals the current one, all side effects are skipped.
                    // A changed value is applied to the adjuster only while a preset is selected,
                    // and listeners are always notified.
                    if (xValue.getFloatValue() != clamped) {
                        xValue.setFloatValue(clamped);
                        AdjustmentPreset current = (AdjustmentPreset) currentState.getValue();
                        if (current != null) {
                            controller.xAdjuster.apply(clamped, current.id);
                        }
                        controller.notifyChanged();
                    }
                    return unit;
                }
            case 12:
                {
                    float requested = ((Number) arg).floatValue();
                    AdjustmentController controller = (AdjustmentController) this.receiver;
                    ValueState presetState = controller.selectedPreset;
                    ValueState currentState = controller.selectedPreset;
                    FloatRange fallback = controller.defaultYRange;
                    AdjustmentPreset preset = (AdjustmentPreset) presetState.getValue();
                    float min = (preset != null ? preset.yRange : fallback).min;
                    AdjustmentPreset preset1 = (AdjustmentPreset) currentState.getValue();
                    // Mirrors case 11 on the y axis, with the y range, yValue and yAdjuster.
                    float clamped = RangeUtils.clamp(requested, min, (preset1 != null ? preset1.yRange : fallback).max);
                    FloatState yValue = controller.yValue;
                    if (yValue.getFloatValue() != clamped) {
                        yValue.setFloatValue(clamped);
                        AdjustmentPreset current = (AdjustmentPreset) currentState.getValue();
                        if (current != null) {
                            controller.yAdjuster.apply(clamped, current.id);
                        }
                        controller.notifyChanged();
                    }
                    return unit;
                }
            case 13:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 14:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 15:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 16:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 17:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 18:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 19:
                {
                    long packed = ((PackedConstraints) arg).value;
                    return ((PositionProvider) this.receiver).sampleAt(packed);
                }
            case 20:
                {
                    String s = (String) arg;
                    // Turns the sticker name into a packed position wrapped in DistanceUtil.
                    long packedPosition = ((StickerTouchController) this.receiver).packStickerPosition(s);
                    return new DistanceUtil(packedPosition);
                }
            case 21:
                {
                    String s = (String) arg;
                    // Resolves through the list's resolver function and returns its DistanceUtil
                    // as is.
                    DistanceUtil distanceUtil = (DistanceUtil) ((StickerList) this.receiver).resolver.invoke(s);
                    long value = distanceUtil.value;
                    return distanceUtil;
                }
            case 22:
                {
                    StrokeOption option = (StrokeOption) arg;
                    StrokeController controller = (StrokeController) this.receiver;
                    StrokeOption current = (StrokeOption) controller.selectedOption.getValue();
                    // A null option counts as kind -1, so a change to or from no selection is a
                    // change of kind.
                    byte oldKind;
                    if (current != null) {
                        oldKind = current.kind;
                    } else {
                        oldKind = -1;
                    }
                    byte newKind;
                    if (option != null) {
                        newKind = option.kind;
                    } else {
                        newKind = -1;
                    }
                    // Selecting an option of the same kind does nothing. That includes null to
                    // null.
                    if (oldKind != newKind) {
                        controller.selectedOption.setValue(option);
                        EditorState renderer = controller.renderer;
                        if (renderer != null && renderer.mode != newKind) {
                            renderer.mode = newKind;
                        }
                        // Going from none to an option increments mode, refreshes, and launches
                        // StrokeOwnerTask on the host scope when an owner exists. publishState
                        // also runs again below.
                        if (oldKind == -1) {
                            controller.mode++;
                            controller.refreshStrokes();
                            MakeupEditViewModel strokeOwner = controller.findStrokeOwner();
                            if (strokeOwner != null) {
                                BuildersKt.launch(controller.host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StrokeOwnerTask(strokeOwner, controller, null, (byte) 11));
                            }
                            controller.publishState();
                        } else if (newKind == -1) {
                            // Going from an option to none decrements mode only while it is
                            // positive. If an owner exists, one snapshot is popped from its
                            // non-empty undo stack, and strokeState is cleared.
                            int pending = controller.mode;
                            if (pending > 0) {
                                controller.mode = pending - 1;
                                MakeupEditViewModel strokeOwner = controller.findStrokeOwner();
                                if (strokeOwner != null) {
                                    UndoRedoManager undo = strokeOwner.undoManager;
                                    if (!undo.undoStack.isEmpty()) {
                                        StrokeSnapshot snapshot = (StrokeSnapshot) undo.undoStack.pop();
                                    }
                                }
                                controller.strokeState = null;
                            }
                            controller.refreshStrokes();
                        }
                        controller.publishState();
                    }
                    return unit;
                }
            case 23:
                {
                    TypedItem5 item = (TypedItem5) arg;
                    item.getClass();
                    StrokeController controller = (StrokeController) this.receiver;
                    if (item instanceof SolidColorSource) {
                        // True only for a SolidColorSource equal to the selected colour. Any other
                        // item returns false.
                        matched = Intrinsics.areEqual(controller.selectedColor.getValue(), item);
                    } else {
                        controller.getClass();
                    }
                    return matched;
                }
            case 24:
                {
                    TypedItem5 item = (TypedItem5) arg;
                    item.getClass();
                    StrokeController controller = (StrokeController) this.receiver;
                    controller.getClass();
                    // A solid colour is selected and applied at once. ImageData entries with the
                    // picker or palette icon open those tools through pendingStroke. Other
                    // entries, or a missing pendingStroke, do nothing.
                    if (item instanceof SolidColorSource) {
                        SolidColorSource colorSource = (SolidColorSource) item;
                        controller.selectedColor.setValue(colorSource);
                        controller.setColor(colorSource.colorValue);
                    } else if (item instanceof ImageData) {
                        int iconRes = ((ImageData) item).value;
                        if (iconRes == R.drawable.ic_one_color_picker) {
                            PickerActions pickers = controller.pendingStroke;
                            if (pickers != null) {
                                ((ColorPickerLauncher) pickers.colorPicker).invoke(new ColorPickCallback(controller, (byte) 9));
                            }
                        } else if (iconRes == R.drawable.ic_one_palette) {
                            PickerActions pickers = controller.pendingStroke;
                            if (pickers != null) {
                                ((Function1) pickers.paletteAction).invoke(new DispatchFunction4(controller, (byte) 19));
                            }
                        }
                    }
                    return unit;
                }
            case 25:
                {
                    String s = (String) arg;
                    s.getClass();
                    // Returns the receiver's Retrofit instance for this key. The null check throws
                    // first.
                    return ((RetrofitFactory) this.receiver).getOrCreateRetrofit(s);
                }
            case 26:
                {
                    long position = ((DistanceUtil) arg).value;
                    ScopeHolder holder = (ScopeHolder) this.receiver;
                    holder.getClass();
                    // Without a CodecProvider found for the holder, nothing is launched. Otherwise
                    // the task runs on the holder's own coroutine scope.
                    CodecProvider provider = (CodecProvider) LocalLookup.find(holder, CodecProviderLocal.KEY);
                    if (provider != null) {
                        ResultCallback callback = new ResultCallback(holder, position);
                        BuildersKt.launch(holder.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(holder, position, provider, callback, null));
                    }
                    return unit;
                }
            case 27:
                {
                    Function1 listener = (Function1) arg;
                    ((RenderScope) this.receiver).bus.register(listener);
                    return unit;
                }
            case 28:
                {
                    KeyEvent keyEvent = ((KeyEventHolder) arg).event;
                    EditorNamespace editor = (EditorNamespace) this.receiver;
                    KeyInputState inputState = editor.inputState;
                    boolean editable = editor.editable;
                    CharInput input;
                    Integer codePoint;
                    // A printable key goes through the dead-key combiner. Only a finished code
                    // point becomes one-character text input.
                    if (KeyCodes.isPrintable(keyEvent) && (codePoint = editor.deadKeyCombiner.consume(keyEvent)) != null) {
                        int codePointValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(codePointValue).toString();
                        input = new CharInput(text, 1);
                    } else {
                        input = null;
                    }
                    if (input != null) {
                        // Typed text is dispatched only when editable, and it clears the pending
                        // input state. Otherwise the key is reported as not handled.
                        if (editable) {
                            editor.dispatch(CollectionUtils.singletonListOf(input));
                            inputState.pending = null;
                        } else {
                            handled = false;
                        }
                    } else if (KeyEventUtils.getType(keyEvent) == 2) {
                        Command command = KeyMappings.DEFAULT.lookup(keyEvent);
                        // Commands that need layout run only when editable. Commands that don't
                        // need it also run on read-only text.
                        if (command != null && (!command.needsLayout || editable)) {
                            BoundHolder consumed = new BoundHolder();
                            consumed.value = true;
                            CommandAction action = new CommandAction(command, editor, consumed, (byte) 24);
                            EditorValue value;
                            EditCommandScope scope = new EditCommandScope(value = editor.value, editor.offsetMapping, editor.layout.current(), inputState);
                            // The action edits the scope built from the current value.
                            // onValueChange fires only when the selection or the text differs
                            // afterward, as a copy of the old value with both replaced.
                            action.invoke(scope);
                            boolean sameSelection = TextConstants.isSameSelection(scope.selection, value.selection);
                            StyledText text = scope.text;
                            if (!sameSelection || !Intrinsics.areEqual(text, value.text)) {
                                editor.onValueChange.invoke(EditorValue.copy(value, text, scope.selection, 4));
                            }
                            editor.keyState.handled = true;
                            // The action may clear consumed.value, so the returned result comes
                            // from the command even though keyState is always marked handled.
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return unit;
        }
    }
}
