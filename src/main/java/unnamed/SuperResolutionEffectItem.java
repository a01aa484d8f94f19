/*
 * Wraps another ParserState and forwards most calls to it, adding one extra trigger key that it
 * accepts and can hold itself. setKey keeps the trigger key in pendingKey without telling the
 * delegate. Any other key resets pendingKey to -1 and goes to the delegate. getKey returns
 * pendingKey while it is set, and otherwise the delegate's key.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SuperResolutionEffectItem extends ParserState {
    public final ParserState delegate;
    public final byte triggerKey;
    public final int extraFlags;
    public final byte kind;
    public int pendingKey;

    public SuperResolutionEffectItem(ParserState delegate, int triggerKey, int extraFlags) {
        // The superclass state is copied from the delegate's fields, with fixed values in the
        // fifth and last arguments.
        super(delegate.mode, delegate.state, delegate.content, delegate.position, 0, delegate.limit, delegate.offset, delegate.mask, delegate.depth, 528);
        this.delegate = delegate;
        // Narrowing to a byte keeps only the low 8 bits, so 200 is stored as -56. accepts and
        // setKey then compare int keys against that signed value.
        this.triggerKey = (byte) triggerKey;
        this.extraFlags = extraFlags;
        this.kind = 2;
        this.pendingKey = -1;
    }

    public final void obtain() {
        this.delegate.obtain();
    }

    public final boolean accepts(int key) {
        return this.delegate.accepts(key) || this.triggerKey == key;
    }

    @NonNull
    public final ParserState copyWith(int key, @NonNull String identifier, @NonNull String value) {
        // The copy wraps the delegate's copy with the same trigger key and flags, but its
        // pendingKey starts again at -1.
        return new SuperResolutionEffectItem(this.delegate.copyWith(key, identifier, value), this.triggerKey, this.extraFlags);
    }

    public final int getKey() {
        int key = this.pendingKey;
        return key != -1 ? key : this.delegate.getKey();
    }

    public final long getPosition(boolean get) {
        return this.delegate.getPosition(get);
    }

    public final int getKind() {
        return this.kind;
    }

    public final boolean isFlagged() {
        return this.delegate.isFlagged();
    }

    public final void setKey(int newKey) {
        if (newKey == this.triggerKey) {
            this.pendingKey = newKey;
        } else {
            this.pendingKey = -1;
            this.delegate.setKey(newKey);
        }
    }
}
