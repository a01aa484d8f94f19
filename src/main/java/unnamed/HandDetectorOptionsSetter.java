/*
 * A Consumer that writes one option into a shared MediaPipe hand-detector options builder. Kind 0
 * sets the number of hands from an Integer; any other kind sets the minimum detection confidence
 * from a Float.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.handdetector.proto.HandDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class HandDetectorOptionsSetter implements Consumer {
    public final byte kind;
    public final HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder;

    public HandDetectorOptionsSetter(HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder, byte kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder = this.builder;
        switch (kind) {
            case 0:
                // An argument of the wrong boxed type throws ClassCastException, and a null
                // argument throws NullPointerException when it is unboxed.
                builder.setNumHands(((Integer) obj).intValue());
                return;
            default:
                builder.setMinDetectionConfidence(((Float) obj).floatValue());
                return;
        }
    }
}
