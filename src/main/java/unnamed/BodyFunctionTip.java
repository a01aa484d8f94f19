package unnamed;

/**
 * A body-beautify function that shows a "new" tip until it is opened (BodyFunctionConfig's list):
 * its function id, which also names its flag ("<id>_portrait_beauty_tip").
 */
public final class BodyFunctionTip {
    public final Integer id;

    public BodyFunctionTip(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
