/*
 * Protobuf message class that declares no fields or members of its own.
 */
package unnamed;

public final class EmptyMessageProto
        extends com.google.android.icing.protobuf.h {
}
