/*
 * Packs many small two-argument callbacks into one Function2 whose byte type picks a branch of
 * invoke. Each branch casts both arguments to the types it expects, so pairing a type with the
 * wrong arguments fails with ClassCastException. Side-effect branches return Unit: filter
 * intensity, node provider wiring, drag refresh, render task setup and stroke width. Key branches
 * return strings for list items, and the StateSaverScope branches turn state into Bundles, lists
 * or plain values for saving; some of these return null when nothing needs saving.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.node.LayoutNode;

public final class TypeFunction implements Function2 {
    /**
     * Fixed at construction; any value without a matching case reaches the default branch, which
     * saves IndentValues.
     */
    public final byte type;

    public TypeFunction(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte type = this.type;
        // Slot id that case 16 saves when the state has no slot.
        int defaultId = 0;
        Bundle savedState = null;
        // Stays null unless a branch fills it; cases 9, 16 and 24 can return it unset.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                GPUImageLookupFilter filter = (GPUImageLookupFilter)arg0;
                ValueSource effect = (FilterEffect)arg1;
                // The getClass calls only force a NullPointerException on a null argument; the
                // same pattern recurs in later branches.
                filter.getClass();
                effect.getClass();
                // The lookup filter's intensity follows the effect's first value on each call.
                filter.setIntensity(effect.firstValue());
                return unit;
            }
            case 1: {
                LayoutNode node = (LayoutNode)arg0;
                ((ReferenceResolver)arg1).provider = new NodeProvider(node, (byte)1);
                return unit;
            }
            case 2: {
                DragEvent event = (DragEvent)arg0;
                DistanceUtil distance = (DistanceUtil)arg1;
                event.getClass();
                // Cases 2 and 3 do the same thing: they refresh the drag event.
                event.refresh();
                return unit;
            }
            case 3: {
                DragEvent event = (DragEvent)arg0;
                DistanceUtil distance = (DistanceUtil)arg1;
                event.getClass();
                event.refresh();
                return unit;
            }
            case 4: {
                ContentRenderer renderer = (ContentRenderer)arg0;
                MakeupTouchDrawProxy proxy = (MakeupTouchDrawProxy)arg1;
                renderer.getClass();
                proxy.getClass();
                // The render task is made once per proxy and stored in conflateTask, so later
                // calls reuse it; its listener is replaced on every call.
                MakeupRenderTask task = proxy.conflateTask;
                if (task == null) {
                    task = new MakeupRenderTask(true, renderer, renderer);
                    proxy.conflateTask = task;
                }

                task.setListener(new CallbackAdapter3(proxy, (byte)16));
                // The proxy is attached before state is reapplied; the value is reapplied only
                // while the renderer is visible, but the flag is always reapplied.
                renderer.proxy = proxy;
                if (renderer.visible) {
                    renderer.applyValue(renderer.value, true);
                }

                renderer.applyFlag(renderer.flag, true);
                return unit;
            }
            case 5: {
                ((Integer)arg0).getClass();
                Descriptor2 descriptor = (Descriptor2)arg1;
                descriptor.getClass();
                // Item key for a material: "material:" joined with the descriptor id by
                // MiscUtils.concat. The Integer index is only null-checked.
                return MiscUtils.concat("material:", descriptor.getId());
            }
            case 6: {
                ((Integer)arg0).getClass();
                Descriptor2 descriptor = (Descriptor2)arg1;
                descriptor.getClass();
                // Same key as case 5.
                return MiscUtils.concat("material:", descriptor.getId());
            }
            case 7: {
                ((Integer)arg0).getClass();
                FunctionViewModel viewModel = (FunctionViewModel)arg1;
                viewModel.getClass();
                // The item key is the view model's name.
                return viewModel.getName();
            }
            case 8: {
                Curve3 curve = (Curve3)arg0;
                ((Integer)arg1).getClass();
                // Each call builds a new ImageSlot from a fade-in driven by Factory3.spring and a
                // default fade-out; neither argument affects it.
                return new ImageSlot(Dimension.fadeIn(Factory3.spring(1.0F, 1600.0F, null, 4), 2), Dimension.fadeOut(), null, 12);
            }
            case 9: {
                // Saves a navigation controller. Each section below creates savedState only when
                // it has something to write, so result stays null if nothing is saved.
                StateSaverScope scope = (StateSaverScope)arg0;
                NavHolder holder = (ViewContextHolder)arg1;
                NavControllerState controller = holder.controller;
                LinkedHashMap backStackStates = controller.backStackStates;
                ListenerList backQueue = controller.backQueue;
                LinkedHashMap backStackMap = controller.backStackMap;
                ArrayList stateList = new ArrayList<>();
                // Collects the per-navigator bundles that are still waiting to be restored.
                Bundle navigatorState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                Bundle restoredState = controller.navigatorStateToRestore;
                // A pending restore bundle is copied only if it lists navigator names. Names
                // without a bundle are skipped, and a listed name whose bundle is null goes to
                // keyNotFound.
                if (restoredState != null && restoredState.containsKey("android-support-nav:controller:navigatorState:names")) {
                    List names = restoredState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                    if (names == null) {
                        StateReaderErrors.keyNotFound("android-support-nav:controller:navigatorState:names");
                        throw null;
                    }
                    for (String name : (List<String>)names) {
                        name.getClass();
                        if (restoredState.containsKey(name)) {
                            Bundle entry = restoredState.getBundle(name);
                            if (entry == null) {
                                StateReaderErrors.keyNotFound(name);
                                throw null;
                            }
                            stateList.add(name);
                            navigatorState.putBundle(name, entry);
                        }
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>)Assets.toMap(controller.navigatorProvider.navigators).entrySet()) {
                    String key = (String)entry.getKey();
                    ((RouteNavigator)entry.getValue()).getClass();
                }
                // The names list is written only when at least one navigator bundle was copied.
                if (!stateList.isEmpty()) {
                    savedState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                    result = savedState;
                    PrimaryKeyMarker.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", stateList);
                    savedState.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // A live back stack takes precedence over a pending one. Each entry becomes a
                // bundle of its id, destination id, arguments (an empty bundle when null) and the
                // state its savedStateController writes.
                if (!backQueue.isEmpty()) {
                    if (result == null) {
                        savedState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        result = savedState;
                    }
                    ArrayList backStack = new ArrayList<>();
                    for (ItemPair host : (Iterable<ItemPair>)backQueue) {
                        host.getClass();
                        int hostDestinationId = host.destination.node.id;
                        String hostId = host.id;
                        Bundle arguments = host.getArguments();
                        Bundle state = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        host.savedStateController.performSave(state);
                        Bundle entryState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        entryState.putString("nav-entry-state:id", hostId);
                        entryState.putInt("nav-entry-state:destination-id", hostDestinationId);
                        if (arguments == null) {
                            arguments = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        }
                        entryState.putBundle("nav-entry-state:args", arguments);
                        entryState.putBundle("nav-entry-state:saved-state", state);
                        backStack.add(entryState);
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                } else if (controller.backStackToRestore != null) {
                    if (result == null) {
                        savedState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        result = savedState;
                    }
                    Bundle[] backStackToRestore = controller.backStackToRestore;
                    backStackToRestore.getClass();
                    // An ArrayList result is reused; any other collection is copied into one.
                    Collection collection = (Collection)ArrayUtils.toList(backStackToRestore);
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack",
                            collection instanceof ArrayList ? (ArrayList)collection : new ArrayList<>(collection));
                }
                if (!backStackMap.isEmpty()) {
                    if (result == null) {
                        savedState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        result = savedState;
                    }
                    // The map becomes two parallel arrays in iteration order. For example, {3="a",
                    // 5=null} gives ids [3, 5] and ["a", ""], because a null id is stored as an
                    // empty string.
                    int[] idArray = new int[backStackMap.size()];
                    ArrayList idList = new ArrayList<>();
                    int idIndex = 0;
                    for (Map.Entry entry : (Set<Map.Entry>)backStackMap.entrySet()) {
                        int destinationId = ((Number)entry.getKey()).intValue();
                        String id = (String)entry.getValue();
                        int nextIndex = idIndex + 1;
                        idArray[idIndex] = destinationId;
                        if (id == null) {
                            id = "";
                        }
                        idList.add(id);
                        idIndex = nextIndex;
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", idArray);
                    PrimaryKeyMarker.putStringList(savedState, "android-support-nav:controller:backStackIds", idList);
                }
                if (!backStackStates.isEmpty()) {
                    if (result == null) {
                        savedState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        result = savedState;
                    }
                    ArrayList keys = new ArrayList<>();
                    // Each saved stack is stored under the backStackStates key plus ":" and its
                    // name, so key tab adds ...backStackStates:tab. The names list written after
                    // the loop lets a reader find them.
                    for (Map.Entry entry : (Set<Map.Entry>)backStackStates.entrySet()) {
                        String key = (String)entry.getKey();
                        AbstractList hostBackStack = (ListenerList)entry.getValue();
                        keys.add(key);
                        ArrayList states = new ArrayList<>();
                        for (SavedEntryState entryState : (AbstractList<SavedEntryState>)hostBackStack) {
                            BodyBeautifyHelper state = entryState.state;
                            Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                            // These entries use the same four fields as live back-stack entries,
                            // with an empty bundle for null arguments.
                            bundle.putString("nav-entry-state:id", (String)state.source);
                            bundle.putInt("nav-entry-state:destination-id", state.position);
                            Bundle args = (Bundle)state.cache;
                            if (args == null) {
                                args = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                            }
                            bundle.putBundle("nav-entry-state:args", args);
                            bundle.putBundle("nav-entry-state:saved-state", (Bundle)state.entries);
                            states.add(bundle);
                        }
                        savedState.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key,
                                states);
                    }
                    PrimaryKeyMarker.putStringList(savedState, "android-support-nav:controller:backStackStates", keys);
                }
                // The deep-link flag is written only when it is true.
                if (holder.deepLinkHandled) {
                    if (result == null) {
                        savedState = BundleUtils.bundleOf(Arrays.copyOf(new ObjectPair2[0], 0));
                        result = savedState;
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", holder.deepLinkHandled);
                }
                return result;
            }
            case 10: {
                ((Integer)arg0).intValue();
                GroupedParameterState state = (GroupedParameterState)arg1;
                state.getClass();
                // Returns the grouped state's value; the index is only unboxed.
                return state.value;
            }
            case 11: {
                ((Integer)arg0).getClass();
                StyleParameterState state = (StyleParameterState)arg1;
                state.getClass();
                return state.styleSource.getStyle();
            }
            case 12:
                // Cases 12 to 15 forward to the intrinsic measures, with the Integer unboxed as
                // the bound; a null Integer throws NullPointerException.
                return ((IntrinsicSizeSource)arg0).minIntrinsicWidth((Integer)arg1);
            case 13:
                return ((IntrinsicSizeSource)arg0).maxIntrinsicWidth((Integer)arg1);
            case 14:
                return ((IntrinsicSizeSource)arg0).minIntrinsicHeight((Integer)arg1);
            case 15:
                return ((IntrinsicSizeSource)arg0).maxIntrinsicHeight((Integer)arg1);
            case 16: {
                StateSaverScope scope = (StateSaverScope)arg0;
                SliderState2 state = (SliderState2)arg1;
                SlotProvider slot = state.getSlot();
                // With no slot, id 0 is saved through defaultId.
                int slotId = slot != null ? slot.getId() : defaultId;
                Integer intValue = state.intState.getIntValue();
                Float floatValue = state.floatState.getFloatValue();
                Integer secondIntValue = state.secondIntState.getIntValue();
                Integer boxedSlotId = slotId;
                SlotProvider currentSlot = state.getSlot();
                // The slot is read again; its anchor value is saved only for a
                // ProportionalPaneAnchor or a FixedPaneAnchor, and is null otherwise.
                if (currentSlot instanceof ProportionalPaneAnchor) {
                    result = ((ProportionalPaneAnchor)currentSlot).value;
                } else if (currentSlot instanceof FixedPaneAnchor) {
                    result = ((FixedPaneAnchor)currentSlot).value;
                }
                // The list has a fixed order: int, float, second int, slot id, anchor value. For
                // example, a state with no slot gives [2, 0.5, 1, 0, null].
                return CollectionUtils.arrayListOf(intValue, floatValue, secondIntValue, boxedSlotId, result);
            }
            case 17:
                // Delegates to StateSavers.saveState.
                return StateSavers.saveState((StateSaverScope)arg0, (SaveableValue)arg1);
            // case 18 (PresetItem's filter maker) is PresetItem.
            case 19: {
                ((Integer)arg0).getClass();
                HslPreset preset = (HslPreset)arg1;
                preset.getClass();
                // Cases 19 and 20 key a preset by its name.
                return preset.name;
            }
            case 20: {
                ((Integer)arg0).getClass();
                HslPreset preset = (HslPreset)arg1;
                preset.getClass();
                return preset.name;
            }
            case 21: {
                StateSaverScope scope = (StateSaverScope)arg0;
                // Saves the animatable's current value as a Float.
                return (Float)((FloatAnimationState)arg1).animatable.currentValue();
            }
            case 22: {
                PaintLayer layer = (EraseLayer)arg0;
                float strokeWidth = (Float)arg1;
                layer.getClass();
                // Sets the stroke width on the layer's paint.
                layer.getPaint().setStrokeWidth(strokeWidth);
                return unit;
            }
            case 23: {
                int count = (Integer)arg0;
                ModifierNode node = (ModifierNode)arg1;
                // Adds one for the node and ignores its contents: 2 becomes 3.
                return count + 1;
            }
            case 24: {
                StateSaverScope scope = (StateSaverScope)arg0;
                SaveableStateHolder holder = (SaveableStateHolder)arg1;
                // Writes each registry's performSave result into savedStates, scanning the
                // registries table directly through its keys, values and metadata arrays.
                Map savedStates = holder.savedStates;
                FragmentCache registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // lastIndex is metadata.length - 2, so the final metadata word is never scanned; a
                // table with fewer than two words skips the loop.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // Scans each 8-slot metadata group for occupied entries.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Full groups have 8 slots, but the last scanned group has 7, because
                            // ~(groupIndex - lastIndex) >>> 31 is 1 only when groupIndex equals
                            // lastIndex. With lastIndex 1, group 0 checks 8 slots and group 1
                            // checks 7.
                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A slot byte below 128 marks an occupied slot; shifting group
                                // right by 8 moves to the next slot's byte.
                                if ((0xffL & group) < 128L) {
                                    // The slot index is the group index times 8 plus the position,
                                    // so group 1 slot 3 is index 11.
                                    int index = (groupIndex << 3) + slot;
                                    Object key = keys[index];
                                    Map map = ((ValueRegistry)values[index]).performSave();
                                    // An empty save removes the key, so states from an earlier
                                    // save do not linger.
                                    if (map.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, map);
                                    }
                                }
                                group >>= 8;
                            }
                            // A short group can only be the last one, so the scan ends there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Returns null when nothing was saved.
                return !savedStates.isEmpty() ? savedStates : result;
            }
            case 25: {
                StateSaverScope scope = (StateSaverScope)arg0;
                // Saves the value unchanged.
                return arg1;
            }
            case 26: {
                Object[] values = new Object[2];
                StateSaverScope scope = (StateSaverScope)arg0;
                ComposeMeasure measure = (ComposeMeasure)arg1;
                values[0] = measure.label;
                // Saves [label, styles], with the styles passed through LINK_STYLES_SAVER in the
                // same scope.
                values[1] = ValueCodecs.save(measure.styles, ValueCodecs.LINK_STYLES_SAVER, scope);
                return CollectionUtils.listOf(values);
            }
            case 27: {
                StateSaverScope scope = (StateSaverScope)arg0;
                // Saves only the text.
                return ((TextValue)arg1).text;
            }
            case 28: {
                StateSaverScope scope = (StateSaverScope)arg0;
                Float[] values = new Float[2];
                FloatPair pair = (FloatPair)arg1;
                values[0] = pair.first;
                values[1] = pair.second;
                // Saves [first, second].
                return CollectionUtils.listOf(values);
            }
            default: {
                Object[] values = new Object[2];
                StateSaverScope scope = (StateSaverScope)arg0;
                IndentValues indent = (IndentValues)arg1;
                long firstLine = indent.firstLine;
                // Both indents are boxed as TextUnitBox and saved with TEXT_UNIT_SAVER, giving
                // [firstLine, restLine].
                TextUnitBox firstLineUnit = new TextUnitBox(firstLine);
                StateSaver saver = ValueCodecs.TEXT_UNIT_SAVER;
                values[0] = ValueCodecs.save(firstLineUnit, saver, scope);
                long restLine = indent.restLine;
                values[1] = ValueCodecs.save(new TextUnitBox(restLine), saver, scope);
                return CollectionUtils.listOf(values);
            }
        }
    }
}
