/*
 * Measures three content slots under bounded constraints and reports a layout of the full max
 * width and height, handing the measured placeables to a separate placement object. layoutType
 * picks one of two measure variants, and mode picks within each. With mode 1, slot 0 is sized from
 * a 216dp value and slots 1 and 2 share the width beside it. With any other mode, the slots are
 * stacked with heights cut from the max height after 100dp is reserved. Slots are measured one
 * after another because each slot's constraints come from the sizes already measured.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Placeable;

/**
 * Measure policy for the VIP upgrade layout: measures three slot contents
 * and places them in one of several arrangements.
 */
public final class UpgradeVipLayoutPolicy implements Function2 {

    /** Content measured as slot 0. */
    public final Function2 first;

    /** Content measured as slot 1. */
    public final Function2 second;

    /** Content measured as slot 2. */
    public final Function2 third;

    /** The layout mode; 1 gives the first slot a fixed 216dp size. */
    public final int mode;

    /** Selects which of the two measure variants runs. */
    public final byte layoutType;

    public UpgradeVipLayoutPolicy(int mode, Function2 first, Function2 second, Function2 third, byte type) {
        this.layoutType = type;
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2 = this.third;
        Function2 function22 = this.second;
        Function2 function23 = this.first;
        int i = this.mode;
        // The first argument measures slots, converts dp to pixels and builds the result; the
        // second holds the incoming constraints.
        ListCollector listCollector = (ListCollector) obj;
        Constraints constraints = (Constraints) obj2;

        Alignment2 alignment = Alignment2.INSTANCE;
        // Stays null, and is returned as null, when either dimension is unbounded; in that case
        // only a log message is written.
        MeasureResult measureResult = null;

        switch (this.layoutType) {
            case 0:
                long constraintsMicro = constraints.value;
                if (Constraints.hasBoundedWidth(constraintsMicro) && Constraints.hasBoundedHeight(constraintsMicro)) {
                    int i2 = 0;
                    if (i == 1) {
                        // Slot 0 is measured with constraints built from 216dp in pixels;
                        // CollectionsKt.single throws unless the slot yields exactly one element.
                        int dpToRoundedPx = listCollector.dpToRoundedPx(216.0f);
                        long fillBoxConstraints = Constraints.createConstraints(dpToRoundedPx, dpToRoundedPx, 0, 0, 12, constraints.value);
                        final Placeable sampleAt = ((PositionProvider) CollectionsKt.single(listCollector.collectList(0, function23))).sampleAt(fillBoxConstraints);
                        // The width left beside slot 0, floored at 0, is what slots 1 and 2 are
                        // given.
                        int maxWidth = Constraints.maxWidth(constraintsMicro) - sampleAt.width;
                        if (maxWidth < 0) {
                            maxWidth = 0;
                        }
                        int maxHeight = Constraints.maxHeight(constraintsMicro) / 2;
                        if (maxHeight < 0) {
                            maxHeight = 0;
                        }
                        // Slot 1 gets a height of at least half the max height and at most two
                        // thirds, and the max is never below the min. Example: a max height of
                        // 900px gives 450 to 600.
                        int maxHeight2 = (Constraints.maxHeight(constraintsMicro) * 2) / 3;
                        int i3 = maxHeight2 < maxHeight ? maxHeight : maxHeight2;
                        long constraints2 = ConstraintsFactory.create(0, maxWidth, maxHeight, i3);

                        Placeable sampleAt2 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(1, function22))).sampleAt(constraints2);

                        // Slot 2 takes the height slot 1 left, floored at 0 because i2 starts at
                        // 0.
                        int maxHeight3 = Constraints.maxHeight(constraintsMicro) - sampleAt2.height;
                        if (maxHeight3 >= 0) {
                            i2 = maxHeight3;
                        }
                        long constraints3 = ConstraintsFactory.create(0, maxWidth, 0, i2);
                        final Placeable sampleAt3 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(2, function2))).sampleAt(constraints3);
                        // The placement object receives slot 0, slot 2 and slot 1, in that order.
                        measureResult = listCollector.layout(Constraints.maxWidth(constraintsMicro), Constraints.maxHeight(constraintsMicro), alignment, new TriangleVertexWriter(sampleAt, sampleAt3, sampleAt2, (byte) 3));
                    } else {
                        // Reserves 100dp from the max height. Example: a 1000px max with 100dp as
                        // 300px leaves 700.
                        int maxHeight4 = Constraints.maxHeight(constraintsMicro) - listCollector.dpToRoundedPx(100.0f);
                        if (maxHeight4 < 0) {
                            maxHeight4 = 0;
                        }
                        // Slot 1 is measured first, at full width and with a height between a
                        // third of the remainder and all of it; with 700 left, that is 233 to 700.
                        int i4 = maxHeight4 / 3;
                        if (i4 < 0) {
                            i4 = 0;
                        }

                        long constraints4 = ConstraintsFactory.create(0, Constraints.maxWidth(constraintsMicro) >= 0 ? Constraints.maxWidth(constraintsMicro) : 0, i4, maxHeight4 < i4 ? i4 : maxHeight4);
                        final Placeable sampleAt4 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(1, function22))).sampleAt(constraints4);
                        // Slot 0 gets the part of the remainder that slot 1 did not use.
                        int i5 = maxHeight4 - sampleAt4.height;
                        if (i5 < 0) {
                            i5 = 0;
                        }
                        long constraints5 = ConstraintsFactory.create(0, Constraints.maxWidth(constraintsMicro) >= 0 ? Constraints.maxWidth(constraintsMicro) : 0, 0, i5);
                        final Placeable sampleAt5 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(0, function23))).sampleAt(constraints5);

                        int dpToRoundedPx2 = listCollector.dpToRoundedPx(20.0f);
                        // Remaining height plus 20dp, at least 20dp
                        int maxHeight5 = (Constraints.maxHeight(constraintsMicro) - sampleAt4.height) - sampleAt5.height + dpToRoundedPx2;
                        // Example: with a 1000px max, slot 1 at 400, slot 0 at 300 and 20dp as
                        // 60px, slot 2 may use 360; if the first two overfill the height, slot 2
                        // still gets 20dp.
                        if (maxHeight5 < dpToRoundedPx2) {
                            maxHeight5 = dpToRoundedPx2;
                        }

                        long constraints6 = ConstraintsFactory.create(0, Constraints.maxWidth(constraintsMicro) >= 0 ? Constraints.maxWidth(constraintsMicro) : 0, 0, maxHeight5);
                        final Placeable sampleAt6 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(2, function2))).sampleAt(constraints6);
                        // The 20dp pixel value goes to the placement object along with slot 2,
                        // slot 0 and slot 1.
                        measureResult = listCollector.layout(Constraints.maxWidth(constraintsMicro), Constraints.maxHeight(constraintsMicro), alignment, new LambdaDispatch2(sampleAt6, dpToRoundedPx2, sampleAt5, sampleAt4, (byte) 2));
                    }
                } else {
                    LogUtils.log("UpgradeVipLayout only supports bounded width and height");
                }
                return measureResult;
            default:
                long constraintsMicroLand = constraints.value;
                if (Constraints.hasBoundedWidth(constraintsMicroLand) && Constraints.hasBoundedHeight(constraintsMicroLand)) {
                    int i6 = 0;
                    if (i == 1) {
                        int dpToRoundedPx3 = listCollector.dpToRoundedPx(216.0f);
                        long fillBoxConstraints2 = Constraints.createConstraints(dpToRoundedPx3, dpToRoundedPx3, 0, 0, 12, constraints.value);
                        // Slot 0 uses the same 216dp sizing as in the first variant.
                        final Placeable sampleAt7 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(0, function23))).sampleAt(fillBoxConstraints2);
                        int maxWidth2 = Constraints.maxWidth(constraintsMicroLand) - sampleAt7.width;
                        if (maxWidth2 < 0) {
                            maxWidth2 = 0;
                        }
                        // Here slot 1 has no minimum height, only the two-thirds cap. The width
                        // beside slot 0 is floored at 0.
                        long constraints7 = ConstraintsFactory.create(0, maxWidth2, 0, (Constraints.maxHeight(constraintsMicroLand) * 2) / 3);

                        Placeable sampleAt8 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(1, function22))).sampleAt(constraints7);

                        // i6 starts at 0, so slot 2's height is floored at 0; here the placement
                        // object receives the slots in index order.
                        int maxHeight6 = Constraints.maxHeight(constraintsMicroLand) - sampleAt8.height;
                        if (maxHeight6 >= 0) {
                            i6 = maxHeight6;
                        }
                        long constraints8 = ConstraintsFactory.create(0, maxWidth2, 0, i6);
                        final Placeable sampleAt9 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(2, function2))).sampleAt(constraints8);
                        measureResult = listCollector.layout(Constraints.maxWidth(constraintsMicroLand), Constraints.maxHeight(constraintsMicroLand), alignment, new TriangleVertexWriter(sampleAt7, sampleAt8, sampleAt9, (byte) 4));
                    } else {
                        // Uses the same 100dp reserve, but slot 1 has no minimum height and its
                        // width is the raw max width.
                        int maxHeight7 = Constraints.maxHeight(constraintsMicroLand) - listCollector.dpToRoundedPx(100.0f);
                        if (maxHeight7 < 0) {
                            maxHeight7 = 0;
                        }
                        long constraints9 = ConstraintsFactory.create(0, Constraints.maxWidth(constraintsMicroLand), 0, maxHeight7);
                        final Placeable sampleAt10 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(1, function22))).sampleAt(constraints9);
                        int maxWidth3 = Constraints.maxWidth(constraintsMicroLand);
                        // Slot 2 is measured second, from the remainder after slot 1, floored at
                        // 0.
                        int i7 = maxHeight7 - sampleAt10.height;
                        if (i7 < 0) {
                            i7 = 0;
                        }
                        long constraints10 = ConstraintsFactory.create(0, maxWidth3, 0, i7);
                        final Placeable sampleAt11 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(2, function2))).sampleAt(constraints10);
                        int maxWidth4 = Constraints.maxWidth(constraintsMicroLand);
                        // Slot 0 is measured last and gets the full max height minus slots 1 and
                        // 2, so the reserved 100dp is open to it; i6, still 0 from its
                        // declaration, keeps the height non-negative. Example: a 1000px max with
                        // slot 1 at 400 and slot 2 at 200 lets slot 0 use up to 400.
                        int maxHeight8 = (Constraints.maxHeight(constraintsMicroLand) - sampleAt10.height) - sampleAt11.height;
                        if (maxHeight8 >= 0) {
                            i6 = maxHeight8;
                        }
                        long constraints11 = ConstraintsFactory.create(0, maxWidth4, 0, i6);
                        final Placeable sampleAt12 = ((PositionProvider) CollectionsKt.single(listCollector.collectList(0, function23))).sampleAt(constraints11);
                        // Only this placement object also receives the incoming constraints.
                        measureResult = listCollector.layout(Constraints.maxWidth(constraintsMicroLand), Constraints.maxHeight(constraintsMicroLand), alignment, new DispatchLambda12(constraints, sampleAt12, sampleAt10, sampleAt11, (byte) 18));
                    }
                } else {
                    LogUtils.log("UpgradeVipLayout only supports bounded width and height");
                }
                return measureResult;
        }
    }
}
