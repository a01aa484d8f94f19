package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that hand pending {@link WorkSpec}s to the registered schedulers.
 */
public abstract class WorkSchedulers {

    /** Log tag for scheduler messages. */
    public static final String TAG = Log2.createTag("Schedulers");

    /**
     * Stamps each {@link WorkSpec} in {@code workSpecs} with the current wall-clock time
     * as its scheduled timestamp.
     *
     * @param workSpecDao DAO used for timestamp persistence.
     * @param cacheStore  Not used here.
     * @param workSpecs   The work specs to stamp.
     */
    public static void markScheduled(WorkSpecDao workSpecDao,
                                     SharedHandlerAdapter cacheStore,
                                     List<WorkSpec> workSpecs) {
        int size = workSpecs.size();
        // An empty list skips the clock read. All specs in one call share the same timestamp.
        if (size > 0) {
            long now = System.currentTimeMillis();
            for (WorkSpec workSpec : workSpecs) {
                String id = workSpec.id;
                ((WorkSpecDaoImpl) workSpecDao).setLastScheduledTime(now, id);
            }
        }
    }

    /**
     * Runs three work spec queries in one transaction, stamps the results of the first and
     * third, and hands them to the schedulers.
     *
     * <p>No-ops immediately when {@code schedulers} is null or empty.
     *
     * @param config     Configuration passed on to {@link #markScheduled}.
     * @param db         The work database.
     * @param schedulers The schedulers to hand the work to.
     */
    @SuppressWarnings("unchecked")
    public static void rescheduleEligibleWork(DispatcherConfig config,
                                       WorkDatabase db,
                                       List<Cacher> schedulers) {
        // With null or empty schedulers, nothing is queried or stamped.
        if (schedulers != null && !schedulers.isEmpty()) {
            WorkSpecDao dao = db.workSpecDao();

            List<WorkSpec> toPrepopulateJobs = new ArrayList<>();
            List<WorkSpec> toDispatch;
            List<WorkSpec> immediateWork;

            // The queries and stamps share one transaction. The stamps persist only if
            // setTransactionSuccessful is reached, and endTransaction always runs.
            db.beginTransaction();
            try {
                // Results of this query and the third are stamped; the second query's results are
                // not.
                toPrepopulateJobs = (List<WorkSpec>) QueryRunner.performBlocking(
                        ((WorkSpecDaoImpl) dao).database, true, false, new RoomQueryLambda((byte) 29));

                // Mark them as scheduled.
                markScheduled(dao, config.cacheStore, toPrepopulateJobs);

                toDispatch = (List<WorkSpec>) QueryRunner.performBlocking(
                        ((WorkSpecDaoImpl) dao).database, true, false, new WorkSpecQueryLambda((byte) 1));

                immediateWork = (List<WorkSpec>) QueryRunner.performBlocking(
                        ((WorkSpecDaoImpl) dao).database, true, false, new WorkSpecQueryLambda((byte) 2));
                markScheduled(dao, config.cacheStore, immediateWork);

                // Combine
                immediateWork.addAll(toPrepopulateJobs);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Dispatch runs after the transaction closes. The stamped lists, third query plus
            // first, go to schedulers whose isForeground() is true, and the second query's results
            // go to the rest.
            dispatchToSchedulers(immediateWork, schedulers, true);
            dispatchToSchedulers(toDispatch, schedulers, false);
        }
    }

    /**
     * Enqueues {@code workSpecs} to every {@link Cacher} whose
     * {@link Cacher#isForeground()} matches {@code forPrepopulate}.
     *
     * <p>An empty {@code workSpecs} list is a no-op.
     *
     * @param workSpecs         WorkSpecs to schedule.
     * @param eligibleExecutors Available schedulers.
     * @param forPrepopulate    Value that {@link Cacher#isForeground()} must return.
     */
    public static void dispatchToSchedulers(List<WorkSpec> workSpecs,
                                     List<Cacher> eligibleExecutors,
                                     boolean forPrepopulate) {
        if (!workSpecs.isEmpty()) {
            // One array is built and the same instance is passed to every matching scheduler.
            WorkSpec[] eligibleArray = workSpecs.toArray(new WorkSpec[workSpecs.size()]);

            for (Cacher cacher : eligibleExecutors) {
                // Each scheduler gets only the batch whose flag matches its isForeground().
                if (cacher.isForeground() == forPrepopulate) {
                    cacher.schedule(eligibleArray);
                }
            }
        }
    }
}
