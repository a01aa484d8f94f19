/*
 * Declares typed option keys for camera configuration, each pairing a string id with the value
 * class expected under it. The default method runs the session-processor check only when a session
 * processor option has been set.
 */
package unnamed;

public interface CameraCoreConfig extends ConfigDelegate {
    SortableName useCaseConfigFactory = new SortableName("camerax.core.camera.useCaseConfigFactory", UseCaseConfigSource.class, null);
    SortableName useCaseCombinationRule = new SortableName("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    SortableName sessionProcessor = new SortableName("camerax.core.camera.SessionProcessor", CaptureSessionProcessor.class, null);
    SortableName postviewSupported = new SortableName("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    SortableName captureProcessProgressSupported = new SortableName("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void enableSessionProcessor() {
        // A null lookup ends the method early, so configs without a session processor never reach
        // the validation call.
        if (retrieveOption(sessionProcessor, null) == null) {
            return;
        }
        CameraConfigChecks.checkSessionProcessor();
    }
}
