/*
 * A Setting subclass that holds a value and an integer tag and passes the mode to Setting.
 */
package unnamed;

public final class TaggedValue2 extends Setting {
    public final Object value;
    public final int tag;

    public TaggedValue2(Object value, int tag, int mode) {
        super(mode);
        this.value = value;
        this.tag = tag;
    }
}
