/*
 * Runs one of two maintenance actions for a WorkRuntime and then reschedules work through its
 * configured schedulers. Type 0 runs a TransactionTask inside a database transaction before
 * scheduling. Every other type first cancels the app's JobScheduler jobs and runs a query on the
 * work spec DAO's database, then schedules. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkCleanupAction implements Function0 {
    public final byte type;
    public final WorkRuntime owner;

    public WorkCleanupAction(WorkRuntime runtime, byte type) {
        this.type = type;
        this.owner = runtime;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        WorkRuntime wrapper = this.owner;
        switch (i) {
            case 0:
                WorkDatabase workDatabase = wrapper.workDatabase;
                // runInTransaction finishes before schedule is called, so scheduling sees the
                // transaction's changes.
                workDatabase.runInTransaction(new TransactionTask(workDatabase, wrapper, (byte) 20));
                WorkSchedulers.schedule(wrapper.configuration, workDatabase, wrapper.schedulers);
                return unit;
            default:
                WorkDatabase workDatabase2 = wrapper.workDatabase;
                Context context = wrapper.context;
                String str = JobSchedulerHelper.TAG;
                // From API 34 on, the scheduler from JobSchedulerProvider is also cleared with
                // cancelAll, on top of the per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerProvider.getJobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList arrayListD = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // A null or empty pending list means there is nothing to cancel; otherwise each
                // pending job is cancelled by its id.
                if (arrayListD != null && !arrayListD.isEmpty()) {
                    Iterator it2 = arrayListD.iterator();
                    while (it2.hasNext()) {
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it2.next()).getId());
                    }
                }
                ((Number) ContextRunner.runQuery(((WorkSpecDaoImpl) workDatabase2.workSpecDao()).database, false, true, new SetupBlock((byte) 26))).intValue();
                // Scheduling comes after the cancellations and the query, so it starts from the
                // state they leave.
                WorkSchedulers.schedule(wrapper.configuration, workDatabase2, wrapper.schedulers);
                return unit;
        }
    }
}
