/*
 * Loads one of twelve fixed presets into a group builder, chosen by kind. Each case casts its
 * argument to the receiver its kind expects and adds (id, 0, value) points; the group-two and
 * group-three cases then make static calls on that type. Receiver types match StyleBuilders.kt's
 * add methods: 17 and 23 go to addGroup2 as GroupTwoParameter, 24 and 26 go to addGroup3 as
 * GroupThreeParameter, and 20, 25 and 27 go to addGroup4 as GroupedParameter, so a kind given to
 * the wrong method throws ClassCastException. The getClass call opening each case makes a null
 * argument throw before any point is added.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-key style groups' presets (the lambdas the style builders hand to
 * ParameterGroupBuilder.addGroup2/3/4), DispatchLambda8 cases 17 to 28; their
 * group-2 receiver, named SegmentBuilder there, is GroupTwoParameter (addGroup2 makes it). Cases 17,
 * 20 and 23 to 27 are the complexion, exquisite and vivid styles' (StyleBuilders.kt).
 */
public final class StyleGroupLambdas implements Function1 {
    /**
     * Set once at construction, so one instance loads the same preset each time it is invoked.
     */
    public final byte kind;

    public StyleGroupLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Cases 17 to 28 load a fixed preset into the builder. The ids, values and call
            // order are data and are kept as written.
            case 17:
                ((GroupTwoParameter) obj).getClass();
                ((GroupTwoParameter) obj).addPoint(200, 0.0f, 50.0f);
                ((GroupTwoParameter) obj).addPoint(201, 0.0f, 35.0f);
                // These three calls run after both points; case 17 passes 1, 3, 3 and, unlike
                // cases 18, 21 and 23, ends without a copy call.
                GroupTwoParameter.toJson((GroupTwoParameter) obj, 1);
                GroupTwoParameter.parseError((GroupTwoParameter) obj, 3);
                GroupTwoParameter.fillDefaults((GroupTwoParameter) obj, 3);
                return unit;
            // Here toJson runs after point 200 but before points 207 and 208, and copy gets 0,
            // while cases 21 and 23 pass 70 and 80.
            case 18:
                ((GroupTwoParameter) obj).getClass();
                ((GroupTwoParameter) obj).addPoint(200, 0.0f, 80.0f);
                GroupTwoParameter.toJson((GroupTwoParameter) obj, 1);
                ((GroupTwoParameter) obj).addPoint(207, 0.0f, 50.0f);
                ((GroupTwoParameter) obj).addPoint(208, 0.0f, 60.0f);
                GroupTwoParameter.parseError((GroupTwoParameter) obj, 3);
                GroupTwoParameter.fillDefaults((GroupTwoParameter) obj, 3);
                GroupTwoParameter.copy((GroupTwoParameter) obj, 0.0f, 3);
                return unit;
            // Only points are added: ten GroupedParameter ids, 400 to 407 plus 410 and 411,
            // leaving out 408 and 409. No calls follow.
            case 19:
                ((GroupedParameter) obj).getClass();
                ((GroupedParameter) obj).addPoint(400, 0.0f, -20.0f);
                ((GroupedParameter) obj).addPoint(401, 0.0f, 30.0f);
                ((GroupedParameter) obj).addPoint(402, 0.0f, -4.0f);
                ((GroupedParameter) obj).addPoint(403, 0.0f, 4.0f);
                ((GroupedParameter) obj).addPoint(404, 0.0f, 30.0f);
                ((GroupedParameter) obj).addPoint(405, 0.0f, -20.0f);
                ((GroupedParameter) obj).addPoint(406, 0.0f, -30.0f);
                ((GroupedParameter) obj).addPoint(407, 0.0f, 20.0f);
                ((GroupedParameter) obj).addPoint(410, 0.0f, 40.0f);
                ((GroupedParameter) obj).addPoint(411, 0.0f, 100.0f);
                return unit;
            // Complexion's addGroup4 preset has five positive values; like every GroupedParameter
            // case, it makes no call after its points.
            case 20:
                ((GroupedParameter) obj).getClass();
                ((GroupedParameter) obj).addPoint(401, 0.0f, 25.0f);
                ((GroupedParameter) obj).addPoint(404, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(405, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(406, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(407, 0.0f, 15.0f);
                return unit;
            // This is the only group-two case that passes 1 to toJson, parseError and fillDefaults
            // alike; its copy value of 70 equals point 200's.
            case 21:
                ((GroupTwoParameter) obj).getClass();
                ((GroupTwoParameter) obj).addPoint(200, 0.0f, 70.0f);
                GroupTwoParameter.toJson((GroupTwoParameter) obj, 1);
                GroupTwoParameter.parseError((GroupTwoParameter) obj, 1);
                GroupTwoParameter.fillDefaults((GroupTwoParameter) obj, 1);
                GroupTwoParameter.copy((GroupTwoParameter) obj, 70.0f, 1);
                return unit;
            case 22:
                ((GroupedParameter) obj).getClass();
                ((GroupedParameter) obj).addPoint(400, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(401, 0.0f, 5.0f);
                ((GroupedParameter) obj).addPoint(402, 0.0f, 2.0f);
                ((GroupedParameter) obj).addPoint(405, 0.0f, 6.0f);
                ((GroupedParameter) obj).addPoint(406, 0.0f, -3.0f);
                ((GroupedParameter) obj).addPoint(407, 0.0f, 6.0f);
                ((GroupedParameter) obj).addPoint(408, 0.0f, 3.0f);
                ((GroupedParameter) obj).addPoint(409, 0.0f, 3.0f);
                return unit;
            // Exquisite's group-two preset adds four points, then runs the same 1, 3, 3 sequence
            // as case 17, then calls copy with 80, the value also given to point 208.
            case 23:
                ((GroupTwoParameter) obj).getClass();
                ((GroupTwoParameter) obj).addPoint(200, 0.0f, 70.0f);
                ((GroupTwoParameter) obj).addPoint(206, 0.0f, 70.0f);
                ((GroupTwoParameter) obj).addPoint(207, 0.0f, 40.0f);
                ((GroupTwoParameter) obj).addPoint(208, 0.0f, 80.0f);
                GroupTwoParameter.toJson((GroupTwoParameter) obj, 1);
                GroupTwoParameter.parseError((GroupTwoParameter) obj, 3);
                GroupTwoParameter.fillDefaults((GroupTwoParameter) obj, 3);
                GroupTwoParameter.copy((GroupTwoParameter) obj, 80.0f, 1);
                return unit;
            // Each group-three case ends with a single GroupThreeParameter.parseError that takes a
            // float: 60 here after four points, and 20 in case 26.
            case 24:
                ((GroupThreeParameter) obj).getClass();
                ((GroupThreeParameter) obj).addPoint(300, 0.0f, 80.0f);
                ((GroupThreeParameter) obj).addPoint(301, 0.0f, 70.0f);
                ((GroupThreeParameter) obj).addPoint(302, 0.0f, 70.0f);
                ((GroupThreeParameter) obj).addPoint(305, 0.0f, 80.0f);
                GroupThreeParameter.parseError((GroupThreeParameter) obj, 60.0f, 1);
                return unit;
            case 25:
                ((GroupedParameter) obj).getClass();
                ((GroupedParameter) obj).addPoint(401, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(403, 0.0f, 8.0f);
                ((GroupedParameter) obj).addPoint(404, 0.0f, 25.0f);
                ((GroupedParameter) obj).addPoint(405, 0.0f, 15.0f);
                ((GroupedParameter) obj).addPoint(406, 0.0f, -15.0f);
                ((GroupedParameter) obj).addPoint(407, 0.0f, 20.0f);
                return unit;
            // Vivid's group-three preset adds six points in the order 300, 302, 301, 304, 305,
            // 303, not sorted by id.
            case 26:
                ((GroupThreeParameter) obj).getClass();
                ((GroupThreeParameter) obj).addPoint(300, 0.0f, 90.0f);
                ((GroupThreeParameter) obj).addPoint(302, 0.0f, 70.0f);
                ((GroupThreeParameter) obj).addPoint(301, 0.0f, 70.0f);
                ((GroupThreeParameter) obj).addPoint(304, 0.0f, 50.0f);
                ((GroupThreeParameter) obj).addPoint(305, 0.0f, 50.0f);
                ((GroupThreeParameter) obj).addPoint(303, 0.0f, 30.0f);
                GroupThreeParameter.parseError((GroupThreeParameter) obj, 20.0f, 1);
                return unit;
            case 27:
                ((GroupedParameter) obj).getClass();
                ((GroupedParameter) obj).addPoint(403, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(404, 0.0f, 15.0f);
                ((GroupedParameter) obj).addPoint(405, 0.0f, 10.0f);
                ((GroupedParameter) obj).addPoint(406, 0.0f, -10.0f);
                ((GroupedParameter) obj).addPoint(407, 0.0f, 16.0f);
                return unit;
            // StyleBuilders.kt's three styles do not use this preset, and they do not use 18, 19,
            // 21 or 22 either.
            case 28:
                ((GroupedParameter) obj).getClass();
                ((GroupedParameter) obj).addPoint(400, 0.0f, -35.0f);
                ((GroupedParameter) obj).addPoint(402, 0.0f, 3.0f);
                ((GroupedParameter) obj).addPoint(404, 0.0f, 8.0f);
                ((GroupedParameter) obj).addPoint(405, 0.0f, 5.0f);
                ((GroupedParameter) obj).addPoint(406, 0.0f, -10.0f);
                ((GroupedParameter) obj).addPoint(407, 0.0f, 15.0f);
                return unit;
        }
        // Reached for kinds outside 17 to 28, for example 0 or 29: the argument is never cast or
        // read, so even null returns Unit here.
        return unit;
    }
}
