// Stand-in for MediaPipe's RunningMode (no registry serves MediaPipe here).
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE
}
