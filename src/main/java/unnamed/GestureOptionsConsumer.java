/*
 * Consumer that hands each ClassifierOptions it receives, together with a fixed gesture recognizer
 * graph options builder, to one of two static GestureRecognizerOptions methods chosen by the mode
 * fixed at construction.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.ClassifierOptions;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.proto.HandGestureRecognizerGraphOptionsProto;

import java.util.function.Consumer;

public final class GestureOptionsConsumer implements Consumer {
    public final byte mode;
    public final HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder;

    public GestureOptionsConsumer(HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder, byte mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final void accept(Object o) {
        byte mode = this.mode;
        HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder = this.builder;
        // A value that is not ClassifierOptions throws ClassCastException before either method is
        // reached.
        ClassifierOptions classifierOptions = (ClassifierOptions) o;
        // Mode 0 selects e; every other byte value, negatives included, selects f.
        switch (mode) {
            case 0:
                GestureRecognizer.GestureRecognizerOptions.e(builder, classifierOptions);
                return;
            default:
                GestureRecognizer.GestureRecognizerOptions.f(builder, classifierOptions);
                return;
        }
    }
}
