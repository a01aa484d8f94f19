/*
 * Supplies three parts of the facial remodeling panel as one two-argument callback that takes a
 * composer and changed flags; kind picks the category list (0), the strength slider (1) or the
 * skin segmentation switch (any other value). Each branch follows the same steps: ask
 * shouldExecute whether to run or skip, read current values from the view model, reuse or rebuild
 * view-model method references stored in the composer, then call the child composable with the
 * style's modifiers. The view model and style are fixed at construction; only the composer and
 * flags change per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable content of the facial remodeling panel: category list, slider, or skin segmentation switch,
 * chosen by {@link #kind}.
 */
public final class ComposeActionLambda implements unnamed.BinaryInvoker {
    /**
     * The two-argument constructor always sets 1, so only the three-argument constructor can
     * produce the category list or the switch.
     */
    public final byte kind;
    public final unnamed.FacialRemodelingViewModel viewModel;
    public final unnamed.FacialRemodelingStyle style;

    public ComposeActionLambda(unnamed.FacialRemodelingViewModel viewModel, unnamed.FacialRemodelingStyle style) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.style = style;
    }

    /**
     * Argument order differs from the other constructor, with style first; kind 0 gives the
     * category list, 1 the slider and anything else the switch.
     */
    public ComposeActionLambda(unnamed.FacialRemodelingStyle style, unnamed.FacialRemodelingViewModel viewModel, byte kind) {
        this.kind = kind;
        this.style = style;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                unnamed.Composer parent = (unnamed.Composer) a;
                int iV = ((Integer) b).intValue();
                // changed is false only when the low two bits are exactly 2; both it and bit 0 go
                // to shouldExecute, which decides whether the body runs or is skipped.
                boolean changed = (iV & 3) != 2;
                int fixedFlag = iV & 1;
                unnamed.Empty75guard impl = (unnamed.Empty75guard) parent;
                if (impl.shouldExecute(fixedFlag, changed)) {
                    unnamed.AppInitializer3 emptyKey = unnamed.DefaultConstantHolder.defaultConstant;
                    unnamed.Modifier2 modifier = this.style.categoryModifier;
                    unnamed.FacialRemodelingViewModel vm = this.viewModel;
                    List categories = vm.categories;
                    int currentCategoryId = vm.categoryType.getIntValue();
                    // The list is enabled only while the view model's isTrialUsed value is false.
                    boolean enabled = !((Boolean) vm.isTrialUsed.getValue()).booleanValue();
                    boolean z2 = impl.changed(vm);
                    Object obj = impl.rememberedValue();
                    // The callback is rebuilt when the view model differs from the one seen last
                    // time or the slot still holds the shared default constant; otherwise the
                    // stored reference is reused, so the child receives the same callback object
                    // across runs.
                    if (z2 || obj == emptyKey) {
                        // The leading 1 matches the single parameter in the onCategorySelected
                        // signature.
                        unnamed.DispatchFunction3 newObj = new unnamed.DispatchFunction3(
                                1, vm, unnamed.FacialRemodelingViewModel.class,
                                "onCategorySelected",
                                "onCategorySelected(Lcom/ralbenex/bodybeautify/controller/facialremodeling/bean/CategoryItem;)V",
                                0, (byte) 28);
                        impl.updateRememberedValue(newObj);
                        obj = newObj;
                    }
                    unnamed.Function1 onSelect = (unnamed.Function1) (unnamed.FunctionBase) obj;
                    unnamed.Padding padding = this.style.categoryContentPadding;
                    long contentFontSize = this.style.categoryContentFontSize;
                    unnamed.ComposeBinding.CategoryList(categories, currentCategoryId, enabled, onSelect, modifier, padding, contentFontSize, impl, 0);
                } else {
                    // Skipping leaves the child uncalled; skipToGroupEnd lets the composer move
                    // past this group.
                    impl.skipToGroupEnd();
                }
                return unnamed.Unit.INSTANCE;
            }
            case 1: {
                unnamed.Composer parent2 = (unnamed.Composer) a;
                int iV2 = ((Integer) b).intValue();
                boolean changed2 = (iV2 & 3) != 2;
                int fixedFlag2 = iV2 & 1;
                unnamed.Empty75guard impl2 = (unnamed.Empty75guard) parent2;
                if (impl2.shouldExecute(fixedFlag2, changed2)) {
                    unnamed.AppInitializer3 emptyKey2 = unnamed.DefaultConstantHolder.defaultConstant;
                    unnamed.FacialRemodelingViewModel vm2 = this.viewModel;
                    // The value and slider configuration are read on every run, so a change in
                    // either reaches the slider the next time this branch runs.
                    float value = vm2.strengthState.getFloatValue();
                    unnamed.SliderState sliderState = (unnamed.SliderState) vm2.sliderConfigState.getValue();
                    // The three remembered callbacks are looked up without keys, so the composer
                    // can tell them apart only by the order of these calls; that order must stay
                    // the same on every run.
                    boolean z3 = impl2.changed(vm2);
                    Object obj2 = impl2.rememberedValue();
                    if (z3 || obj2 == emptyKey2) {
                        // The leading 3 matches the three parameters of onSliderValueChange:
                        // slider state, float value and boolean.
                        unnamed.ValueChangeFunction newObj2 = new unnamed.ValueChangeFunction(
                                3, vm2, unnamed.FacialRemodelingViewModel.class,
                                "onSliderValueChange",
                                "onSliderValueChange(Lcom/ralbenex/commont/widget/compose/slider/SliderState;FZ)V",
                                0, (byte) 5);
                        impl2.updateRememberedValue(newObj2);
                        obj2 = newObj2;
                    }
                    unnamed.Function3 onValueChange = (unnamed.Function3) (unnamed.FunctionBase) obj2;
                    boolean z4 = impl2.changed(vm2);
                    Object obj3 = impl2.rememberedValue();
                    if (z4 || obj3 == emptyKey2) {
                        unnamed.ReceiverAction newObj3 = new unnamed.ReceiverAction(
                                1, vm2, unnamed.FacialRemodelingViewModel.class,
                                "onSliderTouchStart",
                                "onSliderTouchStart(Lcom/ralbenex/commont/widget/compose/slider/SliderState;)V",
                                0, (byte) 0);
                        impl2.updateRememberedValue(newObj3);
                        obj3 = newObj3;
                    }
                    unnamed.Function1 onTouchStart = (unnamed.Function1) (unnamed.FunctionBase) obj3;
                    boolean z5 = impl2.changed(vm2);
                    Object obj4 = impl2.rememberedValue();
                    if (z5 || obj4 == emptyKey2) {
                        unnamed.ReceiverAction newObj4 = new unnamed.ReceiverAction(
                                1, vm2, unnamed.FacialRemodelingViewModel.class,
                                "onSliderTouchEnd",
                                "onSliderTouchEnd(Lcom/ralbenex/commont/widget/compose/slider/SliderState;)V",
                                0, (byte) 1);
                        impl2.updateRememberedValue(newObj4);
                        obj4 = newObj4;
                    }
                    unnamed.Function1 onTouchEnd = (unnamed.Function1) (unnamed.FunctionBase) obj4;
                    unnamed.TutorialScreenKt.LevelLabel(value, sliderState, onValueChange, onTouchStart, onTouchEnd, this.style.sliderModifier, impl2, 0);
                } else {
                    impl2.skipToGroupEnd();
                }
                return unnamed.Unit.INSTANCE;
            }
            default: {
                unnamed.Composer parent3 = (unnamed.Composer) a;
                int iV3 = ((Integer) b).intValue();
                boolean changed3 = (iV3 & 3) != 2;
                int fixedFlag3 = iV3 & 1;
                unnamed.Empty75guard impl3 = (unnamed.Empty75guard) parent3;
                if (impl3.shouldExecute(fixedFlag3, changed3)) {
                    unnamed.AppInitializer3 emptyKey3 = unnamed.DefaultConstantHolder.defaultConstant;
                    unnamed.Modifier2 modifier2 = this.style.switchModifier;
                    unnamed.FacialRemodelingViewModel vm3 = this.viewModel;
                    // The switch takes canApply as its checked state and randomFlag as trialMode,
                    // both read fresh on every run.
                    boolean checked = ((Boolean) vm3.canApply.getValue()).booleanValue();
                    boolean trialMode = ((Boolean) vm3.randomFlag.getValue()).booleanValue();
                    boolean z6 = impl3.changed(vm3);
                    Object obj5 = impl3.rememberedValue();
                    if (z6 || obj5 == emptyKey3) {
                        // The handler takes one boolean, matching the leading 1 and the (Z)V
                        // signature.
                        unnamed.ReceiverAction newObj5 = new unnamed.ReceiverAction(
                                1, vm3, unnamed.FacialRemodelingViewModel.class,
                                "onSkinSegmentationSwitchChanged",
                                "onSkinSegmentationSwitchChanged(Z)V",
                                0, (byte) 2);
                        impl3.updateRememberedValue(newObj5);
                        obj5 = newObj5;
                    }
                    unnamed.Function1 onToggle = (unnamed.Function1) (unnamed.FunctionBase) obj5;
                    unnamed.DateRangeUtils.LabelSelector(modifier2, checked, trialMode, onToggle, impl3, 0);
                } else {
                    impl3.skipToGroupEnd();
                }
                return unnamed.Unit.INSTANCE;
            }
        }
    }
}
