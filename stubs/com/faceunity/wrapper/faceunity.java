package com.faceunity.wrapper;

/**
 * Stand-in for the FaceUnity SDK's native wrapper (the SDK can't be had here; see
 * stubs/unnamed/FaceUnityManager): its face-processor settings are taken and nothing is tracked.
 * Members are the ones the app calls.
 */
public final class faceunity {
    private faceunity() {
    }

    public static void fuSetFaceDelayLeaveEnable(boolean enable) {
    }

    public static void fuFaceProcessorSetFaceLandmarkQuality(int quality) {
    }

    public static void fuFaceProcessorSetFaceLandmarkHpOccu(int enable) {
    }

    public static void fuSetDynamicQualityControl(boolean enable) {
    }

    public static void fuFaceProcessorSetDetectSmallFace(int size) {
    }

    /** A tracked face's value by name; nothing is tracked, so the values are left as they are. */
    public static int fuGetFaceInfo(int faceId, String name, float[] values) {
        return 0;
    }

    public static void fuSetLogLevel(int level) {
    }
}
