package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.HashMap;

/**
 * Shared call sequences that the app's code reaches under one name.
 */
public final class MathUtils2 {
    private MathUtils2() {
    }

    /**
     * Reads string resource id inside a replace group with the given key, then closes the group
     * (end is false: a group, not a node).
     */
    public static String stringResource(Composer composer, int key, int id, Composer content, boolean end) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, content, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Puts two (tag, id) entries of a databinding mapper's tag table. */
    public static void putPair(int id1, HashMap map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }

    /** The point at fraction between start and end, offset from start: (end - start) * fraction + start. */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** Appends the value, then the end, and returns the whole text. */
    public static String appendValueAndClose(StringBuilder builder, String end, int value) {
        return builder.append(value).append(end).toString();
    }

    /** Appends first, middle, second and the end, and returns the whole text (a data class's toString). */
    public static String finishLabel(int first, int second, String middle, String end, StringBuilder builder) {
        return builder.append(first).append(middle).append(second).append(end).toString();
    }
}
