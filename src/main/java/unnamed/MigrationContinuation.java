/*
 * Suspension frame for MigrationRunner.shouldMigrate that keeps the step counter and a runner
 * across a suspension. On resumption it stores the resumed value, sets the sign bit of state and
 * re-enters shouldMigrate with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrationContinuation extends ContinuationImpl{
    public int state;
    public Object result;
    public MigrationRunner migrator;
    public final MigrationRunner owner;

    public MigrationContinuation(MigrationRunner migrationRunner, ContinuationImpl continuation){
        super(continuation);
        owner = migrationRunner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        state |= Integer.MIN_VALUE;
        return owner.shouldMigrate(null, this);
    }
}
