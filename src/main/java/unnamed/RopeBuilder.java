/*
 * Rebuilds a ByteString as a stack of balanced pieces. add splits unbalanced ropes until balanced
 * pieces remain and hands each to insert, which either pushes it or concatenates it with pieces on
 * the stack that are too short next to it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final ArrayDeque stack = new ArrayDeque();

    public final void add(ByteString byteString) {
        if (byteString.isBalanced()) {
            insert(byteString);
            return;
        }
        // Unbalanced ropes recurse into b and then c; other unbalanced types go to Failures.fail.
        if (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            add(rope.b);
            add(rope.c);
        } else {
            Failures.fail(byteString.getClass(), "Has a new type of ByteString been created? Found ");
        }
    }

    private void insert(ByteString byteString) {
        int size = byteString.size();
        int[] lengthsByDepth = RopeByteString.f;
        // f must be sorted ascending for binarySearch; a size between f[3] and f[4] returns -5,
        // giving depth -(-5 + 1) - 1 = 3.
        int depth = Arrays.binarySearch(lengthsByDepth, size);
        // Not found: use the bin just below the insertion point
        if (depth < 0) {
            depth = -(depth + 1) - 1;
        }
        int nextMinLength = RopeByteString.b(depth + 1);
        ArrayDeque arrayDeque = this.stack;
        if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= nextMinLength) {
            arrayDeque.push(byteString);
            return;
        }
        int minLength = RopeByteString.b(depth);
        ByteString byteString2 = (ByteString) arrayDeque.pop();
        while (true) {
            if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= minLength) {
                break;
            }
            // Popped pieces go in as the first argument, so content added earlier stays first in
            // the concatenation.
            byteString2 = new RopeByteString((ByteString) arrayDeque.pop(), byteString2);
        }
        RopeByteString rope = new RopeByteString(byteString2, byteString);
        // The merged rope keeps absorbing the stack top while that top is shorter than b of the
        // rope's own depth plus one.
        while (!arrayDeque.isEmpty()) {
            int size2 = rope.a;
            int[] lengthsByDepth2 = RopeByteString.f;
            int depth2 = Arrays.binarySearch(lengthsByDepth2, size2);
            if (depth2 < 0) {
                depth2 = -(depth2 + 1) - 1;
            }
            if (((ByteString) arrayDeque.peek()).size() >= RopeByteString.b(depth2 + 1)) {
                break;
            }
            rope = new RopeByteString((ByteString) arrayDeque.pop(), rope);
        }
        arrayDeque.push(rope);
    }
}
