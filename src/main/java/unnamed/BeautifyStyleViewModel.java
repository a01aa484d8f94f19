/*
 * Builds the fixed list of one-key beautify styles, keeps the selected one in Compose state, and
 * turns selection changes and intensity-slider drags into render requests and undo entries. The
 * constructor runs each style id from -1 to 6 through its builder function and converts the
 * resulting groups into StyleParameter values. It then wraps each one in a StyleParameterState
 * with a label, an icon and per-group float state. selectItem, the three intensity methods and
 * getStyleParameter all read or write selectedItemState. Rendering and history happen only once
 * callbacks is set; before that, changes update state alone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder;
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BeautifyStyleViewModel implements StyleParameterSource {
    /**
     * Supplies the renderer (primary) and the fragment holding the undo manager (secondary). While
     * it is null, selection and slider changes only update state.
     */
    public StyleCallbacks callbacks;
    public StyleListener listener;
    /**
     * StyleParameterState items in the order of the id list, so index 0 is style -1.
     */
    public final ArrayList styleItems;
    public final BufferQueue styleState;
    /**
     * Holds the selected StyleParameterState and starts as the first item. Because of structural
     * equality, setting an equal item does not notify readers.
     */
    public final MutableState selectedItemState;
    public int currentStyleIndex;

    public BeautifyStyleViewModel() {
        // Eight style ids. Their order fixes the order of styleItems and makes style -1 the
        // initial selection.
        Iterable styleIds = CollectionsKt.listOf(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 6});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(styleIds, 10));
        Iterator it = styleIds.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            Function1 function1;
            // Each id maps to a builder function that fills a ParameterGroupBuilder. Any other id
            // reaches LogUtils.fail and then a throw, so construction never continues with an
            // unknown style.
            switch (intValue) {
                case -1:
                    function1 = OriginalStyleBuilder.INSTANCE;
                    break;
                case 0:
                    function1 = NaturalStyleInit.NATURAL;
                    break;
                case 1:
                    function1 = ComplexionStyleBuilder.INSTANCE;
                    break;
                case 2:
                    function1 = ExquisiteStyleBuilder.INSTANCE;
                    break;
                case 3:
                    function1 = DefaultGroupsInitializer.INSTANCE;
                    break;
                case 4:
                    function1 = VividStyleBuilder.INSTANCE;
                    break;
                case 5:
                    function1 = WarmStyleInitializer.WARM;
                    break;
                case 6:
                    function1 = TextureGroupInitializer.TEXTURE;
                    break;
                default:
                    LogUtils.fail("Unsupported style: " + intValue);
                    throw null;
            }
            ParameterGroupBuilder parameterGroupBuilder = new ParameterGroupBuilder(intValue);
            function1.invoke(parameterGroupBuilder);
            // Each builder group becomes a GroupedParameter that starts at intensity 50.0. It
            // holds one FilterParameter per map entry, built from the key, the value and the
            // default.
            Iterable<GroupedParameter> iterable = (Iterable) parameterGroupBuilder.groups.values();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (GroupedParameter filterGroup : iterable) {
                byte b = filterGroup.group;
                Map<Integer, FilterValue> map = filterGroup.filters;
                ArrayList arrayList3 = new ArrayList(map.size());
                for (Map.Entry<Integer, FilterValue> entry : map.entrySet()) {
                    int intValue2 = entry.getKey().intValue();
                    FilterValue value = entry.getValue();
                    arrayList3.add(new StyleParameter.FilterParameter(intValue2, value.value, value.defaultValue));
                }
                arrayList2.add(new StyleParameter.GroupedParameter(b, 50.0f, arrayList3));
            }
            // The second pass switches on getStyle() of this object, so whatever the builder
            // reports here must be one of -1 to 6, or construction fails.
            arrayList.add(new StyleParameter(parameterGroupBuilder.parameterCount, arrayList2, parameterGroupBuilder.enabled));
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            StyleParameter styleParameter = (StyleParameter) it2.next();
            int style = styleParameter.getStyle();
            // Style 3 keeps this initial string because its case only breaks; every other known
            // style overwrites it.
            int i = R.string.one_key_beautify_style_clear;
            switch (style) {
                case -1:
                    i = R.string.yuantu;
                    break;
                case 0:
                    i = R.string.one_key_beautify_style_natural;
                    break;
                case 1:
                    i = R.string.one_key_beautify_style_complexion;
                    break;
                case 2:
                    i = R.string.one_key_beautify_style_exquisite;
                    break;
                case 3:
                    break;
                case 4:
                    i = R.string.one_key_beautify_style_vivid;
                    break;
                case 5:
                    i = R.string.one_key_beautify_style_warm;
                    break;
                case 6:
                    i = R.string.one_key_beautify_style_texture;
                    break;
                default:
                    LogUtils.fail("Unsupported style type: " + styleParameter.getStyle());
                    throw null;
            }
            int style2 = styleParameter.getStyle();
            int i2;
            if (style2 == -1) {
                i2 = R.drawable.ic_no_face_filter;
            } else if (style2 == 0) {
                i2 = R.drawable.ic_okb_effect_1;
            } else if (style2 == 1) {
                i2 = R.drawable.ic_okb_effect_2;
            } else if (style2 == 2) {
                i2 = R.drawable.ic_okb_effect_3;
            } else if (style2 == 3) {
                i2 = R.drawable.ic_okb_effect_4;
            } else if (style2 == 4) {
                i2 = R.drawable.ic_okb_effect_5;
            } else if (style2 == 5) {
                i2 = R.drawable.ic_okb_effect_6;
            } else if (style2 == 6) {
                i2 = R.drawable.ic_okb_effect_7;
            } else {
                LogUtils.fail("Unsupported style type: " + styleParameter.getStyle());
                throw null;
            }
            // This flag is true only for styles 2 and 4.
            boolean z = styleParameter.getStyle() == 2 || styleParameter.getStyle() == 4;
            Iterable groupedParameters = styleParameter.getGroupedParameters();
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupedParameters, 10));
            Iterator it3 = groupedParameters.iterator();
            while (it3.hasNext()) {
                StyleParameter.GroupedParameter groupedParameter2 = (StyleParameter.GroupedParameter) it3.next();
                int group = groupedParameter2.getGroup();
                // Same pattern as the style labels: group 0 keeps the face-shape label, groups 1
                // to 4 get their own, and any other group number fails.
                int i3 = R.string.one_key_beautify_filter_group_face_shape;
                if (group != 0) {
                    if (group != 1) {
                        if (group != 2) {
                            if (group != 3) {
                                if (group == 4) {
                                    i3 = R.string.one_key_beautify_filter_group_atmosphere;
                                } else {
                                    LogUtils.fail("Unsupported filter group type: " + groupedParameter2.getGroup());
                                    throw null;
                                }
                            } else {
                                i3 = R.string.one_key_beautify_filter_group_features;
                            }
                        } else {
                            i3 = R.string.one_key_beautify_filter_group_concealer;
                        }
                    } else {
                        i3 = R.string.one_key_beautify_filter_group_smoothing;
                    }
                }
                // Intensity goes into snapshot float state so Compose recomposes when the slider
                // changes it. The source GroupedParameter is kept alongside.
                arrayList5.add(new GroupedParameterState(i3, PrimitiveSnapshotStateKt.mutableFloatStateOf(groupedParameter2.getGroupIntensity()), groupedParameter2));
            }
            arrayList4.add(new StyleParameterState(i, i2, z, arrayList5, styleParameter));
        }
        this.styleItems = arrayList4;
        this.styleState = new BufferQueue((byte) 5, false);
        this.selectedItemState = SnapshotStateKt.mutableStateOf(CollectionsKt.first(arrayList4), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final StyleParameterState getSelectedItem() {
        return (StyleParameterState) this.selectedItemState.getValue();
    }

    /**
     * Selecting the style that is already selected (same getStyle()) does nothing. Otherwise the
     * old selection's parameters are captured before setValue; afterwards getSelectedItem() would
     * return the new item and the undo entry would record the wrong style.
     */
    public final void selectItem(StyleParameterState styleParameterState) {
        if (styleParameterState.sourceStyleParameter.getStyle() != getSelectedItem().sourceStyleParameter.getStyle()) {
            StyleParameter styleParameter = getSelectedItem().toStyleParameter();
            this.selectedItemState.setValue(styleParameterState);
            StyleCallbacks taggedHolder2 = this.callbacks;
            if (taggedHolder2 != null) {
                // smoothFilter/activeJob: the renderer's request flow (portraitSegmentationTransform, FilterFactory 1) and its trigger.
                StateUpdater stateUpdater = ((SharedFlowWrapper) ((BeautyRenderer) taggedHolder2.primary).portraitSegmentationTransform$delegate.getValue()).stateUpdater;
                if (stateUpdater != null) {
                    // Runs the renderer's update hook; when the hook is null, no render is
                    // requested.
                    stateUpdater.invoke();
                }
            }
            StyleCallbacks taggedHolder22 = this.callbacks;
            if (taggedHolder22 != null) {
                styleParameter.getClass();
                // The entry stores the style that was active before the switch, so undo can
                // restore it. No entry is added when the fragment has no undo manager.
                StyleUndoEntry styleUndoEntry = new StyleUndoEntry();
                styleUndoEntry.styleParameter = styleParameter;
                UndoRedoManager undoRedoManager = ((OneKeyBeautifyFragment) taggedHolder22.secondary).viewModel;
                if (undoRedoManager != null) {
                    undoRedoManager.addEntry(styleUndoEntry);
                }
            }
        }
    }

    /**
     * The level slider's drag (OneKeyBeautifyKt.LevelSlider; the StyleViewModel
     * members that ContentLambda23 12 refers to): each value re-renders, as selectItem
     * does, and the style in use when the drag starts becomes one history step when it ends.
     */
    private StyleParameter dragStartParameter;

    public final void startUpdateGroupIntensity(GroupedParameterState state) {
        // Captures the selection's parameters before the first slider value is written, as the
        // baseline for endUpdateGroupIntensity.
        dragStartParameter = getSelectedItem().toStyleParameter();
    }

    /**
     * Writes the new intensity and asks for a render, but adds no history; the step is recorded
     * once, in endUpdateGroupIntensity.
     */
    public final void updateGroupIntensity(GroupedParameterState state, float intensity) {
        state.intensityState.setFloatValue(intensity);
        if (callbacks != null) {
            StateUpdater stateUpdater = ((SharedFlowWrapper) ((BeautyRenderer) callbacks.primary).portraitSegmentationTransform$delegate.getValue()).stateUpdater;
            if (stateUpdater != null) {
                stateUpdater.invoke();
            }
        }
    }

    public final void endUpdateGroupIntensity(GroupedParameterState state) {
        StyleParameter before = dragStartParameter;
        // Cleared before any check, so a second end call without a new start adds nothing.
        dragStartParameter = null;
        // No entry is added when no drag was started, when there are no callbacks, or when the
        // current parameters equal the captured ones. One such case is a drag from 50 to 70 and
        // back to 50, provided toStyleParameter reports the intensity.
        if (before == null || callbacks == null || before.equals(getSelectedItem().toStyleParameter())) {
            return;
        }
        StyleUndoEntry styleUndoEntry = new StyleUndoEntry();
        styleUndoEntry.styleParameter = before;
        UndoRedoManager undoRedoManager = ((OneKeyBeautifyFragment) callbacks.secondary).viewModel;
        if (undoRedoManager != null) {
            undoRedoManager.addEntry(styleUndoEntry);
        }
    }

    @Override // unnamed.StyleParameterSource
    public final StyleParameter getStyleParameter() {
        return ((StyleParameterState) this.selectedItemState.getValue()).toStyleParameter();
    }
}
