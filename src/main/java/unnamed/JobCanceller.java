/*
 * Four small actions over one ImageGeneratorViewModel, chosen by kind: cancel the fetch job, reset
 * progress to -1, wrap the current fetch action, and test whether progress is active. Kinds 0 and
 * 1 return Unit, kind 2 a new EventForwarder5 and the default kind a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JobCanceller implements Function0 {
    public final byte kind;
    public final ImageGeneratorViewModel owner;

    public JobCanceller(ImageGeneratorViewModel holder, byte kind) {
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ImageGeneratorViewModel holder = this.owner;
                holder.getClass();
                LogUtils log = LogUtils.instance;
                // The level is read before the lock is taken; the logging block writes that same
                // level back with mode 10 for the single error call.
                byte p = LogUtils.getConfig().level;
                if (LogUtils.getConfig().enabled) {
                    byte savedParam;
                    byte savedCache;
                    synchronized (LogUtils.getConfig()) {
                        savedParam = LogUtils.getConfig().level;
                        savedCache = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = p;
                    LogUtils.getConfig().mode = 10;
                    try {
                        LogUtils.error("cancelJob");
                    } finally {
                        // restore the logging config unless another caller changed it meanwhile
                        synchronized (LogUtils.getConfig()) {
                            if ((LogUtils.getConfig().level == p) && (LogUtils.getConfig().mode == 10)) {
                                LogUtils.getConfig().level = savedParam;
                                LogUtils.getConfig().mode = savedCache;
                            }
                        }
                    }
                }
                // With or without a job, fetchJob ends null and isLoading false, so a second call
                // finds no job and only repeats the reset.
                CancellableJob job = holder.fetchJob;
                if (job != null) {
                    job.cancel(null);
                    holder.fetchJob = null;
                    holder.isLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                holder.fetchJob = null;
                holder.isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ImageGeneratorViewModel holder = this.owner;
                // -1 is one of the two values the default kind treats as inactive.
                holder.progress.setIntValue(-1);
                return Unit.INSTANCE;
            }
            case 2: {
                ImageGeneratorViewModel holder = this.owner;
                StateHolder state = (StateHolder) holder.fetchAction.getValue();
                return new EventForwarder5(state);
            }
            default: {
                ImageGeneratorViewModel holder = this.owner;
                IntStateHolder pageSize = holder.progress;
                // True for any progress other than -1 or 0: 0 gives false, 37 gives true.
                return !(pageSize.getIntValue() == -1 || pageSize.getIntValue() == 0);
            }
        }
    }
}
