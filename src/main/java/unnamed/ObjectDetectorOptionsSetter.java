/*
 * Consumer that writes one field of an object detector options builder, chosen by kind. Kind 0
 * sets the display-name locale from a String, kind 1 sets the maximum result count from an
 * Integer, and any other kind sets the score threshold from a Float.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.objectdetector.proto.ObjectDetectorOptionsProto;

import java.util.function.Consumer;

public final class ObjectDetectorOptionsSetter implements Consumer {
    public final byte kind;
    public final ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder;

    public ObjectDetectorOptionsSetter(ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder, byte kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        // A value of the wrong type raises ClassCastException. A null Integer or Float fails when
        // it is unboxed.
        byte kind = this.kind;
        ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder = this.builder;
        switch(kind) {
            case 0:
                builder.setDisplayNamesLocale((String)value);
                break;
            case 1:
                builder.setMaxResults((Integer)value);
                break;
            default:
                builder.setScoreThreshold((Float)value);
                break;
        }

    }
}
