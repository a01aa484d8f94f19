// Stand-in for MediaPipe's BaseOptions (no registry serves MediaPipe here): where a task's model is.
package com.google.mediapipe.tasks.core;

import java.nio.ByteBuffer;

public final class BaseOptions {
    public final String modelAssetPath;
    public final ByteBuffer modelAssetBuffer;

    private BaseOptions(String modelAssetPath, ByteBuffer modelAssetBuffer) {
        this.modelAssetPath = modelAssetPath;
        this.modelAssetBuffer = modelAssetBuffer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;
        private ByteBuffer modelAssetBuffer;

        public Builder setModelAssetPath(String path) {
            this.modelAssetPath = path;
            return this;
        }

        public Builder setModelAssetBuffer(ByteBuffer buffer) {
            this.modelAssetBuffer = buffer;
            return this;
        }

        /**
         * Builds without checking its sources, unlike MediaPipe's build, which throws when more
         * than one model source is set.
         */
        public BaseOptions build() {
            return new BaseOptions(modelAssetPath, modelAssetBuffer);
        }
    }
}
