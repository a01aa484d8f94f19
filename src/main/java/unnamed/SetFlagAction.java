package unnamed;

/**
 * Sets the flag to true only when enabled is false and the condition holds. When enabled is true,
 * the condition is never invoked.
 */
public final class SetFlagAction extends LambdaImpl implements Lambda1 {
    public final Lambda0 condition;
    public final boolean enabled;

    public SetFlagAction(Lambda0 function0, boolean z) {
        super(1);
        this.enabled = z;
        this.condition = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((FlagTarget) obj).setFlag(!this.enabled && ((Boolean) this.condition.invoke()).booleanValue());
        return UnitValue.INSTANCE;
    }
}
