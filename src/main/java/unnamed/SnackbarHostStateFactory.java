package unnamed;

import androidx.compose.material3.SnackbarHostState;

import com.telsatec.facemosaic.FaceMosaicActivity;

import kotlin.jvm.functions.Function0;

/**
 * The face mosaic screen's message host (SharedObjectFactory kind 5, moved). RequestGate was the
 * app's copy of material3's SnackbarHostState; the library class is used.
 */
public final class SnackbarHostStateFactory implements Function0<SnackbarHostState> {
    @Override
    public final SnackbarHostState invoke() {
                    String[] featureNames = FaceMosaicActivity.featureNames;
                    return new SnackbarHostState();
    }
}
