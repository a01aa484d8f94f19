/*
 * Builds the mask-class paging. Kind 10 returns a Pager's flow: its mediator fills the table from
 * the resource service for the current region, and its source factory calls a new kind-11 instance
 * each time. Kind 11 returns a limit/offset source over the stored rows of that region. The region
 * is read from FeatureFlags2.isFlagE on each call, so a flag change reaches only pagers and
 * sources built after it.
 */
package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.SQLiteStatement;

import com.ralbenex.codeutils.AppContextHolder;

import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.database.bean.MaskTypeBean;
import com.ralbenex.database.paging.MaskTypeRemoteMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mask classes' paging (MaskSearchViewModel.searchResults):
 * kind 10 the pager's flow, the remote mediator refreshing the table; kind 11 its source, the stored
 * mask classes of the region.
 */
public final class MaskTypePager implements Function0 {
    public final byte kind;

    public MaskTypePager(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TelsaTecDatabase.Companion databaseProvider = TelsaTecDatabase.Companion;
        // Any kind other than 10 falls through to the source branch.
        switch (kind) {
            case 10: {
                boolean domestic = FeatureFlags2.isFlagE();
                String region = domestic ? "domestic" : "foreign";
                // The page size is 20. By Paging's defaults, the first load asks for three pages,
                // which is 60 rows.
                PagingConfig dimensions = new PagingConfig(20);
                TelsaTecDatabase database = databaseProvider.getDatabase(AppContextHolder.getApplication());
                ResourceApiService service = (ResourceApiService)CircleSolver.createService(RetrofitFactory.INSTANCE, "https://privacy.photoapp.example/", ResourceApiService.class);
                // The factory must give a fresh source on every call, because Paging refuses a
                // source that was already used once it is invalidated.
                return new Pager(dimensions, null, new MaskTypeRemoteMediator(database, service, region), () -> new MaskTypePager((byte) 11).invoke()).getFlow();
            }
            default: {
                TutorialDao dao = databaseProvider.getDatabase(AppContextHolder.getApplication()).tutorialDao();
                boolean domestic = FeatureFlags2.isFlagE();
                // The region is bound as 1 or 0, to match isDomestic stored as an integer column.
                String query = "SELECT * FROM MaskTypeBean WHERE isDomestic = ?";
                RoomRawQuery binder = new RoomRawQuery(query, statement -> {
                    statement.bindLong(1, domestic ? 1 : 0);
                    return Unit.INSTANCE;
                });
                // Naming the table lets Room invalidate this source when MaskTypeBean rows change,
                // for example after the mediator's refresh, and the pager then asks the factory
                // for a new one.
                return new LimitOffsetPagingSource<MaskTypeBean>(binder, dao.getDatabase(), "MaskTypeBean") {
                    @Override
                    protected List<MaskTypeBean> convertRows(SQLiteStatement query) {
                        // Column positions are looked up once per page load; a missing column
                        // throws IllegalArgumentException.
                        int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "className");
                        int columnIndex2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "names");
                        int columnIndex3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "classNameUrl");
                        int columnIndex4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "updateTime");
                        int columnIndex5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "isDomestic");
                        ArrayList<MaskTypeBean> arrayList = new ArrayList<>();
                        while (query.step()) {
                            // The text columns go into the bean in constructor order, and any
                            // non-zero isDomestic value becomes true.
                            arrayList.add(new MaskTypeBean(query.getText(columnIndex), query.getText(columnIndex2), query.getText(columnIndex3),
                                    query.getText(columnIndex4), (int) query.getLong(columnIndex5) != 0));
                        }
                        return arrayList;
                    }
                };
            }
        }
    }
}
