package unnamed;

/** String helpers for debug text, and the services' factory call. */
public final class CircleSolver {
    private CircleSolver() {
    }

    /** The value between prefix and suffix, as ObjectRegistry's default description ("unknown(5)"). */
    public static String describeOrUnknown(Object obj, String prefix, String suffix) {
        return prefix + obj + suffix;
    }

    /** prefix, first, middle, second, suffix: a data class's toString. */
    public static String buildString(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** The start of a data class's toString: prefix, first, middle, second and the next label. */
    public static StringBuilder startLabel(int first, String prefix, int second, String middle, String next) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(next);
    }

    /** Data-class hash step for a double field: adds the field's hash to the running hash, then multiplies. */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** The same step for an int field. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Sets a colour state to a packed colour, boxed as Color. */
    public static void setColor(long color, androidx.compose.runtime.MutableState state) {
        state.setValue(PackedColor.box(color));
    }

    /** The service of the given interface on the base URL, made by the factory's shared Retrofit. */
    public static <T> T createService(RetrofitFactory factory, String baseUrl, Class<T> service) {
        return factory.getRetrofit(baseUrl).create(service);
    }
}
