/*
 * Function returning its stored map for any argument; the switch has only a default branch, so
 * kind never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapProvider2 implements Function1 {
    public final byte kind;
    public final Map map;

    public MapProvider2(Map map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                return this.map;
        }
    }
}
