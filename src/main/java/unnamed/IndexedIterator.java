/*
 * Byte iterator over six kinds of indexed source, with one constructor for each. The constructor
 * records a kind byte, the source and its length, and next switches on that kind to cast the
 * source and read the byte at index. The size is read once at construction, so later changes to a
 * source's length are not tracked. hasNext is the same index < size test for every kind, and
 * remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {

    /**
     * Kind numbers match the constructors: 0 ByteStringInput, 1 ByteSequence, 2 StringLeaf, 3
     * Message3, 4 ByteString2, 5 ByteString3.
     */
    public final byte kind;
    public final Iterable source;
    /**
     * Index of the next byte to return; it starts at 0 and only ever grows.
     */
    public int index;
    public final int size;

    public IndexedIterator(Message3 message3) {
        this.kind = (byte)3;
        this.source = message3;
        this.index = 0;
        // Message3 reports its size through count(), while the other sources use length(), size()
        // or the array length.
        this.size = message3.count();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < size;
            case 1:
                return index < size;
            case 2:
                return index < size;
            case 3:
                return index < size;
            case 4:
                return index < size;
            default:
                return index < size;
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object obj = null;
        Iterable iterable = source;
        int i = size;
        // Example for size 3: the calls return indices 0, 1 and 2. On the fourth call, index 3 is
        // not below 3, so Preconditions.noSuchElement() is called and the index stays at 3.
        switch (kind) {
            case 0:
                int i2 = this.index;
                if (i2 < i) {
                    this.index = i2 + 1;
                    obj = Byte.valueOf(((ByteStringInput) iterable).byteAt(i2));
                } else {
                    Preconditions.noSuchElement();
                }
                return obj;
            case 1:
                int i3 = this.index;
                if (i3 < i) {
                    this.index = i3 + 1;
                    obj = Byte.valueOf(((ByteSequence) iterable).byteAt(i3));
                } else {
                    Preconditions.noSuchElement();
                }
                return obj;
            case 2:
                // Kind 2 skips the size check and relies on the array bounds check in nextByte.
                return nextByte();
            case 3:
                int i4 = this.index;
                if (i4 < i) {
                    this.index = i4 + 1;
                    // The result of Message3.byteAt is returned as is, while the other kinds box a
                    // byte with Byte.valueOf.
                    obj = ((Message3) iterable).byteAt(i4);
                } else {
                    Preconditions.noSuchElement();
                }
                return obj;
            case 4:
                int i5 = this.index;
                if (i5 < i) {
                    this.index = i5 + 1;
                    obj = Byte.valueOf(((ByteString2) iterable).byteAt(i5));
                } else {
                    Preconditions.noSuchElement();
                }
                return obj;
            default:
                int i6 = this.index;
                if (i6 < i) {
                    this.index = i6 + 1;
                    obj = Byte.valueOf(((ByteString3) iterable).byteAt(i6));
                } else {
                    Preconditions.noSuchElement();
                }
                return obj;
        }
    }

    /**
     * Has no check against size. The index advances before the array read, so an out-of-range read
     * reports the error, throws NoSuchElementException, and still moves the index.
     */
    public byte nextByte() {
        try {
            StringLeaf stringLeaf = (StringLeaf) this.source;
            int i = this.index;
            this.index = i + 1;
            return stringLeaf.bytes[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            ErrorReporter.reportError(e.getMessage());
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public IndexedIterator(ByteString2 byteString) {
        this.kind = (byte)4;
        this.source = byteString;
        this.index = 0;
        this.size = byteString.length();
    }

    public IndexedIterator(ByteString3 byteString) {
        this.kind = (byte)5;
        this.source = byteString;
        this.index = 0;
        this.size = byteString.length();
    }

    public IndexedIterator(ByteStringInput byteStringInput) {
        this.kind = (byte)0;
        this.source = byteStringInput;
        this.index = 0;
        this.size = byteStringInput.size();
    }

    public IndexedIterator(ByteSequence byteSequence) {
        this.kind = (byte)1;
        this.source = byteSequence;
        this.index = 0;
        this.size = byteSequence.size();
    }

    public IndexedIterator(StringLeaf stringLeaf) {
        this.kind = (byte)2;
        this.source = stringLeaf;
        this.index = 0;
        // Kind 2 takes its size from the backing array's length, the same bound that nextByte's
        // array read enforces.
        this.size = stringLeaf.bytes.length;
    }
}
