package unnamed;

import java.util.List;

/**
 * Told the faces the facial-remodeling filter found (FacialRemodelingFilter.resultListener), which
 * existed nowhere; an empty list when it found none.
 */
public interface FaceResultListener {
    void onFacesDetected(List faces);
}
