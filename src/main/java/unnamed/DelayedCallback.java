/*
 * A Runnable that writes the stored value into slot index of the owner's source, which must be a
 * ValueSlot or the cast fails.
 */
package unnamed;

public final class DelayedCallback implements Runnable {

    public final Object value;

    public final byte index;

    public final ExportViewModel owner;

    public DelayedCallback(ExportViewModel exportViewModel, int index, Object value) {
        this.owner = exportViewModel;
        this.index = (byte) index;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ValueSlot) this.owner.source).setAt(this.index, this.value);
    }
}
