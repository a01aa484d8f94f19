/*
 * Builds a tab-separated text table of work entries: a header line, then one line per entry with
 * id, worker class name, system job id, state name, and comma-joined names and tags. Each entry
 * costs a system-id lookup and two database queries keyed by its id.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsReporter {
	public static final String TAG = Logger3.createTag("DiagnosticsWrkr");

	public static final String buildDiagnosticsReport(WorkNameStore workSpecDao, WorkTagStore workTagDao, SystemIdStore systemIdDao, List list) {
		StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
		for (WorkEntry workSpec : (List<WorkEntry>) list) {
			ValueSource3 systemId = WorkEntries.generationalId(workSpec);
			String id = workSpec.id;
			SystemIdEntry systemIdInfo = systemIdDao.getSystemIdInfo(systemId);
			// When no system-id row exists, the Job Id column prints null.
			Integer valueOf = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
			WorkNameStoreImpl nameStore = (WorkNameStoreImpl) workSpecDao;
			nameStore.getClass();
			id.getClass();
			String names = ListUtils.join((Iterable) (List) ContextRunner.runQuery(nameStore.database, true, false, new QueryTask(id, (byte) 28)), ",", null, null, 0, null, 62);
			EntityInserter tagStore = (EntityInserter) workTagDao;
			tagStore.getClass();
			String tags = ListUtils.join((Iterable) (List) ContextRunner.runQuery(tagStore.database, true, false, new WorkSpecRunnable(id, (byte) 11)), ",", null, null, 0, null, 62);
			String className = workSpec.workerClassName;
			String state = workSpec.state.name();
			sb.append(StringUtil.appendFour(ColorUtils.builderOf("\n", id, "\t ", className, "\t ").append(valueOf).append("\t ").append(state).append("\t "), names, "\t ", tags, "\t"));
		}
		return sb.toString();
	}
}
