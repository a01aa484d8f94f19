/*
 * Walks a file tree lazily, using a stack with one walk state for each directory being descended.
 * computeNext steps the top state, pushes a new walker for each subdirectory it reports, pops
 * states that are exhausted, and emits every other file it gets. State 1 means a value is ready
 * and state 2 means the walk is over. createWalker picks top-down or bottom-up order from the
 * config's direction.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator extends BaseIterator {
    public final IndexedSequence config;
    public final ArrayDeque stack;

    public FileTreeIterator(IndexedSequence fileTreeWalk) {
        this.config = fileTreeWalk;
        this.stack = new ArrayDeque();
        File rootDir = (File) fileTreeWalk.root;
        if (rootDir.isDirectory()) {
            this.stack.push(this.createWalker(rootDir));
        } else if (rootDir.isFile()) {
            this.stack.push(new SingleFileState(Objects.requireNonNull(rootDir)));
        } else {
            // A root that is neither a directory nor a file, such as a missing path, ends the
            // iteration before any value is produced.
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque stack = this.stack;
            Object top = stack.peek();
            WalkState walkState = (WalkState) top;
            if (top != null) {
                File next = walkState.step();
                if (next != null) {
                    // Descend into subdirectories other than the current state's own root.
                    if (!next.equals(walkState.root) && next.isDirectory() && this.stack.size() < Integer.MAX_VALUE) {
                        this.stack.push(this.createWalker(next));
                        continue;
                    }

                    file = next;
                    break;
                }

                // A null step means this directory is exhausted, so the next pass steps its
                // parent's walker.
                stack.pop();
                continue;
            }

            file = null;
            break;
        }

        if (file != null) {
            this.nextValue = file;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final AbstractFileStore createWalker(File file) {
        WalkDirection direction = (WalkDirection) this.config.direction;
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BottomUpDirectoryState(Objects.requireNonNull(file));
            }
            Errors.throwNoWhenBranchMatched();
            return null;
        }

        return new TopDownDirectoryState(Objects.requireNonNull(file));
    }
}
