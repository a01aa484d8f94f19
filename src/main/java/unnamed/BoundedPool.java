package unnamed;

public final class BoundedPool extends ReplayBuffer {
    public final int maxSize;

    public BoundedPool(int maxSize, boolean eager) {
        super(eager);
        this.maxSize = maxSize;
    }

    // drops the oldest node once more than maxSize items are held
    @Override
    public final void trim() {
        if (this.size > this.maxSize) {
            ReplayNode next = (ReplayNode) ((ReplayNode) get()).get();
            this.size--;
            setFirst(next);
        }
    }
}
