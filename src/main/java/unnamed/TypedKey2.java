package unnamed;

public interface TypedKey2 {
    mf6 getKey();

    /**
     * Implementers without their own type get SpecialRuleCheck.DEFAULT_TYPE.
     */
    default mf6 getType() {
        return SpecialRuleCheck.DEFAULT_TYPE;
    }
}
