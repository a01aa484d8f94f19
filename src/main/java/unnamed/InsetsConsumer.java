/*
 * Holds per-type inset overrides and passes them to subclass hooks. Type flags are single bits
 * from 1 to 512, each mapped to one of ten slots by TextureUtils.toTypeIndex. setInsets fills
 * slots; applyInsets sends the larger of slots 0 and 1 to setSystemInsets, using the source
 * WindowInsets2 for any empty one, then calls onTopInset, onBottomInset and onEndInset for types
 * 16, 32 and 64 when those slots are set. The constructor caches bounding rectangles for each of
 * the ten types from the same source.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsConsumer
{
    public Insets2[] insets;
    public final Rect[][] cachedRects = new Rect[10][];
    public final Rect[][] cachedMoreRects = new Rect[10][];
    public final WindowInsets2 builderSource;

    public abstract void setSystemInsets(final Insets2 insets2);

    public abstract void setMandatoryInsets(final Insets2 insets2);

    public abstract WindowInsets2 getInsets();

    public InsetsConsumer()
    {
        this(new WindowInsets2((WindowInsets2)null));
    }

    public InsetsConsumer(final WindowInsets2 builderInsets)
    {
        this.builderSource = builderInsets;
        this.cacheRects(builderInsets);
    }

    public void cacheRects(final WindowInsets2 builderInsets) {
        // Visits the ten single-bit values 1, 2, 4 up to 512; shifting past 512 gives 1024 and
        // ends the loop.
        for(int i = 1; i <= 512; i <<= 1)
        {
            final List<Rect> boundinsets = builderInsets.impl.boundingRects(i);
            final int tp_idx = TextureUtils.toTypeIndex(i);
            this.cachedRects[tp_idx] = boundinsets.toArray(new Rect[boundinsets.size()]);
            // Type 8 gets no extra rectangles, so its cachedMoreRects slot stays null.
            if(i != 8)
            {
                final List<Rect> extrainsets = builderInsets.impl.extraBoundingRects(i);
                this.cachedMoreRects[tp_idx] = extrainsets.toArray(new Rect[extrainsets.size()]);
            }
        }
    }

    public final void applyInsets()
    {
        // Nothing happens until setInsets has created the array.
        if(this.insets != null)
        {
            final Insets2 insetstop = this.insets[0];
            final Insets2 insetsbottom = this.insets[1];
            // An empty slot falls back to the source's own insets, for type 2 here and type 1 on
            // the next line.
            final Insets2 resolvedOne = insetsbottom == null ? this.builderSource.impl.insetsOf(2) : insetsbottom;
            final Insets2 s1 = (insetstop == null) ? this.builderSource.impl.insetsOf(1) : insetstop;
            this.setSystemInsets(Insets2.max(s1, resolvedOne));
            final Insets2 tinset = this.insets[TextureUtils.toTypeIndex(16)];
            if(tinset != null)
            {
                this.onTopInset(tinset);
            }

            final Insets2 binset = this.insets[TextureUtils.toTypeIndex(32)];
            if(binset != null)
            {
                this.onBottomInset(binset);
            }

            final Insets2 rinset = this.insets[TextureUtils.toTypeIndex(64)];
            if(rinset != null)
            {
                this.onEndInset(rinset);
            }
        }
    }

    public void onTopInset(final Insets2 inset)
    {
    }

    public void onBottomInset(final Insets2 inset)
    {
    }

    public void onEndInset(final Insets2 inset)
    {
    }

    /**
     * Stores the inset in the slot of every bit set in type: type 48 fills the slots for 16 and
     * 32. A null inset clears those slots, and bits above 512 are ignored.
     */
    public void setInsets(final int type, final Insets2 inset)
    {
        if(this.insets == null)
        {
            this.insets = new Insets2[10];
        }

        for(int i = 1; i <= 512; i <<= 1)
        {
            if((type & i) != 0)
            {
                this.insets[TextureUtils.toTypeIndex(i)] = inset;
            }
        }
    }
}
