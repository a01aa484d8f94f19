/*
 * Describes a source of typed values that a kotlinx serializer can read from. readWith hands this
 * reader to serializer.deserialize, which pulls values through the accessors.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ValueReader {

    String getLabel();

    default Object readWith(KSerializer serializer) {
            return serializer.deserialize(this);
    }

    int indexOf(TypeDescriptor descriptor);

    int getSize();

    SharedHandlerAdapter getDescriptor();

    ValueReader resolve(TypeDescriptor descriptor);

    byte getTag();

    boolean isEnabled();

    long getTimestamp();

    boolean isNullable();

    float getScale();

    double getRatio();

    ChildAccessor getChild(TypeDescriptor descriptor);

    short getShortValue();

    char getSeparator();

}
