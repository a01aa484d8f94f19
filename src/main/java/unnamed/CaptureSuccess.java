/*
 * An OutputResult that holds two maps and is compared, hashed and printed by the value of both
 * maps.
 */
package unnamed;

import java.util.Map;

public final class CaptureSuccess implements OutputResult {

    public final Map deferred;

    public final Map outputSurfaceMap;

    public CaptureSuccess(Map map, Map map2) {
        this.deferred = map;
        this.outputSurfaceMap = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CaptureSuccess) && this.deferred.equals(((CaptureSuccess) obj).deferred) && this.outputSurfaceMap.equals(((CaptureSuccess) obj).outputSurfaceMap)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is deferred's hash times 31 plus outputSurfaceMap's hash, so objects that are
        // equal hash alike. For example, hashes 2 and 5 give 67.
        return this.outputSurfaceMap.hashCode() + (this.deferred.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
