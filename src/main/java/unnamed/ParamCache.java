package unnamed;

import androidx.collection.MutableIntIntMap;
import androidx.collection.MutableObjectList;

/**
 * The facial-remodeling filter's cache of the faces whose own parameters need a local pass
 * (FacialRemodelingFilter.buildActiveLocalParams): the active faces in face
 * order, and the global parameters' version, the tracked face count and each face's parameter
 * version and customised flag they were built from.
 */
public final class ParamCache {
    public final MutableObjectList activeSet = new MutableObjectList();
    public final MutableIntIntMap enabledById = new MutableIntIntMap();
    public final MutableIntIntMap versionById = new MutableIntIntMap();
    public int cachedVersion = -1;
    public int cachedFaceCount;
}
