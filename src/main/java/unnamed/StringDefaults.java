package unnamed;

import kotlin.text.StringsKt;

/**
 * Null-safe string defaults (moved out of PenToolsKt).
 */
public final class StringDefaults {
    public static final String orEmpty(String str) {
        // null and any blank string become "". Any other input is returned as the same instance.
        return (str == null || StringsKt.isBlank(str)) ? "" : str;
    }
}
