/*
 * Holds three shared static values created once at class load; the static block builds the derived
 * value from a source set up with fixed byte selectors.
 */
package unnamed;

public abstract class CodecHolder {
    public static final ValueLocal local = new ValueLocal(DefaultValueFactory.INSTANCE);
    public static final StaticValueLocal staticLocal = new StaticValueLocal(StaticValueFactory.INSTANCE);
    public static final DerivedValue derived;

    static {
        ValueSource source = new ValueSource((byte) 4);
        new SourceWrapper(source, null);
        DerivedSource derivedSource = new DerivedSource((byte) 18);
        derived = new DerivedValue(derivedSource, (byte) 1);
    }
}
