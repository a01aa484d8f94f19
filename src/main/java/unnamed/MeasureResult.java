/*
 * Describes a measured layout's size, placement map and child-placement step; rulers, alignment
 * and placement callbacks default to null unless overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface MeasureResult
{
    int getWidth();

    int getHeight();

    void placeChildren();

    Map getPlacementMap();

    default Function2 getRulers() {

        return null;
    }

    default Function1 getAlignmentCallback() {

        return null;
    }

    default Function1 getPlacementCallback() {

        return null;
    }
}
