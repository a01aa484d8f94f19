package unnamed;

import java.util.Iterator;

/**
 * Two members from FaceBeautyUtils (a static bag: the face-beauty catalogue and two track
 * pickers): nothing calls them, and IdEntry, DefaultValueLambda and a ValueProvider
 * that can be made (the tree's is abstract) are not in the tree. Not built.
 */
public abstract class FaceBeautyLookups {

    /**
     * A new ValueProvider is made on every call.
     */
    public static final ValueProvider createValueProvider() {
        return new ValueProvider(new DefaultValueLambda((byte) 13));
    }

    // Returns the first entry whose id matches, or null if there is none.
    public static IdEntry findById(int id) {
        Iterator iterator = ((Iterable) IdEntry.entries).iterator();
        while (iterator.hasNext()) {
            IdEntry entry = (IdEntry) iterator.next();
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }
}
