package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalnero.removal.R;

public final class VignetteLambda implements BinaryInvoker {
    public final byte classId;
    public final VignetteEditTool state;
    public final int[] indices;

    public VignetteLambda(VignetteEditTool state, int[] indices, byte classId) {
        this.classId = classId;
        this.state = state;
        this.indices = indices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        AppInitializer3 appInitializer3 = DefaultConstantHolder.defaultConstant;
        VignetteEditTool vignetteEditTool = this.state;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    int colorIndex = vignetteEditTool.colorIndexState.getIntValue();
                    SnapshotStateList presetColors = vignetteEditTool.presetColors;
                    Modifier2 heightModifier = SizeModifiers.e(EmptyModifier.EMPTY, 90);
                    boolean busy = vignetteEditTool.isBusy();
                    boolean changed = composerImpl.h(vignetteEditTool);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == appInitializer3) {
                        remembered = new VignettePagerLambda(vignetteEditTool, (byte) 1);
                        composerImpl.k0(remembered);
                    }
                    mf6 callback = (mf6) remembered;
                    boolean changed2 = composerImpl.h(vignetteEditTool);
                    Object remembered2 = composerImpl.M();
                    if (changed2 || remembered2 == appInitializer3) {
                        remembered2 = new VignetteToolLambda(vignetteEditTool, (byte) 4);
                        composerImpl.k0(remembered2);
                    }
                    mf6 callback2 = (mf6) remembered2;
                    boolean changed3 = composerImpl.h(vignetteEditTool);
                    Object remembered3 = composerImpl.M();
                    if (changed3 || remembered3 == appInitializer3) {
                        remembered3 = new VignetteToolLambda(vignetteEditTool, (byte) 5);
                        composerImpl.k0(remembered3);
                    }
                    ComposeSearchScreensKt.ColorSwatchPager(vignetteEditTool, callback, callback2, colorIndex, (mf6) remembered3, presetColors, this.indices, 0, heightModifier, busy, null, composerImpl, 113246216);
                } else {
                    composerImpl.U();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.R(intValue & 1, (intValue & 3) != 2)) {
                    ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.a(bd0.c, Alignment3.n, composerImpl2, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl2.T);
                    mob localMap = composerImpl2.l();
                    EmptyModifier emptyModifier = EmptyModifier.EMPTY;
                    Modifier2 withRememberedModifier = DragGestures.withRememberedModifier(composerImpl2, emptyModifier);
                    ComposeUiNode.R.getClass();
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(cg8.l1);
                    } else {
                        composerImpl2.n0();
                    }
                    ComposeSlot.i(composerImpl2, AppHelper.rxTwentyOne, measurePolicy);
                    ComposeSlot.i(composerImpl2, AppHelper.rxTwenty, localMap);
                    Integer valueOf = Integer.valueOf(compositeKeyHash);
                    ComposeSlot.i(composerImpl2, AppHelper.rxTwentyFour, valueOf);
                    ComposeSlot.h(composerImpl2);
                    ComposeSlot.i(composerImpl2, AppHelper.rxEighteen, withRememberedModifier);
                    Modifier2 radiusModifier = PaddingModifiers.l(emptyModifier, 0, 15, 0, 0, 13);
                    float floatValue = vignetteEditTool.opacityState.getFloatValue();
                    boolean radiusEnabled = !vignetteEditTool.isBusy();
                    boolean changed4 = composerImpl2.h(vignetteEditTool);
                    Object remembered4 = composerImpl2.M();
                    if (changed4 || remembered4 == appInitializer3) {
                        remembered4 = new VignetteSliderLambda(vignetteEditTool, (byte) 3);
                        composerImpl2.k0(remembered4);
                    }
                    TriFunction triFunction = (TriFunction) remembered4;
                    boolean changed5 = composerImpl2.h(vignetteEditTool);
                    Object remembered5 = composerImpl2.M();
                    if (changed5 || remembered5 == appInitializer3) {
                        remembered5 = new VignetteToolLambda(vignetteEditTool, (byte) 0);
                        composerImpl2.k0(remembered5);
                    }
                    RowLayout.LabeledSlider(R.string.imagefix_vignette_radius, floatValue, 0, 100, radiusModifier, 0, radiusEnabled, null, null, null, null, null, RowLayout.rememberSliderActions(vignetteEditTool, triFunction, (mf6) remembered5, composerImpl2, 8), null, composerImpl2, 28032, 0, 12192);
                    float floatValue2 = vignetteEditTool.sizeState.getFloatValue();
                    boolean featherEnabled = !vignetteEditTool.isBusy();
                    boolean changed6 = composerImpl2.h(vignetteEditTool);
                    Object remembered6 = composerImpl2.M();
                    if (changed6 || remembered6 == appInitializer3) {
                        remembered6 = new VignetteSliderLambda(vignetteEditTool, (byte) 0);
                        composerImpl2.k0(remembered6);
                    }
                    TriFunction triFunction2 = (TriFunction) remembered6;
                    boolean changed7 = composerImpl2.h(vignetteEditTool);
                    Object remembered7 = composerImpl2.M();
                    if (changed7 || remembered7 == appInitializer3) {
                        remembered7 = new VignetteToolLambda(vignetteEditTool, (byte) 1);
                        composerImpl2.k0(remembered7);
                    }
                    RowLayout.LabeledSlider(R.string.imagefix_vignette_feather, floatValue2, 0, 100, null, 0, featherEnabled, null, null, null, null, null, RowLayout.rememberSliderActions(vignetteEditTool, triFunction2, (mf6) remembered7, composerImpl2, 8), null, composerImpl2, 3456, 0, 12208);
                    int colorIndex2 = vignetteEditTool.colorIndexState.getIntValue();
                    SnapshotStateList presetColors2 = vignetteEditTool.presetColors;
                    Modifier2 appendSpacing = MiscUtils3.appendSpacing(1.0f, true, PaddingModifiers.l(emptyModifier, 0, 20, 0, 0, 13));
                    boolean busy2 = vignetteEditTool.isBusy();
                    boolean changed8 = composerImpl2.h(vignetteEditTool);
                    Object remembered8 = composerImpl2.M();
                    if (changed8 || remembered8 == appInitializer3) {
                        remembered8 = new VignettePagerLambda(vignetteEditTool, (byte) 0);
                        composerImpl2.k0(remembered8);
                    }
                    mf6 callback3 = (mf6) remembered8;
                    boolean changed9 = composerImpl2.h(vignetteEditTool);
                    Object remembered9 = composerImpl2.M();
                    if (changed9 || remembered9 == appInitializer3) {
                        remembered9 = new VignetteToolLambda(vignetteEditTool, (byte) 2);
                        composerImpl2.k0(remembered9);
                    }
                    mf6 callback4 = (mf6) remembered9;
                    boolean changed10 = composerImpl2.h(vignetteEditTool);
                    Object remembered10 = composerImpl2.M();
                    if (changed10 || remembered10 == appInitializer3) {
                        remembered10 = new VignetteToolLambda(vignetteEditTool, (byte) 3);
                        composerImpl2.k0(remembered10);
                    }
                    ComposeSearchScreensKt.ColorSwatchPager(vignetteEditTool, callback3, callback4, colorIndex2, (mf6) remembered10, presetColors2, this.indices, 1, appendSpacing, busy2, null, composerImpl2, 12582920);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.U();
                }
                return unit;
        }
    }
}
