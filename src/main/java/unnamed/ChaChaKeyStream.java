/*
 * Holds one of three kinds of value chosen by the constructor: a plain instance with no value, a
 * string title that getTitle and toString return, or a 32-byte ChaCha key stored as ints with a
 * flag in blockCounter. Subclasses supply the title, subtitle, menu and custom-view operations,
 * plus createInitialState and nonceLength for the cipher. keyStreamBlock combines
 * createInitialState with ChaChaUtil.applyRounds to produce one 64-byte block of key stream.
 * compareOrder ranks two instances by the integers that TypeOrderRegistry.ORDERS maps them to.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.util.Objects;

public abstract class ChaChaKeyStream {
    // 0: plain instance, 1: named value, 2: ChaCha key
    public final byte kind;
    public Object value;
    public boolean blockCounter;

    public ChaChaKeyStream() {
        this.kind = 0;
    }

    public ChaChaKeyStream(String str, boolean z) {
        this.kind = 1;
        this.value = str;
        this.blockCounter = z;
    }

    /**
     * Rejects a key of any length other than 32 bytes with InvalidKeyException, which sneakyThrow
     * rethrows unchecked, so the constructor needs no throws clause. Any nonzero i sets
     * blockCounter: 1 or -5 give true, 0 gives false.
     */
    public ChaChaKeyStream(byte[] bArr, int i) {
        try {
            this.kind = 2;
            if (bArr.length != 32) {
                throw new InvalidKeyException("The key length in bytes must be 32.");
            }
            this.value = ChaChaUtil.toInts(bArr);
            this.blockCounter = i != 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns 0 for the same instance and null when either object has no entry in the order map or
     * both have the same rank. Otherwise it returns this rank minus the other's: ranks 5 and 2
     * give 3, so a positive result means this orders after the argument. A null argument throws
     * NullPointerException.
     */
    public Integer compareOrder(ChaChaKeyStream chaChaKeyStream) {
        Objects.requireNonNull(chaChaKeyStream);
        OrderMap unusedOrders = TypeOrderRegistry.ORDERS;
        if (this == chaChaKeyStream) {
            return 0;
        }
        OrderMap orderMap = TypeOrderRegistry.ORDERS;
        Integer num = (Integer) orderMap.get(this);
        Integer num2 = (Integer) orderMap.get(chaChaKeyStream);
        if (num == null || num2 == null || num.equals(num2)) {
            return null;
        }
        return Integer.valueOf(num.intValue() - num2.intValue());
    }

    public ChaChaKeyStream self() {
        return this;
    }

    /**
     * The cast suits kinds 0 and 1; on a kind 2 instance the stored int[] makes it throw
     * ClassCastException.
     */
    public String getTitle() {
        return (String) value;
    }

    @Override
    public String toString() {
        // Only kind 1 prints its title; kinds 0 and 2 fall back to Object.toString.
        switch (this.kind) {
            case 1:
                return getTitle();
            default:
                return super.toString();
        }
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ActionMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitleText();

    public abstract CharSequence getTitleText();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract int[] createInitialState(int counter, int[] nonce);

    public abstract int nonceLength();

    /**
     * Runs the rounds on a clone so the original state survives, then adds the original back word
     * by word with int wraparound. createInitialState must return at least 16 words. The result is
     * written little-endian into a new 64-byte buffer whose position is still 0.
     */
    public ByteBuffer keyStreamBlock(int i, byte[] bArr) {
        ByteBuffer byteBufferOrder;
        int[] iArrC = createInitialState(i, ChaChaUtil.toInts(bArr));
        int[] iArr = (int[]) iArrC.clone();
        ChaChaUtil.applyRounds(iArr);
        // add the initial state to the permuted copy
        for (int i1 = 0; i1 < 16; i1++) {
            iArrC[i1] = iArr[i1] + iArrC[i1];
        }
        byteBufferOrder = ByteBuffer.allocate(16 * 4).order(ByteOrder.LITTLE_ENDIAN);
        byteBufferOrder.asIntBuffer().put(iArrC, 0, 16);
        return byteBufferOrder;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
