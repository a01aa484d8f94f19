/*
 * Immutable JSON primitive that holds a non-null number, string or boolean and converts between
 * them on demand. Integral numbers compare by value, so Integer 1 equals Long 1. Other numbers
 * compare as doubles, or with compareTo when both are BigDecimal. hashCode follows the same rules,
 * hashing whole-valued numbers as a long, so Integer 2 and Double 2.0 are equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends JsonValue {
    public final Serializable value;

    /**
     * Objects.requireNonNull throws NullPointerException, so value is never null; the same holds
     * for the other two constructors.
     */
    public JsonPrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitiveValue(String string) {
        Objects.requireNonNull(string);
        this.value = string;
    }

    public JsonPrimitiveValue(Boolean boolean_) {
        Objects.requireNonNull(boolean_);
        this.value = boolean_;
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String)serializable;
        }
        if (serializable instanceof Number) {
            return this.toNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean)serializable).toString();
        }
        Assertions.unexpectedType(serializable.getClass(), "Unexpected value type: ");
        return null;
    }

    /**
     * BigInteger values are returned as they are, and other integral types widen through
     * longValue. Any other value goes through its string form, and the BigInteger constructor does
     * not accept strings with a fraction such as "2.5".
     */
    public final BigInteger toBigInteger() {
        Serializable serializable = this.value;
        if (serializable instanceof BigInteger) {
            return (BigInteger)serializable;
        }
        if (JsonPrimitiveValue.isIntegral(this)) {
            return BigInteger.valueOf(this.toNumber().longValue());
        }
        String string = this.getAsString();
        CurveUtils.checkNumberLength(string);
        return new BigInteger(string);
    }

    /**
     * Non-boolean values are parsed from their string form, and only "true" in any case gives
     * true. So a number 1 or the string "yes" gives false.
     */
    public final boolean asBooleanValue() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return ((Boolean)serializable).booleanValue();
        }
        return Boolean.parseBoolean(this.getAsString());
    }

    /**
     * Strings are wrapped in DeferredNumber rather than parsed here, and a boolean reaches
     * Assertions.fail.
     */
    public final Number toNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number)serializable;
        }
        if (serializable instanceof String) {
            return new DeferredNumber((String)serializable);
        }
        Assertions.fail("Primitive is neither a number nor a string");
        return null;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. Float, Double, BigDecimal
     * and any string, even "5", do not.
     */
    public static boolean isIntegral(JsonPrimitiveValue JsonPrimitiveValue2) {
        Serializable serializable = JsonPrimitiveValue2.value;
        if (serializable instanceof Number) {
            Number number = (Number)serializable;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public final double getAsDouble() {
        if (this.value instanceof Number) {
            return this.toNumber().doubleValue();
        }
        return Double.parseDouble(this.getAsString());
    }

    @Override
    public final float getAsFloat() {
        if (this.value instanceof Number) {
            return this.toNumber().floatValue();
        }
        return Float.parseFloat(this.getAsString());
    }

    /**
     * Numbers narrow through Number.intValue, so a Long above the int range wraps around. Strings
     * are parsed, and a boolean's "true" or "false" makes parseInt throw NumberFormatException.
     */
    @Override
    public final int getAsInt() {
        if (this.value instanceof Number) {
            return this.toNumber().intValue();
        }
        return Integer.parseInt(this.getAsString());
    }

    @Override
    public final long getAsLong() {
        if (this.value instanceof Number) {
            return this.toNumber().longValue();
        }
        return Long.parseLong(this.getAsString());
    }

    @Override
    public final int hashCode() {
        long l2;
        double d2;
        if (JsonPrimitiveValue.isIntegral(this)) {
            d2 = this.toNumber().doubleValue();
            l2 = (long)d2;
            // A whole value hashes as a long, so 3 and 3.0 share a hash. A fractional value such
            // as 2.5 uses Double.hashCode.
            if (d2 == (double)l2) {
                return Long.hashCode(l2);
            }
            return Double.hashCode(d2);
        }
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            d2 = this.toNumber().doubleValue();
            l2 = (long)d2;
            if (d2 == (double)l2) {
                return Long.hashCode(l2);
            }
            return Double.hashCode(d2);
        }
        return serializable.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        JsonPrimitiveValue JsonPrimitiveValue2 = (JsonPrimitiveValue)object;
        Serializable serializable = JsonPrimitiveValue2.value;
        if (JsonPrimitiveValue.isIntegral(this) && JsonPrimitiveValue.isIntegral(JsonPrimitiveValue2)) {
            // When neither side is a BigInteger both fit in a long, so comparing longValue is
            // exact. Otherwise both are widened to BigInteger.
            if (!(this.value instanceof BigInteger) && !(serializable instanceof BigInteger)) {
                return this.toNumber().longValue() == JsonPrimitiveValue2.toNumber().longValue();
            }
            return this.toBigInteger().equals(JsonPrimitiveValue2.toBigInteger());
        }
        Serializable serializable2 = this.value;
        if (serializable2 instanceof Number && serializable instanceof Number) {
            if (!(this.value instanceof BigDecimal) || !(serializable instanceof BigDecimal)) {
                double d2 = this.getAsDouble();
                double d3 = JsonPrimitiveValue2.getAsDouble();
                // NaN is treated as equal to NaN here, unlike the primitive == operator.
                return d2 == d3 || Double.isNaN(d2) && Double.isNaN(d3);
            }
            BigDecimal bigDecimal = this.value instanceof BigDecimal ? (BigDecimal)this.value : CurveUtils.parseBigDecimal(this.getAsString());
            BigDecimal bigDecimal2 = serializable instanceof BigDecimal ? (BigDecimal)serializable : CurveUtils.parseBigDecimal(JsonPrimitiveValue2.getAsString());
            // compareTo ignores scale, so BigDecimal 1.0 equals 1.00.
            return bigDecimal.compareTo(bigDecimal2) == 0;
        }
        // Strings and booleans compare with their own equals, so the string "1" never equals the
        // number 1.
        return serializable2.equals(serializable);
    }
}
