// Stand-in for MediaPipe's FaceLandmarkerResult (no registry serves MediaPipe for the JVM): the 478
// landmarks of each face found in one image; no transformation matrices (the stand-in makes none).
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;
import java.util.Optional;

public final class FaceLandmarkerResult {
    private final List<List<NormalizedLandmark>> landmarks;

    FaceLandmarkerResult(List<List<NormalizedLandmark>> landmarks) {
        this.landmarks = landmarks;
    }

    public List<List<NormalizedLandmark>> faceLandmarks() {
        return landmarks;
    }

    public Optional<List<float[]>> facialTransformationMatrixes() {
        return Optional.empty();
    }
}
