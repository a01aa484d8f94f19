/*
 * A FrameTimer whose start, record and close methods do nothing. NO_OP is one shared instance for
 * callers that need a timer that records nothing.
 */
package unnamed;

public final class NoOpTraceSection extends FrameTimer
{
    public static final NoOpTraceSection NO_OP;
    
    static {
        NO_OP = new NoOpTraceSection("unusedTag");
    }
    
    public NoOpTraceSection(final String s) {
        super(s);
    }
    
    @Override
    public final void start() {
    }
    
    @Override
    public final void recordStart(final long n) {
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final void recordSince(final long n) {
    }
}
