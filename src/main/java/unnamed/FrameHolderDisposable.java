/*
 * Releases the bitmap reference held by a BitmapListHolder when disposed. Kind 0 clears it
 * directly; any other kind first checks the holder for null.
 */
package unnamed;

public final class FrameHolderDisposable implements Disposable2 {
    public final byte kind;
    public final BitmapListHolder holder;

    public FrameHolderDisposable(BitmapListHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
        // This branch needs a non-null holder; the path below tolerates null.
        case 0: {
            this.holder.bitmap = null;
            return;
        }
        }
        BitmapListHolder client = this.holder;
        if (client != null) {
            client.bitmap = null;
        }

    }
}
