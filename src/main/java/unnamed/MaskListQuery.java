package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ralbenex.database.bean.MaskBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The stored masks of one region (ClassificationDao.getMasks).
 */
public final class MaskListQuery implements Function1 {
    public final boolean isDomestic;

    public MaskListQuery(boolean isDomestic) {
        this.isDomestic = isDomestic;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT * FROM MaskBean WHERE isDomestic = ?");
        ArrayList list;
        try {
            // Same table shape as the other queries, but this one also reads id, order
            // and counters. Their longs are cast to int, which keeps only the low 32
            // bits.
            statement.bindLong(1, isDomestic ? 1 : 0);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int smallIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "small");
            int bigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "big");
            int viewNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewNum");
            int isVipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVip");
            int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "className");
            int isDomesticIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDomestic");
            // "order" is only a column name in this lookup. The SQL text uses SELECT
            // *, so the reserved word never needs quoting there.
            int orderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
            list = new ArrayList<>();
            while (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                String small = statement.getText(smallIndex);
                String big = statement.getText(bigIndex);
                int viewNum = (int) statement.getLong(viewNumIndex);
                boolean isVip = (int) statement.getLong(isVipIndex) != 0;
                String className = statement.getText(classNameIndex);
                boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                int order = (int) statement.getLong(orderIndex);
                list.add(new MaskBean(id, small, big, viewNum, isVip, className, isDomestic, order));
            }
        } finally {
            statement.close();
        }
        return list;
    }
}
