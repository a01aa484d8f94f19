/*
 * A Disposable that saves the owner's hair-colour selection when disposed.
 */
package unnamed;

public final class ResourceDisposer2 implements Disposable2
{
    public final byte kind;
  
    public final HairColorSelection owner;

    public ResourceDisposer2(HairColorSelection owner, byte b)
    {
        super();
        kind = b;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        // Both kind values call saveSelection in the same way.
        switch (kind) {
            case 0:
                owner.saveSelection();
                return;
            default:
                owner.saveSelection();
                return;
        }
    }
}
