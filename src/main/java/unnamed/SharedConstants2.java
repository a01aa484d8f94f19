/*
 * Shared ConfigKey constants, each wrapping one value: -1 as Integer, Long and Double, Boolean
 * false, and 2 as Integer.
 */
package unnamed;

public abstract class SharedConstants2 {
    public static final ConfigKey NegativeOneInt;
    public static final ConfigKey FalseBoolean;
    public static final ConfigKey NegativeOneLong;
    public static final ConfigKey NegativeOneDouble;
    public static final ConfigKey TwoInt;

    static {
        Integer valueOf = Integer.valueOf(-1);
        NegativeOneInt = new ConfigKey(valueOf);
        FalseBoolean = new ConfigKey(Boolean.FALSE);
        NegativeOneLong = new ConfigKey(Long.valueOf(-1L));
        NegativeOneDouble = new ConfigKey(Double.valueOf(-1.0d));
        TwoInt = new ConfigKey(2);
    }
}
