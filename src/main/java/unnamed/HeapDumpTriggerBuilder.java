/*
 * Gathers three values for a ProfilingTrigger and builds one only when all three are marked as
 * set.
 */
package unnamed;

public final class HeapDumpTriggerBuilder {
    public int trigger;
    public boolean isHeapDumpCollectionEnabled;
    public boolean wasHeapDumpGenerated;
    public byte initFlags;

    public final ProfilingTrigger build() {
        // initFlags is a bitmask: 1 is trigger, 2 is isHeapDumpCollectionEnabled, 4 is
        // wasHeapDumpGenerated, and 7 means all are set. Writing a field does not set its bit. For
        // example, flags 5 log "Missing required properties: isHeapDumpCollectionEnabled" and
        // return null.
        if (this.initFlags != 7) {
            StringBuilder sb = new StringBuilder();
            if ((this.initFlags & 1) == 0) {
                sb.append(" trigger");
            }
            if ((this.initFlags & 2) == 0) {
                sb.append(" isHeapDumpCollectionEnabled");
            }
            if ((this.initFlags & 4) == 0) {
                sb.append(" wasHeapDumpGenerated");
            }
            LogUtils.error(StringBuilderUtil.concat("Missing required properties:", sb));
            return null;
        }
        return new ProfilingTrigger(this.trigger, this.isHeapDumpCollectionEnabled, this.wasHeapDumpGenerated);
    }
}
