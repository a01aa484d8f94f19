package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

/** The tool provider's cache of tool panels by type: a new, empty map. */
public final class ToolMapFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
