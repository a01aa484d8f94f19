/*
 * List entry for a BackgroundBean that uses its integer id as both identity and id value. The
 * bean's own type and the context tag go to the ImageResource superclass, while getType here
 * always reports 6.
 */
package unnamed;

import com.ralbenex.database.bean.BackgroundBean;

public final class BackgroundListItem extends ImageResource {
    public final byte type;
    public final BackgroundBean background;
    public int id;

    public BackgroundListItem(int i, String name, String cover, int i2, boolean z, ListItemContext itemContext, BackgroundBean background) {
        super(i, name, cover, i2, z, background.getType(), itemContext, true, itemContext.tag);
        this.id = i;
        this.background = background;
        this.type = (byte) 6;
    }

    @Override
    public final Object getIdentity() {
        return Integer.valueOf(this.id);
    }

    @Override
    public final Integer getIdValue() {
        return Integer.valueOf(this.id);
    }

    @Override
    public int getType() {
        return this.type;
    }
}
