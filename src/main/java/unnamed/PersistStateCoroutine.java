package unnamed;

/**
 * Restores toolState into the store's canvas state. Both case values do the same work. create
 * copies caseIndex, so a new copy keeps its case.
 */
public final class PersistStateCoroutine extends e4f implements xf6 {
    public final byte caseIndex;
    public final ImageHost store;
    public final BitmapHolder toolState;

    /**
     * store and toolState are shared by reference with every coroutine that create makes.
     */
    public PersistStateCoroutine(ImageHost imageHost, BitmapHolder bitmapHolder, u93 continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.store = imageHost;
        this.toolState = bitmapHolder;
    }

    @Override
    public final u93 create(Object obj, u93 continuation) {
        byte b = this.caseIndex;
        ImageHost imageHost = this.store;
        BitmapHolder bitmapHolder = this.toolState;
        switch (b) {
            case 0:
                return new PersistStateCoroutine(imageHost, bitmapHolder, continuation, (byte) 0);
            default:
                return new PersistStateCoroutine(imageHost, bitmapHolder, continuation, (byte) 1);
        }
    }

    /**
     * Always returns unit, whatever invokeSuspend gives.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        s6g unit = s6g.a;
        nd3 coroutineScope = (nd3) obj;
        u93 continuation = (u93) obj2;
        switch (b) {
            case 0:
                ((PersistStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PersistStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseIndex;
        s6g unit = s6g.a;
        BitmapHolder bitmapHolder = this.toolState;
        BaseComposeEditor baseComposeEditor = this.store;
        switch (b) {
            case 0:
                d1j.e(obj);
                baseComposeEditor.canvasState.restore(bitmapHolder);
                return unit;
            default:
                d1j.e(obj);
                baseComposeEditor.canvasState.restore(bitmapHolder);
                return unit;
        }
    }
}
