/*
 * Puts a condition in front of a PlayerCore so that every query and write waits until the
 * constructor has finished. The core is handed this wrapper while it is being built, so any call
 * made through that reference before player is assigned waits on the condition. After waiting,
 * each method delegates to the core.
 */
package unnamed;

public final class PlayerWrapper extends OutputWriter {
    public final BlockingCondition lock;
    public final PlayerCore player;

    public PlayerWrapper(PlayerConfig config) {
        super((byte)14);
        this.lock = new BlockingCondition();
        // The finally block opens the condition whether or not building the core succeeds, so
        // threads that are already waiting are released.
        try {
            this.player = new PlayerCore(config, this);
        } finally {
            this.lock.open();
        }
    }

    @Override
    public final int getPosition() {
        // Waits before touching player, which is only assigned once the core has been built.
        this.lock.block();
        return this.player.getPosition();
    }

    @Override
    public final int spaceLeft2() {
        this.lock.block();
        return this.player.spaceLeft2();
    }

    public final TrackGroupList getTrackGroups() {
        this.lock.block();
        PlayerCore core = this.player;
        // Makes sure the core is ready, then returns the track groups from its current selection
        // state, cast to TrackGroupList.
        core.ensureReady();
        return (TrackGroupList) core.state.selection.groups;
    }

    public final long getPositionUs() {
        this.lock.block();
        return this.player.getPositionUs();
    }

    public final long getBufferedPositionUs() {
        this.lock.block();
        return this.player.getBufferedPositionUs();
    }

    public final long getContentPositionUs() {
        this.lock.block();
        return this.player.getContentPositionUs();
    }

    public final boolean isPlaying() {
        this.lock.block();
        return this.player.isPlaying();
    }

    public final int getPlaybackState() {
        this.lock.block();
        return this.player.getPlaybackState();
    }

    @Override
    public final void writeFixed64Field(int i, long j) {
        this.lock.block();
        this.player.writeFixed64Field(i, j);
    }

    @Override
    public final int getTotalBytes() {
        this.lock.block();
        return this.player.getTotalBytes();
    }

    @Override
    public final int getRemaining() {
        this.lock.block();
        return this.player.getRemaining();
    }

    @Override
    public final boolean isWritable() {
        this.lock.block();
        return this.player.isWritable();
    }

    @Override
    public final void flushBuffer() {
        this.lock.block();
        // flushBuffer and clearBuffer both do only this: they wait, then make sure the core is
        // ready.
        this.player.ensureReady();
    }

    @Override
    public final void clearBuffer() {
        this.lock.block();
        this.player.ensureReady();
    }

    @Override
    public final h5i getUnknownFields() {
        this.lock.block();
        return this.player.getUnknownFields();
    }
}
