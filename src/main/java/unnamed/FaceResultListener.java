package unnamed;

import java.util.List;

/**
 * Told the faces the facial-remodeling filter found (FacialRemodelingFilter.resultListener); an
 * empty list when it found none.
 */
public interface FaceResultListener {
    void onFacesDetected(List faces);
}
