/*
 * One iterator class serving four sources, selected by kind. Kind 0 reads values from a
 * ValueObserver. Kinds 1 to 3 walk a binary rope tree and return its leaves left to right. For the
 * rope kinds, stack holds the concat nodes whose right branch is still to be visited and current
 * holds the next leaf to return. For kind 0, stack is reused to cache the value read by hasNext,
 * and current holds the observer.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class RopeIterator implements Iterator {

    // 0: observed values, 1: string rope, 2: protobuf rope, 3: byte rope
    public final byte kind;

    /**
     * Its type depends on kind: Stack for kind 1, an ArrayDeque or null for kinds 2 and 3, and a
     * cached value or null for kind 0.
     */
    public Object stack;

    public Object current;

    public RopeIterator(StringNode stringNode) {
        this.kind = 1;
        this.stack = new Stack<>();
        // Pushes every concat node down the left spine, so current starts at the leftmost leaf.
        // That first leaf is not checked for emptiness.
        for (; stringNode instanceof StringConcat; stringNode = ((StringConcat) stringNode).left) {
            StringConcat stringConcat = (StringConcat) stringNode;
            ((Stack<StringConcat>) this.stack).push(stringConcat);
        }
        this.current = (StringLeaf) stringNode;
    }

    public RopeIterator(ByteString2 byteString2) {
        this.kind = 3;
        if (byteString2 instanceof RopeConcat) {
            RopeConcat ropeConcat = (RopeConcat) byteString2;
            // The deque is pre-sized from the root's depth. The root is pushed first, then each
            // concat node reached by going left.
            ArrayDeque arrayDeque = new ArrayDeque<>(ropeConcat.depth);
            this.stack = arrayDeque;
            arrayDeque.push(ropeConcat);
            ByteString2 piece = ropeConcat.left;
            while (piece instanceof RopeConcat) {
                RopeConcat ropeConcat2 = (RopeConcat) piece;
                ((ArrayDeque<RopeConcat>) this.stack).push(ropeConcat2);
                piece = ropeConcat2.left;
            }
            this.current = (RopeLeaf) piece;
            return;
        }
        // A single leaf needs no deque, so the next-leaf methods must tolerate a null stack.
        this.stack = null;
        this.current = (RopeLeaf) byteString2;
    }

    public RopeIterator(ByteString byteString) {
        this.kind = 2;
        if (byteString instanceof com.google.protobuf.u1) {
            com.google.protobuf.u1 rope = (com.google.protobuf.u1) byteString;
            // Follows the same left-spine descent as the byte rope: each node of type u1 is pushed
            // and its b field is followed. The deque is sized from the root's e field.
            ArrayDeque arrayDeque = new ArrayDeque<>(rope.e);
            this.stack = arrayDeque;
            arrayDeque.push(rope);
            ByteString piece = rope.b;
            while (piece instanceof com.google.protobuf.u1) {
                com.google.protobuf.u1 rope2 = (com.google.protobuf.u1) piece;
                ((ArrayDeque<com.google.protobuf.u1>) this.stack).push(rope2);
                piece = rope2.b;
            }
            this.current = (com.google.protobuf.l) piece;
            return;
        }
        this.stack = null;
        this.current = (com.google.protobuf.l) byteString;
    }

    public RopeIterator(ValueObserver observer) {
        this.kind = 0;
        this.current = observer;
    }

	@Override
	public final boolean hasNext() {
		boolean z;
        switch (this.kind) {
            case 0:
                // caches the latest value for next()
                this.stack = ((ValueObserver) this.current).latest;
                // hasNext keeps returning true until the observer's latest value is the COMPLETE
                // marker. An error notification still counts as an element, and next then throws
                // it.
                if (this.stack != DoneMarker.COMPLETE) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 1:
            	if (this.current != null) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 2:
            	if (this.current != null) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
            	if (this.current != null) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
	}

	@Override
	public final Object next() {
		switch(this.kind) {
		case 0:
			try {
                Object obj = this.stack;
                // Falls back to reading latest only when hasNext was not called first, or after
                // the cache was cleared.
                if (obj == null) {
                    ValueObserver observer = (ValueObserver) this.current;
                    Object obj2 = observer.latest;
                    obj = obj2;
                    stack = obj2;
                }
                if (obj == DoneMarker.COMPLETE) {
                	throw new NoSuchElementException();
                } else if (obj instanceof ErrorNotification) {
                    Throwable th;
                    th = ((ErrorNotification) obj).error;
                    // An error notification ends iteration by throwing the wrapped throwable
                    // instead of returning a value.
                    throw ErrorHelper2.wrap(th);
                }
                return obj;
            } finally {
                // The cache is cleared even when this throws, so each hasNext/next pair reads a
                // fresh value.
                this.stack = null;
            }
		case 1:
			return nextStringLeaf();
		case 2:
			return nextByteStringLeaf();
		default:
			return nextLiteralLeaf();
		}
	}

	/**
	 * Returns current and moves to the next non-empty leaf. Example with rope ((A,B),C): the
	 * constructor leaves root and (A,B) on the stack with current A. next returns A, pops (A,B)
	 * and takes its right leaf B. Then next returns B, pops root and takes C. Then next returns C
	 * with the stack empty, so current becomes null and hasNext is false.
	 */
	public StringLeaf nextStringLeaf() {
        Stack stack2 = (Stack) this.stack;
        StringLeaf stringLeaf = (StringLeaf) this.current;
        StringLeaf stringLeaf2 = null;
        if (stringLeaf != null) {
        	while (!stack2.isEmpty()) {
                // The popped node's left side is already done, so descent continues from its right
                // child down that subtree's left spine.
                StringNode stringNode = ((StringConcat) stack2.pop()).right;
                while (stringNode instanceof StringConcat) {
                    StringConcat stringConcat = (StringConcat) stringNode;
                    stack2.push(stringConcat);
                    stringNode = stringConcat.left;
                }
                StringLeaf candidate = (StringLeaf) stringNode;
                // Empty leaves are skipped, and the loop goes on popping until a non-empty one is
                // found or the stack runs out.
                if (candidate.data.length != 0) {
                    stringLeaf2 = candidate;
                    break;
                }
            }
            this.current = stringLeaf2;
            return stringLeaf;
        }
        // Calling next after the last leaf goes to this failure helper instead of returning a
        // leaf.
        IteratorFailures.fail();
        return null;
    }

	public com.google.protobuf.l nextByteStringLeaf() {
        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
        com.google.protobuf.l leaf = (com.google.protobuf.l) this.current;
        com.google.protobuf.l leaf2 = null;
        if (leaf != null) {
        	// The null check covers an iterator built from a single leaf, which has no deque.
        	while (arrayDeque != null && !arrayDeque.isEmpty()) {
                // Takes the popped node's c field as the next subtree, then descends through its b
                // fields.
                ByteString piece = ((com.google.protobuf.u1) arrayDeque.pop()).c;
                while (piece instanceof com.google.protobuf.u1) {
                    com.google.protobuf.u1 rope = (com.google.protobuf.u1) piece;
                    arrayDeque.push(rope);
                    piece = rope.b;
                }
                com.google.protobuf.l candidate = (com.google.protobuf.l) piece;
                if (!candidate.isEmpty()) {
                    leaf2 = candidate;
                    break;
                }
            }
            this.current = leaf2;
            return leaf;
        }
        IteratorFailures.fail();
        return null;
    }

	public RopeLeaf nextLiteralLeaf() {
        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
        RopeLeaf ropeLeaf = (RopeLeaf) this.current;
        RopeLeaf ropeLeaf2 = null;
        if (ropeLeaf != null) {
        	// Same right-then-left-spine walk as nextStringLeaf, but over byte-rope nodes; leaves
        	// of size 0 are skipped.
        	while (arrayDeque != null && !arrayDeque.isEmpty()) {
                ByteString2 piece = ((RopeConcat) arrayDeque.pop()).right;
                while (piece instanceof RopeConcat) {
                    RopeConcat ropeConcat = (RopeConcat) piece;
                    arrayDeque.push(ropeConcat);
                    piece = ropeConcat.left;
                }
                RopeLeaf candidate = (RopeLeaf) piece;
                if (candidate.size() != 0) {
                    ropeLeaf2 = candidate;
                    break;
                }
            }
            this.current = ropeLeaf2;
            return ropeLeaf;
        }
        IteratorFailures.fail();
        return null;
    }

	@Override
	public final void remove() {
		// Every kind is read-only, and only kind 0 gives a message.
		switch (this.kind) {
			case 0:
				throw new UnsupportedOperationException("Read only iterator");
			case 1:
				throw new UnsupportedOperationException();
			case 2:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}

}
