/*
 * A watermark save option whose title string depends on the boolean and whose description is
 * fixed. Equality and hashing use only that boolean, so two options with the same flag are equal
 * even when their callbacks differ.
 */
package unnamed;

import com.zalnero.removal.R;

public final class WatermarkSaveOption extends AdTarget {
    public WatermarkSaveOption(boolean z, Callback callback) {
        super(new Schema(z ? R.string.save_yes : R.string.save_no), null, new Schema(R.string.save_watermark_description), callback, Boolean.valueOf(z));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WatermarkSaveOption) && ((Boolean) ((WatermarkSaveOption) obj).value).booleanValue() == ((Boolean) this.value).booleanValue();
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(((Boolean) this.value).booleanValue());
    }
}
