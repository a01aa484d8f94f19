/*
 * Measure policies selected by a byte tag. Each measure call switches on the tag, measures the
 * child list against the incoming packed constraints, picks a container size and hands the scope a
 * placement object for laying the children out. The ten preset instances cover tags 0 to 9, and
 * the TaggedInvoker is the shared placement for tag 5. Tag 10 and the default branch run only for
 * instances made through the public constructor. Most branches measure each child with sampleAt,
 * then size the container either from the measured children or from the constraint bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.node.AlignmentLines;

public final class IntrinsicMeasurePolicy2 implements PlacementPolicy2 {
    /**
     * Preset instances, one for each tag from 0 to 9; callers share them instead of building a new
     * policy.
     */
    public static final IntrinsicMeasurePolicy2 LAYOUT_0;
    public static final IntrinsicMeasurePolicy2 LAYOUT_1;
    public static final IntrinsicMeasurePolicy2 LAYOUT_2;
    public static final IntrinsicMeasurePolicy2 LAYOUT_3;
    public static final IntrinsicMeasurePolicy2 LAYOUT_4;
    public static final IntrinsicMeasurePolicy2 LAYOUT_5;
    /**
     * This is not a policy but a placement object that tag 5 reuses on every call instead of
     * allocating one.
     */
    public static final TaggedInvoker LAYOUT_13;
    public static final IntrinsicMeasurePolicy2 LAYOUT_6;
    public static final IntrinsicMeasurePolicy2 LAYOUT_7;
    public static final IntrinsicMeasurePolicy2 LAYOUT_8;
    public static final IntrinsicMeasurePolicy2 LAYOUT_9;

    static {
        LAYOUT_0 = new IntrinsicMeasurePolicy2((byte) 0);
        LAYOUT_1 = new IntrinsicMeasurePolicy2((byte) 1);
        LAYOUT_2 = new IntrinsicMeasurePolicy2((byte) 2);
        LAYOUT_3 = new IntrinsicMeasurePolicy2((byte) 3);
        LAYOUT_4 = new IntrinsicMeasurePolicy2((byte) 4);
        LAYOUT_5 = new IntrinsicMeasurePolicy2((byte) 5);
        LAYOUT_13 = new TaggedInvoker((byte) 13);
        LAYOUT_6 = new IntrinsicMeasurePolicy2((byte) 6);
        LAYOUT_7 = new IntrinsicMeasurePolicy2((byte) 7);
        LAYOUT_8 = new IntrinsicMeasurePolicy2((byte) 8);
        LAYOUT_9 = new IntrinsicMeasurePolicy2((byte) 9);
    }

    /**
     * Selects the switch branch in measure; values other than 0 to 10 fall to the default column
     * layout.
     */
    public final byte layoutType;

    public IntrinsicMeasurePolicy2(byte layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public final MeasureResult measure_3p2s80s(final ImageLoader scope, final List children, final long constraints) {
        // Every branch except 3 passes this as the third layout argument; tag 3 passes a map of
        // alignment lines in its place.
        Alignment2 centerAlignment = Alignment2.INSTANCE;
        switch (layoutType) {
            case 0:
                // Stack layout: each child is measured with the incoming constraints, and the
                // container takes the widest width and the tallest height. For example, children
                // of 40x10 and 20x30 give a 40x30 container.
                ArrayList<Placeable> placeables3 = new ArrayList(children.size());
                int bound3 = ((Collection) children).size();
                int maxWidth3 = 0;
                int maxHeight3 = 0;
                for (int j = 0; j < bound3; j++) {
                    Placeable child = ((PositionProvider) children.get(j)).sampleAt(constraints);
                    maxWidth3 = Math.max(maxWidth3, child.width);
                    maxHeight3 = Math.max(maxHeight3, child.height);
                    placeables3.add(child);
                }
                int containerWidth3;
                int containerHeight3;
                // With no children the container falls back to the minimum constraint size instead
                // of 0x0.
                if (children.isEmpty()) {
                    containerWidth3 = Constraints.minWidth(constraints);
                    containerHeight3 = Constraints.minHeight(constraints);
                } else {
                    containerWidth3 = maxWidth3;
                    containerHeight3 = maxHeight3;
                }
                final MeasureResult boxWithConstraintsResult = scope.layout(containerWidth3, containerHeight3, centerAlignment, new ResolverOption2(placeables3, (byte) 0));
                return boxWithConstraintsResult;

            case 1:
                // No children lays out 0x0 with the shared empty placement. One child sizes the
                // container exactly to that child. Two or more use the same widest and tallest
                // sizing as tag 0, but a different placement object.
                if (children.size() == 0) {
                    return scope.layout(0, 0, centerAlignment, ResolverOption.EMPTY);
                } else if (children.size() == 1) {
                    PositionProvider singleChild = (PositionProvider) children.get(0);
                    Placeable solePlaceable = singleChild.sampleAt(constraints);
                    return scope.layout(solePlaceable.width, solePlaceable.height, centerAlignment, new LambdaDispatcher5(solePlaceable, (byte) 6));
                } else {
                    ArrayList<Placeable> placeables0 = new ArrayList<>(children.size());
                    int boxBound0 = ((Collection) children).size();
                    int maxWidth0 = 0;
                    int maxHeight0 = 0;
                    for (int i = 0; i < boxBound0; ++i) {
                        Placeable child = ((PositionProvider) children.get(i)).sampleAt(constraints);
                        maxWidth0 = Math.max(maxWidth0, child.width);
                        maxHeight0 = Math.max(maxHeight0, child.height);
                        placeables0.add(child);
                    }
                    return scope.layout(maxWidth0, maxHeight0, centerAlignment, new ListInvoker(placeables0, (byte) 0));
                }

            case 2:
                // All children are measured, but their sizes are ignored: the container fills the
                // maximum constraint width and height.
                ArrayList<Placeable> placeables1 = new ArrayList<>(children.size());
                int bound1 = ((Collection) children).size();
                for (int i = 0; i < bound1; ++i) {
                    Placeable p = ((PositionProvider) children.get(i)).sampleAt(constraints);
                    placeables1.add(p);
                }
                int maxWidth = Constraints.maxWidth(constraints);
                int maxHeight = Constraints.maxHeight(constraints);
                return scope.layout(maxWidth, maxHeight, centerAlignment, new ResolverOption2(placeables1, (byte) 1));

            case 3:
                // Finds the first child whose layout id equals "badge"; without one, the call
                // throws before anything is measured.
                int size3 = ((Collection) children).size();
                PositionProvider badgeChild = null;
                for (int i = 0; i < size3; ++i) {
                    PositionProvider element = (PositionProvider) children.get(i);
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(element), "badge")) {
                        badgeChild = element;
                        break;
                    }
                }
                if (badgeChild == null) {
                    throw MiscUtils.newException("Collection contains no element matching the predicate.");
                }
                // The badge is measured against constraints derived through Constraints.copy, not
                // against the incoming ones.
                long badgeConstraints = Constraints.copy(0, 0, 0, 0, 11, constraints);
                Placeable badgeP = badgeChild.sampleAt(badgeConstraints);
                int bb = ((Collection) children).size();
                PositionProvider anchorChild = null;
                // The anchor search scans the list again from the start. Because the badge is
                // already measured, a missing anchor throws only after that measurement.
                for (int i = 0; i < bb; ++i) {
                    PositionProvider p = ((PositionProvider) children.get(i));
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(p), "anchor")) {
                        anchorChild = p;
                        break;
                    }
                }
                if (anchorChild != null) {
                    Placeable anchorP = anchorChild.sampleAt(constraints);
                    int width = anchorP.width;
                    int height = anchorP.height;
                    // The container takes the anchor's size and reports the anchor's FIRST and
                    // LAST alignment-line positions as its own, so the badge does not change the
                    // container's size or baselines.
                    int bl = anchorP.alignmentPosition(AlignmentLines.FIRST);
                    int br = anchorP.alignmentPosition(AlignmentLines.LAST);
                    Pair[] alignmentPairs = new Pair[]{new Pair(AlignmentLines.FIRST, bl), new Pair(AlignmentLines.LAST, br)};
                    // The placement action receives the badge, the scope and the anchor so it can
                    // place the badge relative to the anchor.
                    final MeasureResult result = scope.layout(width, height, Assets.fromPairs(alignmentPairs), new PlaceAction(badgeP, scope, anchorP, (byte) 8));
                    return result;
                }
                throw MiscUtils.newException("Collection contains no element matching the predicate.");

            case 4:
                // Tags 4, 6 and 9 never measure the children. They take the minimum constraint
                // size and differ only in the placement object they create.
                return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), centerAlignment, new PaintSettings((byte) 13));

            case 5:
                // Fills the maximum constraint size and reuses the shared LAYOUT_13 invoker as its
                // placement.
                return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), centerAlignment, LAYOUT_13);

            case 6:
                return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), centerAlignment, new SwitchedFunction2((byte) 16));

            case 7:
                // Sized like tag 0 from the widest and tallest child, but with no minimum
                // fallback, so an empty list gives 0x0.
                ArrayList<Placeable> placeables7 = new ArrayList(children.size());
                int bound7 = ((Collection) children).size();
                int maxWidth7 = 0;
                int maxHeight7 = 0;
                for (int k = 0; k < bound7; k++) {
                    Placeable child = ((PositionProvider) children.get(k)).sampleAt(constraints);
                    maxWidth7 = Math.max(maxWidth7, child.width);
                    maxHeight7 = Math.max(maxHeight7, child.height);
                    placeables7.add(child);
                }
                return scope.layout(maxWidth7, maxHeight7, centerAlignment, new ResolverOption2(placeables7, (byte) 7));

            case 8:
                // Each maximum is used only when that dimension is bounded, otherwise 0. For
                // example, a bounded width of 300 with an unbounded height gives 300x0.
                int checkMeasuredWidth = 0;
                if (Constraints.hasBoundedWidth(constraints)) {
                    checkMeasuredWidth = Constraints.maxWidth(constraints);
                }
                int checkMeasuredHeight = 0;
                if (Constraints.hasBoundedHeight(constraints)) {
                    checkMeasuredHeight = Constraints.maxHeight(constraints);
                }
                return scope.layout(checkMeasuredWidth, checkMeasuredHeight, centerAlignment, new DispatchLambda8((byte) 1));

            case 9:
                return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), centerAlignment, new MultiFunction((byte) 23));

            case 10:
                // getClass fails fast with a NullPointerException on a null list before any work
                // starts.
                children.getClass();
                // Two-column grid. The maximum width minus a 16-unit gap in pixels is clamped at 0
                // and halved into the child constraints. For example, a maximum width of 216 with
                // a 16 px gap gives 100 per child.
                int columnSpacing = scope.toPx(16.0f);
                int maxColumnWidth = Constraints.maxWidth(constraints) - columnSpacing;
                long childConstraints = Constraints.copy(0, (maxColumnWidth < 0 ? 0 : maxColumnWidth) / 2, 0, 0, 8, constraints);
                // The running widest row is kept in a box so the placement action can read the
                // final value after measuring.
                BoxedInt maxWidth11 = new BoxedInt();
                Iterable items11 = (Iterable) children;
                ArrayList<Placeable> placeables11 = new ArrayList(CollectionUtils2.SizeOrDefault(items11, 10));
                int idx = 0;
                int totalHeight = 0;
                int buttonWidth = 0;
                int buttonHeight = 0;
                for (Object item : items11) {
                    int checkedIdx = idx + 1;
                    // An index that has wrapped negative goes to CollectionUtils2.indexOverflow,
                    // and the loop does not go on.
                    if (idx < 0) {
                        CollectionUtils2.indexOverflow();
                        throw null;
                    }
                    PositionProvider child11 = (PositionProvider) item;
                    Placeable placeable11 = child11.sampleAt(childConstraints);
                    // An even index starts a row: the child's width competes for the maximum and
                    // its height is added. An odd index completes the row: its width is left width
                    // plus gap plus right width, and the row height becomes the taller of the
                    // pair. For example, 50x20 then 60x30 with a 16 px gap gives a row 126 wide
                    // and 30 high.
                    if (idx % 2 == 0) {
                        buttonWidth = placeable11.width;
                        buttonHeight = placeable11.height;
                        int currentWidth = maxWidth11.value;
                        maxWidth11.value = Math.max(currentWidth, buttonWidth);
                        totalHeight += buttonHeight;
                    } else {
                        int currentWidth = maxWidth11.value;
                        int rowWidth = buttonWidth + scope.toPx(16.0f) + placeable11.width;
                        maxWidth11.value = Math.max(currentWidth, rowWidth);
                        totalHeight = totalHeight - buttonHeight + Math.max(buttonHeight, placeable11.height);
                    }
                    placeables11.add(placeable11);
                    idx = checkedIdx;
                }
                // Rows are (n + 1) / 2, and a 14-unit gap in pixels sits between neighbouring
                // rows. For example, 5 children give 3 rows and 2 gaps, and 2 children give one
                // row with no gap.
                if (placeables11.size() > 2) {
                    int rowGap = scope.toPx(14.0f);
                    totalHeight += ((((List) placeables11).size() + 1) / 2 - 1) * rowGap;
                }
                // The placement action receives the placeables, the boxed width and this policy.
                return scope.layout(maxWidth11.value, totalHeight, centerAlignment, new LayoutLinesAction(placeables11, maxWidth11, this, (byte) 0));

            default:
                // Any other tag stacks the children in one column. Each child is measured with
                // copied constraints; the width is the widest child, and the height sums all
                // heights plus 10 px between neighbours. For example, heights 20, 30 and 40 give
                // 90 + 2 x 10 = 110.
                children.getClass();
                Iterable items10 = (Iterable) children;
                long childConstraints10 = Constraints.copy(0, 0, 0, 0, 10, constraints);
                ArrayList<Placeable> placeables10 = new ArrayList<>(CollectionUtils2.SizeOrDefault(items10, 10));
                int maxWidth10 = 0;
                int columnHeight = 0;
                for (PositionProvider child10 : (Iterable<PositionProvider>) items10) {
                    Placeable placeable10 = child10.sampleAt(childConstraints10);
                    if (maxWidth10 < placeable10.width) {
                        maxWidth10 = placeable10.width;
                    }
                    columnHeight = columnHeight + placeable10.height;
                    placeables10.add(placeable10);
                }
                // Without this check, an empty list would get size - 1 = -1 gaps and a negative
                // height.
                if (!placeables10.isEmpty()) {
                    int columnSpacing2 = scope.toPx(10.0f);
                    columnHeight += columnSpacing2 * (((List) placeables10).size() - 1);
                }
                // Unlike the other branches, this one passes the policy itself to ResolverOption2
                // instead of a byte tag.
                return scope.layout(maxWidth10, columnHeight, centerAlignment, new ResolverOption2(placeables10, this));
        }
    }
}
