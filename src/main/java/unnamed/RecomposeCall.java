package unnamed;

/**
 * Holds the arguments needed to run a guide composable again.
 */
public final class RecomposeCall implements xf6
{
    public final mf6 content;
    public final GuideHighlightState owner;
    public final int changed;
    public final int key;
    public final byte kind;
    
    public RecomposeCall(final GuideHighlightState owner, final int key, final mf6 content, final int changed, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }
    
    /**
     * Kind 0 reruns guideHighlight and any other kind reruns bindPointerHandler, both with the
     * same owner, key and content. changed gets bit 0x1 set before it goes through lbi.h. o2 must
     * be an Integer, but its value is ignored.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                ((Integer)o2).intValue();
                GuideHighlightLayouts.guideHighlight(this.owner, this.key, this.content, (f03)o, lbi.h(this.changed | 0x1));
                return s6g.a;
            }
            default: {
                ((Integer)o2).intValue();
                GuidePointerHandlers.bindPointerHandler(this.owner, this.key, this.content, (f03)o, lbi.h(this.changed | 0x1));
                return s6g.a;
            }
        }
    }
}
