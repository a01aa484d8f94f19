package unnamed;

import androidx.compose.material3.SnackbarHostState;

import com.telsatec.facemosaic.FaceMosaicActivity;

import kotlin.jvm.functions.Function0;

/**
 * The face mosaic screen's message host (SharedObjectFactory kind 5). RequestGate is the
 * app's copy of material3's SnackbarHostState; here the library class is used.
 */
public final class SnackbarHostStateFactory implements Function0<SnackbarHostState> {
    @Override
    public final SnackbarHostState invoke() {
                    String[] featureNames = FaceMosaicActivity.featureNames;
                    return new SnackbarHostState();
    }
}
