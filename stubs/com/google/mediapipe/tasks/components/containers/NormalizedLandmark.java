// Stand-in for MediaPipe's NormalizedLandmark (no registry serves MediaPipe for the JVM): one point of
// a pose, x and y in 0..1 of the image, with how visible and how present the landmarker found it.
package com.google.mediapipe.tasks.components.containers;

import java.util.Optional;

public final class NormalizedLandmark {
    private final float x;
    private final float y;
    private final Optional<Float> visibility;
    private final Optional<Float> presence;

    public NormalizedLandmark(float x, float y, float visibility, float presence) {
        this.x = x;
        this.y = y;
        this.visibility = Optional.of(visibility);
        this.presence = Optional.of(presence);
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public Optional<Float> visibility() {
        return visibility;
    }

    public Optional<Float> presence() {
        return presence;
    }
}
