/*
 * Holds an owner and a list of names that starts with the name given at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class NameChain {
    public final Owner owner;
    public final ArrayList items;

    public NameChain(Owner owner, String name) {
        this.items = new ArrayList();
        this.owner = owner;
        this.items.add(name);
    }
}
