/*
 * Runs one of many small function bodies chosen by a byte fixed at construction, all behind the
 * single Function1 invoke entry point. The bodies fall into three groups: value mappers that
 * return a result (pass-through, percent-to-scale floats, a Context wrapper, a Candidate test),
 * side-effect bodies that return Unit, and layout bodies that size and anchor a ConstraintScope.
 * Three of the layout bodies (types 10, 17 and 23) build a whole screen. They create named
 * ConstraintIds and bind each one to a new ActionDispatcher2, ReferenceBinding,
 * LayoutTransitionAction or LambdaDispatcher3, so one dispatcher spawns others whose type bytes
 * pick the per-widget constraints further down the same switch.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state besides the type byte, so an instance does the same thing on every call and the
 * screen-building cases can create fresh instances freely.
 */
public final class ActionDispatcher2 implements Function1 {
    /**
     * Any value without its own case label, such as 5, 29, values above 29 or negatives, lands in
     * the default body, which casts the argument to ConstraintScope. Each type must be paired with
     * the argument type its case casts to, or invoke throws ClassCastException.
     */
    public final  byte type;

    public ActionDispatcher2(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        Object obj2 = null;
        // Shared Unit result for every body that works by side effect, so those cases return the
        // same singleton instead of null.
        Unit unit = Unit.INSTANCE;
        // The type picks which lambda body this instance runs.
        switch (type) {
            case 0:
                // getClass here only forces a NullPointerException on null input; the same object
                // comes back unchanged.
                PassThroughValue value = (PassThroughValue) obj;
                value.getClass();
                return value;
            case 1:
                // Turns a percent into a scale around 1: 50 gives 1.5, 0 gives 1.0 and -50 gives
                // 0.5. Subtracting 0.0f leaves the value unchanged, and the float is boxed on
                // return. Case 3 computes the same formula.
                return ((((Float) obj).floatValue() / 100.0f) - 0.0f) + 1.0f;
            case 2:
                // Inverse mapping where a larger percent shrinks the result: 30 gives 0.7, 100
                // gives 0.0, and anything over 100 goes negative because nothing clamps it.
                return 1.0f - (((Float) obj).floatValue() / 100.0f);
            case 3:
                return ((((Float) obj).floatValue() / 100.0f) - 0.0f) + 1.0f;
            case 4:
                Context context = (Context) obj;
                context.getClass();
                // A new ContextBoundComponent is built on each call after the null check, so
                // callers that need one shared instance must keep the first result.
                return new ContextBoundComponent(context);
            // case 5 (BodyBeautifyFragment4's apply completion) is in BodyBeautifyFragment4.
            case 6:
                ((Long) obj).getClass();
                // The Long argument is only null-checked above; its value is discarded.
                return unit;
            case 7:
                sz2 composeUiNode = (sz2) obj;
                // A null argument or a node of another type skips the check, because instanceof is
                // false for both and obj2 stays null.
                if (composeUiNode instanceof cg8) {
                    obj2 = (cg8) composeUiNode;
                }
                // Only a cg8 whose j1 flag is set reaches Assertions.fail, with the node's string
                // form in the message; otherwise the body does nothing and returns Unit.
                if (obj2 != null && ((cg8) obj2).j1) {
                    Assertions.fail("Apply is called on deactivated node " + composeUiNode);
                }
                return unit;
            case 8:
                // The cast is the only work: a wrong argument type throws ClassCastException,
                // while null passes and Unit is returned.
                DimensionValue dimensionValue = (DimensionValue) obj;
                return unit;
            case 9:
                // True for any Candidate that is not a Resolved, including null, since null
                // instanceof Resolved is false.
                return Boolean.valueOf(!(((Candidate) obj) instanceof Resolved));
            case 10:
                ScreenScope screenScope = (ScreenScopeImpl) obj;
                screenScope.getClass();
                // Twelve ids are created per call, so each invocation builds its own set instead
                // of sharing ids across screens.
                ConstraintId of = new ConstraintId("beautyCameraView");
                ConstraintId of2 = new ConstraintId("topControls");
                ConstraintId of3 = new ConstraintId("rightControls");
                ConstraintId of4 = new ConstraintId("controllerLayout");
                ConstraintId of5 = new ConstraintId("controllerBg");
                ConstraintId of6 = new ConstraintId("ivBackController");
                ConstraintId of7 = new ConstraintId("tvBeauty");
                ConstraintId of8 = new ConstraintId("beautySwitch");
                ConstraintId of9 = new ConstraintId("tvTake");
                ConstraintId of10 = new ConstraintId("stvFilter");
                ConstraintId of11 = new ConstraintId("stvBeauty");
                ConstraintId of12 = new ConstraintId("modeSelector");
                // Each widget's own body is a further dispatcher. beautyCameraView gets type 26
                // (applyConstraints with "spread" twice and all four edges pinned at 0),
                // topControls gets 28, and rightControls gets 29, which has no case label and so
                // runs the default wrap-and-anchor body.
                screenScope.bind(of, new ActionDispatcher2((byte) 26));
                screenScope.bind(of2, new ActionDispatcher2((byte) 28));
                screenScope.bind(of3, new ActionDispatcher2((byte) 29));
                screenScope.bind(of7, new ReferenceBinding(of8, (byte) 7));
                screenScope.bind(of8, new LayoutTransitionAction(of9, of7, (byte) 3));
                // tvBeauty and beautySwitch each get their own binding first and are then passed
                // together to chain as a group.
                screenScope.chain(new ValueHolder7[]{of7, of8});
                screenScope.bind(of9, new LambdaDispatcher3((byte) 0));
                screenScope.bind(of10, new ReferenceBinding(of9, (byte) 8));
                screenScope.bind(of11, new ReferenceBinding(of9, (byte) 9));
                screenScope.bind(of12, new LambdaDispatcher3((byte) 2));
                screenScope.bind(of4, new ReferenceBinding(of9, (byte) 10));
                screenScope.bind(of5, new ReferenceBinding(of4, (byte) 6));
                // ivBackController uses type 27, a 40 by 40 box anchored 20 from the end and 6
                // from the bottom with bias 1.
                screenScope.bind(of6, new ActionDispatcher2((byte) 27));
                return unit;
            case 11:
                // Layout body: applyConstraints receives "wrap" then "spread", start and end are
                // pinned to the ids edges at margin 0, and top hangs below ids.bottom. Across
                // these layout cases, anchors with margin 0 pass flag 6 and anchors with a
                // non-zero margin pass flag 4.
                ConstraintScope constrainAs = (ConstraintScope) obj;
                HashCombiner.applyConstraints(constrainAs, null, "wrap", null, "spread");
                ConstraintId constraintId = constrainAs.ids;
                MultiTypeHolder.setAnchor(constrainAs.start, constraintId.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs.end, constraintId.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs.top, constraintId.bottom, 0.0f, 6);
                constrainAs.setBias(0.0f);
                return unit;
            case 12:
                ConstraintScope constrainAs2 = (ConstraintScope) obj;
                constrainAs2.getClass();
                // Fixed 40 by 40 size; each ConstraintDimension gets either a DimensionValue or a
                // mode string, with the other argument null.
                constrainAs2.setWidth(new ConstraintDimension(new DimensionValue(40.0f), null));
                constrainAs2.setHeight(new ConstraintDimension(new DimensionValue(40.0f), null));
                ConstraintId constraintId2 = constrainAs2.ids;
                // Offset 15 from start and bottom with bias 0. Case 16 repeats these anchors with
                // bias 1, so the bias value is the only difference between the two.
                MultiTypeHolder.setAnchor(constrainAs2.start, constraintId2.start, 15.0f, 4);
                TaggedHolder4.addAnchorConstraint(constrainAs2.bottom, constraintId2.bottom, 15.0f, 4);
                constrainAs2.setBias(0.0f);
                return unit;
            case 13:
                ConstraintScope constrainAs3 = (ConstraintScope) obj;
                constrainAs3.getClass();
                // Fixed width 100 with a "spread" height, pinned to start, end and bottom with
                // bias 1.
                constrainAs3.setWidth(new ConstraintDimension(new DimensionValue(100.0f), null));
                constrainAs3.setHeight(new ConstraintDimension(null, "spread"));
                ConstraintId constraintId3 = constrainAs3.ids;
                MultiTypeHolder.setAnchor(constrainAs3.start, constraintId3.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs3.end, constraintId3.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs3.bottom, constraintId3.bottom, 0.0f, 6);
                constrainAs3.setBias(1.0f);
                return unit;
            case 14:
                ConstraintScope constrainAs4 = (ConstraintScope) obj;
                // Wrap in both modes, centered between start and end, sitting 20 above ids.bottom
                // with bias 0. Case 15 differs by passing "spread" as the second mode and by
                // making no setBias call.
                HashCombiner.applyConstraints(constrainAs4, null, "wrap", null, "wrap");
                ConstraintId constraintId4 = constrainAs4.ids;
                MultiTypeHolder.setAnchor(constrainAs4.start, constraintId4.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs4.end, constraintId4.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs4.bottom, constraintId4.bottom, 20.0f, 4);
                constrainAs4.setBias(0.0f);
                return unit;
            case 15:
                ConstraintScope constrainAs5 = (ConstraintScope) obj;
                HashCombiner.applyConstraints(constrainAs5, null, "wrap", null, "spread");
                ConstraintId constraintId5 = constrainAs5.ids;
                MultiTypeHolder.setAnchor(constrainAs5.start, constraintId5.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs5.end, constraintId5.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs5.bottom, constraintId5.bottom, 20.0f, 4);
                return unit;
            case 16:
                ConstraintScope constrainAs6 = (ConstraintScope) obj;
                constrainAs6.getClass();
                constrainAs6.setWidth(new ConstraintDimension(new DimensionValue(40.0f), null));
                constrainAs6.setHeight(new ConstraintDimension(new DimensionValue(40.0f), null));
                ConstraintId constraintId6 = constrainAs6.ids;
                MultiTypeHolder.setAnchor(constrainAs6.start, constraintId6.start, 15.0f, 4);
                TaggedHolder4.addAnchorConstraint(constrainAs6.bottom, constraintId6.bottom, 15.0f, 4);
                constrainAs6.setBias(1.0f);
                return unit;
            case 17:
                // Second screen layout with eight ids. All four of its ActionDispatcher2 bindings
                // use types 13 to 16, and the rest use rightControlBar or takePhotoButton as their
                // anchor targets.
                ScreenScope screenScope2 = (ScreenScopeImpl) obj;
                screenScope2.getClass();
                ConstraintId of13 = new ConstraintId("controllerContent");
                ConstraintId of14 = new ConstraintId("rightControlBar");
                ConstraintId of15 = new ConstraintId("rightControlBackground");
                ConstraintId of16 = new ConstraintId("filterButton");
                ConstraintId of17 = new ConstraintId("takePhotoButton");
                ConstraintId of18 = new ConstraintId("beautyButton");
                ConstraintId of19 = new ConstraintId("modeSelector");
                ConstraintId of20 = new ConstraintId("backButton");
                screenScope2.bind(of15, new ActionDispatcher2((byte) 13));
                screenScope2.bind(of19, new ActionDispatcher2((byte) 14));
                screenScope2.bind(of14, new ActionDispatcher2((byte) 15));
                screenScope2.bind(of16, new LayoutTransitionAction(of14, of17, (byte) 0));
                screenScope2.bind(of17, new ReferenceBinding(of14, (byte) 0));
                screenScope2.bind(of18, new LayoutTransitionAction(of17, of14, (byte) 1));
                screenScope2.bind(of13, new ReferenceBinding(of17, (byte) 1));
                screenScope2.bind(of20, new ActionDispatcher2((byte) 16));
                return unit;
            case 18:
                ConstraintScope constrainAs7 = (ConstraintScope) obj;
                // Case 26 has the same body: "spread" twice with all four edges pinned at 0.
                HashCombiner.applyConstraints(constrainAs7, null, "spread", null, "spread");
                ConstraintId constraintId7 = constrainAs7.ids;
                MultiTypeHolder.setAnchor(constrainAs7.start, constraintId7.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs7.end, constraintId7.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs7.top, constraintId7.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs7.bottom, constraintId7.bottom, 0.0f, 6);
                return unit;
            case 19:
                ConstraintScope constrainAs8 = (ConstraintScope) obj;
                constrainAs8.getClass();
                // Spread width with a fixed 0 height; both start and end anchor to ids.end, and
                // top and bottom are pinned to the matching ids edges.
                constrainAs8.setWidth(new ConstraintDimension(null, "spread"));
                constrainAs8.setHeight(new ConstraintDimension(new DimensionValue(0.0f), null));
                ConstraintId constraintId8 = constrainAs8.ids;
                MultiTypeHolder.setAnchor(constrainAs8.start, constraintId8.end, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs8.end, constraintId8.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs8.top, constraintId8.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs8.bottom, constraintId8.bottom, 0.0f, 6);
                return unit;
            case 20:
                ConstraintScope constrainAs9 = (ConstraintScope) obj;
                constrainAs9.getClass();
                constrainAs9.setWidth(new ConstraintDimension(new DimensionValue(40.0f), null));
                constrainAs9.setHeight(new ConstraintDimension(new DimensionValue(40.0f), null));
                ConstraintId constraintId9 = constrainAs9.ids;
                // 40 by 40 box offset 20 from the end and 15 from the bottom, with bias 0. Case 27
                // uses a bottom offset of 6 and bias 1 instead.
                MultiTypeHolder.setAnchor(constrainAs9.end, constraintId9.end, 20.0f, 4);
                TaggedHolder4.addAnchorConstraint(constrainAs9.bottom, constraintId9.bottom, 15.0f, 4);
                constrainAs9.setBias(0.0f);
                return unit;
            case 21:
                ConstraintScope constrainAs10 = (ConstraintScope) obj;
                // Case 28 repeats this body: "spread" then "wrap", anchored at start, top and
                // bottom with no bias call.
                HashCombiner.applyConstraints(constrainAs10, null, "spread", null, "wrap");
                ConstraintId constraintId10 = constrainAs10.ids;
                MultiTypeHolder.setAnchor(constrainAs10.start, constraintId10.start, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs10.top, constraintId10.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs10.bottom, constraintId10.bottom, 0.0f, 6);
                return unit;
            case 22:
                ConstraintScope constrainAs11 = (ConstraintScope) obj;
                // The default branch runs this same wrap-and-anchor body, with start and bottom at
                // margin 0.
                HashCombiner.applyConstraints(constrainAs11, null, "wrap", null, "wrap");
                ConstraintId constraintId11 = constrainAs11.ids;
                MultiTypeHolder.setAnchor(constrainAs11.start, constraintId11.start, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs11.bottom, constraintId11.bottom, 0.0f, 6);
                return unit;
            case 23:
                // Uses the same twelve id names as case 10 but binds them to different bodies. For
                // example, beautyCameraView goes to type 18, and tvTake goes to a ReferenceBinding
                // on modeSelector rather than a LambdaDispatcher3.
                ScreenScope screenScope3 = (ScreenScopeImpl) obj;
                screenScope3.getClass();
                ConstraintId of21 = new ConstraintId("beautyCameraView");
                ConstraintId of22 = new ConstraintId("topControls");
                ConstraintId of23 = new ConstraintId("rightControls");
                ConstraintId of24 = new ConstraintId("controllerLayout");
                ConstraintId of25 = new ConstraintId("controllerBg");
                ConstraintId of26 = new ConstraintId("ivBackController");
                ConstraintId of27 = new ConstraintId("tvBeauty");
                ConstraintId of28 = new ConstraintId("beautySwitch");
                ConstraintId of29 = new ConstraintId("tvTake");
                ConstraintId of30 = new ConstraintId("stvFilter");
                ConstraintId of31 = new ConstraintId("stvBeauty");
                ConstraintId of32 = new ConstraintId("modeSelector");
                screenScope3.bind(of21, new ActionDispatcher2((byte) 18));
                screenScope3.bind(of22, new ActionDispatcher2((byte) 21));
                screenScope3.bind(of23, new ActionDispatcher2((byte) 22));
                screenScope3.bind(of27, new ReferenceBinding(of28, (byte) 2));
                screenScope3.bind(of28, new LayoutTransitionAction(of29, of27, (byte) 2));
                screenScope3.chain(new ValueHolder7[]{of27, of28});
                screenScope3.bind(of29, new ReferenceBinding(of32, (byte) 3));
                screenScope3.bind(of30, new ReferenceBinding(of29, (byte) 4));
                screenScope3.bind(of31, new ReferenceBinding(of29, (byte) 5));
                screenScope3.bind(of32, new ActionDispatcher2((byte) 24));
                screenScope3.bind(of24, new ActionDispatcher2((byte) 25));
                screenScope3.bind(of25, new ActionDispatcher2((byte) 19));
                screenScope3.bind(of26, new ActionDispatcher2((byte) 20));
                return unit;
            case 24:
                ConstraintScope constrainAs12 = (ConstraintScope) obj;
                // Spread then wrap, held 20 from the end and pinned top and bottom, with bias 1.
                HashCombiner.applyConstraints(constrainAs12, null, "spread", null, "wrap");
                ConstraintId constraintId12 = constrainAs12.ids;
                MultiTypeHolder.setAnchor(constrainAs12.end, constraintId12.end, 20.0f, 4);
                TaggedHolder4.addAnchorConstraint(constrainAs12.top, constraintId12.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs12.bottom, constraintId12.bottom, 0.0f, 6);
                constrainAs12.setBias(1.0f);
                return unit;
            case 25:
                ConstraintScope constrainAs13 = (ConstraintScope) obj;
                HashCombiner.applyConstraints(constrainAs13, null, "spread", null, "wrap");
                ConstraintId constraintId13 = constrainAs13.ids;
                // Start anchors to ids.end rather than ids.start, the same pattern as case 19,
                // with bias 0.
                MultiTypeHolder.setAnchor(constrainAs13.start, constraintId13.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs13.top, constraintId13.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs13.bottom, constraintId13.bottom, 0.0f, 6);
                constrainAs13.setBias(0.0f);
                return unit;
            case 26:
                ConstraintScope constrainAs14 = (ConstraintScope) obj;
                HashCombiner.applyConstraints(constrainAs14, null, "spread", null, "spread");
                ConstraintId constraintId14 = constrainAs14.ids;
                MultiTypeHolder.setAnchor(constrainAs14.start, constraintId14.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constrainAs14.end, constraintId14.end, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs14.top, constraintId14.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs14.bottom, constraintId14.bottom, 0.0f, 6);
                return unit;
            case 27:
                ConstraintScope constrainAs15 = (ConstraintScope) obj;
                constrainAs15.getClass();
                constrainAs15.setWidth(new ConstraintDimension(new DimensionValue(40.0f), null));
                constrainAs15.setHeight(new ConstraintDimension(new DimensionValue(40.0f), null));
                ConstraintId constraintId15 = constrainAs15.ids;
                MultiTypeHolder.setAnchor(constrainAs15.end, constraintId15.end, 20.0f, 4);
                TaggedHolder4.addAnchorConstraint(constrainAs15.bottom, constraintId15.bottom, 6.0f, 4);
                constrainAs15.setBias(1.0f);
                return unit;
            case 28:
                ConstraintScope constrainAs16 = (ConstraintScope) obj;
                HashCombiner.applyConstraints(constrainAs16, null, "spread", null, "wrap");
                ConstraintId constraintId16 = constrainAs16.ids;
                MultiTypeHolder.setAnchor(constrainAs16.start, constraintId16.start, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs16.top, constraintId16.top, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs16.bottom, constraintId16.bottom, 0.0f, 6);
                return unit;
            default:
                ConstraintScope constrainAs17 = (ConstraintScope) obj;
                HashCombiner.applyConstraints(constrainAs17, null, "wrap", null, "wrap");
                ConstraintId constraintId17 = constrainAs17.ids;
                MultiTypeHolder.setAnchor(constrainAs17.start, constraintId17.start, 0.0f, 6);
                TaggedHolder4.addAnchorConstraint(constrainAs17.bottom, constraintId17.bottom, 0.0f, 6);
                return unit;
        }
    }
}
