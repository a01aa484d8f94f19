/*
 * Gives value nodes a toString of the form SimpleName(value), quoting the text of a
 * StringValueNode, as in StringValueNode("abc").
 */
package unnamed;

public abstract class LabeledValueNode extends AbstractValue {

    public abstract Object value();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append('(');
        String value = this instanceof StringValueNode ? "\"" + ((StringValueNode) this).text + "\"" : value().toString();
        return StringUtil.appendChar(sb, value, ')');
    }
}
