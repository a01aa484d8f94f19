/*
 * Stores a description and a kind for a DescribedRule. describeFailure returns
 * RuleMessages.messageFor(this, functionInfo) for every kind, so the kind does not change the
 * message.
 */
package unnamed;

public abstract class DescriptionHolder implements DescribedRule {
    public final String description;
    public final byte kind;

    public DescriptionHolder(String str, byte b) {
        this.kind = b;
        this.description = str;
    }

    @Override
    public final String describeFailure(FunctionInfo functionInfo) {
        switch (kind) {
            case 0:
                return RuleMessages.messageFor(this, functionInfo);
            default:
                return RuleMessages.messageFor(this, functionInfo);
        }
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
