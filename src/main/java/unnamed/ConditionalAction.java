package unnamed;

/**
 * Kind 0 runs the first action, then closes the resource if the optional condition allows. Any
 * other kind picks the first or second action from a Boolean argument, so both must be set.
 */
public final class ConditionalAction implements mf6 {
    public final byte kind;
    public final if6 first;
    public final if6 second;

    public ConditionalAction(if6 first, if6 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        s6g unit = s6g.a;
        if6 secondAction = this.second;
        if6 firstAction = this.first;
        switch (kind) {
            case 0: {
                ScopedResource resource = (ScopedResource) obj;
                firstAction.invoke();
                // without a condition the resource is always closed
                if (secondAction != null ? ((Boolean) secondAction.invoke()).booleanValue() : true) {
                    resource.close();
                }
                return unit;
            }
            default:
                if (((Boolean) obj).booleanValue()) {
                    firstAction.invoke();
                    return unit;
                }
                // The second action must be non-null for a false argument.
                secondAction.invoke();
                return unit;
        }
    }
}
