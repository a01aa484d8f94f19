package unnamed;

import kotlinx.coroutines.Job;

/**
 * The focus engine's running background job (the blur of its source), cancelled when the panel goes.
 */
public final class ProgramBinder {
    public Job job;
}
