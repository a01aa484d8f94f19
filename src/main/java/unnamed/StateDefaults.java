/*
 * Builds a shared default ComposeState from ComposeState.DEFAULT, and fills in a default family
 * for states that lack one.
 */
package unnamed;

public abstract class StateDefaults {
    public static final ComposeState DEFAULT_STATE;

    static {
        LineSettings lineSettings = new LineSettings(LineSettingsKind.PRIMARY, 0, 0);
        ComposeState composeStateA = ComposeState.copy(ComposeState.DEFAULT, 0L, 0L, null, null, 0L, 0L, 0L, PresetOption.INSTANCE, lineSettings, 15204351);
        DEFAULT_STATE = composeStateA;
        new LazyValue(new ObjectFactory7((byte) 28), null);
    }

    public static final ComposeState ensureDefaults(ComposeState composeState) {
        // A state whose base already has a family is returned as the same instance; otherwise a
        // copy is returned with DefaultFamily.
        if (composeState.base.family != null) {
            return composeState;
        }
        return ComposeState.copy(composeState, 0L, 0L, null, DefaultFamily.INSTANCE, 0L, 0L, 0L, null, null, 16777183);
    }
}
