package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Written from its one caller (it exists nowhere): the lazy source of MainFeatureRouter's list of tags that record a
 * feature use before the tag is applied (kind 18). No caller or resource says which tags it holds, so the list is
 * empty (a reading).
 */
public final class ServiceFactory7 implements Function0<List<Object>> {
    private final byte kind;

    public ServiceFactory7(byte kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> invoke() {
        return Collections.emptyList();
    }
}
