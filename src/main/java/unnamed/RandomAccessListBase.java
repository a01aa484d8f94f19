/*
 * Abstract list base marked RandomAccess and ModifiableList, passing false to ListChecker's
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends ListChecker implements RandomAccess, ModifiableList {
    protected RandomAccessListBase() {
        super(false);
    }
}
