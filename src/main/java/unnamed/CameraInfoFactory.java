/*
 * One Function0 that does one of three jobs on the owner's SourcePair, picked by caseId. Case 0
 * builds a CameraInfoImpl for each camera id held by the context's characteristics cache, case 1
 * maps the owner's characteristics through CameraMetadataMapper, and any other id returns a new
 * CameraSessionState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraInfoFactory implements Function0 {
    public final CameraSource owner;
    public final byte caseId;

    public CameraInfoFactory(CameraSource cameraSource, byte b) {
        this.caseId = b;
        this.owner = cameraSource;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                SourcePair sourcePair = this.owner.sourcePair;
                Iterable iterable = (Iterable) ((CameraCharacteristicsCache) sourcePair.context).lazyMiddle.getValue();
                // LinkedHashSet keeps the ids in the order they are iterated.
                Collection collection = new LinkedHashSet();
                for (Object cameraId2 : iterable) {
                    CameraId cameraId = (CameraId) cameraId2;
                    String str = cameraId.value;
                    CameraIdKey idKey = new CameraIdKey(str);
                    CameraCharacteristicsCache cache = (CameraCharacteristicsCache) sourcePair.context;
                    // An id missing from the cache's set ends the whole build with
                    // IllegalStateException, and no partial collection is returned.
                    if (!((Set) cache.lazyMiddle.getValue()).contains(cameraId)) {
                        throw new IllegalStateException((CameraId.toPrefixed(str) + " is not a valid physical camera on " + cache).toString());
                    }
                    // Characteristics are loaded for each id through the cache's helper, then
                    // paired with the id key.
                    CameraCharacteristicsData b2 = cache.helper.load(str);
                    SourcePair sourcePair2 = new SourcePair(idKey, b2);
                    collection.add(new CameraInfoImpl(sourcePair2));
                }
                return collection;
            case 1:
                CameraMetadataMapper companion = CameraCharacteristicsData.Companion;
                CameraCharacteristicsData cameraCharacteristicsData = this.owner.sourcePair.context;
                companion.getClass();
                return CameraMetadataMapper.from(cameraCharacteristicsData);
        }
        SourcePair sourcePair3 = this.owner.sourcePair;
        // getClass() acts as a null check on sourcePair, failing with NullPointerException before
        // the state is built.
        sourcePair3.getClass();
        CameraSessionState sessionState = new CameraSessionState();
        String str2 = sourcePair3.scope.value;
        return sessionState;
    }
}
