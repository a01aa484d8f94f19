/*
 * Describes a class for messages. describe resolves the owner's clazz through ClassIdMapper and
 * returns its class id name wrapped as Class '...'. The constructor stores only the key and drops
 * its other two arguments.
 */
package unnamed;

public final class ClassNameDescriptor implements Describable {
    public final ClassFileKey owner;

    public ClassNameDescriptor(ClassFileKey classFileKey, PreReleaseInfo preReleaseInfo, ClassContext classContext) {
        this.owner = classFileKey;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder("Class '");
        // appendChar adds the closing quote after the resolved name and returns the finished
        // string.
        return MiscUtils3.appendChar(sb, ClassIdMapper.lookup(this.owner.clazz).resolve().classId.name, '\'');
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(": ");
        sb.append(this.owner);
        return sb.toString();
    }
}
