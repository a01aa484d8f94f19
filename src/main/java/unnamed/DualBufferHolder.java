package unnamed;

public final class DualBufferHolder {
    public final nad source;
    public final TableAdapter leftBuffer;
    public final TableAdapter rightBuffer;

    public DualBufferHolder(nad source) {
        this.source = source;
        leftBuffer = new TableAdapter((byte) 3);
        rightBuffer = new TableAdapter((byte) 4);
    }
}
