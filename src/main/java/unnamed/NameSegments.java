package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;

/**
 * The name renderer's segment join (moved from ImageFixToolbarKt, a mixed file; its callers are
 * the kotlin-reflect renderer copies MakeupCache and NameStyle).
 */
public final class NameSegments {
    private NameSegments() {
    }

    /**
     * Joins the formatted names with dots. An empty list gives an empty string.
     */
    public static final String joinSegments(List<Name> list) {
        StringBuilder sb = new StringBuilder();
        for (Name newName : list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(RenderingUtilsKt.render(newName));
        }
        return sb.toString();
    }
}
