/*
 * Controls loading with two decisions based on buffered duration. It also sizes a BudgetCounter
 * allocator from the selected track types. The counter is shared with callers of getAllocator and
 * is only touched under its own lock. onPrepared and onStopped reset the counter's target to 0,
 * while onReleased resets only the budget and the flag.
 */
package unnamed;

public final class ThrottleController implements PlaybackLoadControl {

    public long lowBytesThreshold;

    /**
     * Holds the previous result of shouldStartPlayback, which gives that method its hysteresis.
     */
    public boolean isThrottled;

    public long largeSizeThreshold;

    public final BudgetCounter budgetCounter = new BudgetCounter();

    public int totalBudget;

    public long minSizeThreshold;

    public long highBytesThreshold;

    @Override
    public final void onPrepared(LoadContext loadcontext)
    {
        totalBudget = 0;
        isThrottled = false;
        synchronized(budgetCounter)
        {
            budgetCounter.setTargetBufferSize(0);
        }
    }

    @Override
    public final void onTracksSelected(LoadState2 loadstate2, RendererConfig arendererconfig[])
    {
        totalBudget = 0;
        // Null renderer entries are skipped. Example: track types 1 and 2 give 13107200 +
        // 131072000 = 144179200.
        for(RendererConfig rendererconfig : arendererconfig)
        {
            if(rendererconfig == null)
                continue;
            int j1 = totalBudget;
            int l;
            switch(rendererconfig.getTrackGroup().type)
            {
            case 0:
                l = 144310272;
                break;

            case 1:
                l = 13107200;
                break;

            case 2:
                l = 131072000;
                break;

            case 3:
            case 5:
            case 6:
                l = 131072;
                break;

            default:
                // An unknown track type stops the loop, and the partial total is not pushed to the
                // counter.
                Assertions2.fail();
                return;
            }
            totalBudget = j1 + l;
        }
        budgetCounter.setTargetBufferSize(totalBudget);
    }

    @Override
    public final boolean shouldContinueLoading(LoadState2 loadstate2)
    {
        long l;
        if(loadstate2.isRebuffering)
            l = largeSizeThreshold;
        else
            l = minSizeThreshold;
        // A threshold of zero or less always passes. Example: when not rebuffering, 3000000
        // buffered against 2500000 returns true.
        return l <= 0L || loadstate2.bufferedDurationUs >= l;
    }

    @Override
    public final boolean shouldStartPlayback(LoadState2 loadstate2)
    {
        long l = loadstate2.bufferedDurationUs;
        boolean result = true;
        int i;
        // Band 0 (above high) always returns false and band 2 (below low) always returns true.
        // Band 1 keeps returning true only if the last result was true and allocated bytes are
        // still under the budget.
        if(l > highBytesThreshold)
            i = 0;
        else
        if(l < lowBytesThreshold)
            i = 2;
        else
            i = 1;
        int allocated;
        synchronized(budgetCounter)
        {
            // Each allocated unit counts as 65536 bytes. Example: 10 units give 655360.
            allocated = budgetCounter.allocatedCount * 65536;
        }
        int budget = totalBudget;
        if(i != 2 && (i != 1 || !isThrottled || allocated >= budget))
            result = false;
        isThrottled = result;
        return result;
    }

    @Override
    public final void onReleased(LoadContext loadcontext)
    {
        totalBudget = 0;
        isThrottled = false;
    }

    @Override
    public final void onStopped(LoadContext loadcontext)
    {
        totalBudget = 0;
        isThrottled = false;
        synchronized(budgetCounter)
        {
            budgetCounter.setTargetBufferSize(0);
        }
    }

    @Override
    public final long getBufferedDurationUs()
    {
        // Always returns 0, whatever the state.
        return 0L;
    }

    @Override
    public final Allocator2 getAllocator(LoadContext loadcontext)
    {
        return budgetCounter;
    }


    public ThrottleController()
    {
        // lowBytesThreshold and highBytesThreshold are compared with bufferedDurationUs, so they
        // share its unit.
        lowBytesThreshold = 15000000L;
        highBytesThreshold = 30000000L;
        minSizeThreshold = 2500000L;
        largeSizeThreshold = 5000000L;
    }
}
