package unnamed;

import java.io.Serializable;

/**
 * ENUM and MESSAGE have a null default, so code reading defaultValue must handle null for those
 * two.
 */
public enum ProtoFieldType {
    /**
     * Represents a field with a signed 32-bit integer value.
     */
    INT(0),
    /**
     * Represents a field with a signed 64-bit integer value.
     */
    LONG(0L),
    /**
     * Represents a field with a single precision floating point number.
     */
    FLOAT(0.0f),
    /**
     * Represents a field with a double precision floating point number.
     */
    DOUBLE(0.0D),
    /**
     * Represents a field with a boolean value.
     */
    BOOLEAN(Boolean.FALSE),
    /**
     * Represents a field with a text string.
     */
    STRING(""),
    /**
     * Represents a field with a byte string value.
     */
    BYTE_STRING(ByteString3.EMPTY),
    /**
     * Represents a field with an enum value.
     */
    ENUM(null),
    /**
     * Represents a field with a message value.
     */
    MESSAGE(null);

    /**
     * The default value for a field.
     */
    public final Object defaultValue;

    /**
     * Each default keeps its boxed type, so LONG holds a Long 0L and FLOAT a Float 0.0f, not an
     * Integer. An equals check against another box type fails.
     */
    ProtoFieldType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
