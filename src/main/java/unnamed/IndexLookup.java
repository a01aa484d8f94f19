/*
 * Answers one of three queries about the searcher's current state, chosen by the byte given at
 * construction (0 when omitted). Kind 0 returns the length of the leading run of entries whose
 * index equals their position, at least 1. Kind 1 returns the first entry whose key matches the
 * searcher's target. Any other kind returns false after a null check of the state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public final class IndexLookup extends LambdaBase implements Function0 {

    public final byte havedonestuff;

    public final Searcher searcher;

    public IndexLookup(Searcher searcherr) {
        super(0);
        this.havedonestuff = 0;
        this.searcher = searcherr;
    }

    @Override
    public final Object invoke() {

        byte kind = this.havedonestuff;
        Searcher searcher = this.searcher;

        switch (kind) {

            case 0: {
                // counts the leading entries whose index matches their position
                int count = 0;
                for (IndexEntry entry : (List<IndexEntry>) searcher.getState().items) {
                    int index = entry.index;
                    // For example, indexes 0, 1, 3 give 2, while a first index of -1 or 5 gives 0,
                    // which is then raised to 1.
                    if (index == -1 || count != index) {
                        break;
                    }
                    count++;
                }
                return count < 1 ? 1 : count;
            }
            case 1: {
                Iterator iterator = ((Iterable) searcher.getState().items).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Keys are compared with ==, and when nothing matches the result is null.
                    if (((IndexEntry) item).key == searcher.getTarget()) {
                        return (IndexEntry) item;
                    }
                }
                return null;
            }
            default: {
                EditorValue state = searcher.getState();
                // getClass only forces a NullPointerException when the state is null.
                state.getClass();
                return Boolean.FALSE;
            }
        }
    }

    public IndexLookup(Searcher searcherr, byte havedonesomestuff) {
        super(0);
        this.havedonestuff = havedonesomestuff;
        this.searcher = searcherr;
    }
}
