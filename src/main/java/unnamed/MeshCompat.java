package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.os.Build;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MeshCompat {
    public static final ByteTag emptyHolder = new ByteTag((byte) 3);

    /**
     * Returns velocity when the effect absorbs the fling, or 0 when it does not. To decide, it
     * compares the estimated fling distance against the effect's current distance times
     * distanceScale.
     */
    public static float absorbFlingVelocity(EdgeEffect edgeEffect, float velocity, float distanceScale, DensityConverter density) {
        // Estimated fling distance for the given velocity, based on the scroll friction model.
        double physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double scaledVelocity = Math.abs(velocity) * 0.35f;
        double frictionCoefficient = ScrollConstants.SCROLL_FRICTION * physicalCoefficient;
        double log = Math.log(scaledVelocity / frictionCoefficient);
        float flingDistance = (float) (Math.exp(ScrollConstants.DECELERATION_RATE / ScrollConstants.DECELERATION_DELTA * log) * frictionCoefficient);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 31 the effect's distance counts as 0, so absorption then needs a fling
        // distance of at most zero.
        if (flingDistance <= (sdkInt >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) * distanceScale) {
            int absorbVelocity = MathKt.roundToInt(velocity);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(absorbVelocity);
                return velocity;
            }
            // Before API 31, onAbsorb is called only on a finished effect, yet velocity is still
            // returned either way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        // A fling that travels past the scaled distance is left to the caller, so none of it is
        // consumed.
        return 0.0f;
    }


    /**
     * Gathers columns, foreign keys and indices into one TableSchema for tableName.
     */
    public static TableSchema readTableInfo(SqlConnection connection, String tableName) {
        Cursor2 columnsStatement = connection.prepareStatement("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // When table_info returns no rows, the column map is empty.
            if (!columnsStatement.step()) {
                columns = EmptyMapHolder.INSTANCE;
            } else {
                int nameIndex = FlowDispatchers.getColumnIndex(columnsStatement, "name");
                int typeIndex = FlowDispatchers.getColumnIndex(columnsStatement, "type");
                int notNullIndex = FlowDispatchers.getColumnIndex(columnsStatement, "notnull");
                int pkIndex = FlowDispatchers.getColumnIndex(columnsStatement, "pk");
                int defaultValueIndex = FlowDispatchers.getColumnIndex(columnsStatement, "dflt_value");
                SearchRequest columnMap = new SearchRequest();
                do {
                    String name = columnsStatement.getText(nameIndex);
                    String type = columnsStatement.getText(typeIndex);
                    boolean notNull = columnsStatement.getLong(notNullIndex) != 0;
                    // In SQLite, pk is the column's 1-based position in the primary key, or 0 when
                    // the column is not part of it.
                    int primaryKeyPosition = (int) columnsStatement.getLong(pkIndex);
                    String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.getText(defaultValueIndex);
                    columnMap.put(name, new SchemaColumn(primaryKeyPosition, name, type, defaultValue, notNull, 2));
                } while (columnsStatement.step());
                columns = columnMap.build();
            }
        } catch (Throwable e) {
            // The statement goes to in3.l along with the failure before the failure is rethrown;
            // on success, in3.l gets null.
            in3.l(columnsStatement, e);
            throw e;
        }
        in3.l(columnsStatement, null);
        Cursor2 foreignKeysStatement = connection.prepareStatement("PRAGMA foreign_key_list(`" + tableName + "`)");
        ItemSetBuilder foreignKeys;
        try {
            int idIndex = FlowDispatchers.getColumnIndex(foreignKeysStatement, "id");
            int seqIndex = FlowDispatchers.getColumnIndex(foreignKeysStatement, "seq");
            int tableIndex = FlowDispatchers.getColumnIndex(foreignKeysStatement, "table");
            int onDeleteIndex = FlowDispatchers.getColumnIndex(foreignKeysStatement, "on_delete");
            int onUpdateIndex = FlowDispatchers.getColumnIndex(foreignKeysStatement, "on_update");
            // All column pairs are read in one pass first, and reset rewinds the statement for the
            // per-key pass below.
            List references = ComposeSqlUtils.readForeignKeyRefs(foreignKeysStatement);
            foreignKeysStatement.reset();
            ItemSetBuilder collected = new ItemSetBuilder();
            while (foreignKeysStatement.step()) {
                // A key over several columns has one row per column, and only its seq 0 row starts
                // an entry. For example, key id 2 over (a, b) gives rows with seq 0 and 1, which
                // become one SchemaForeignKey with from columns [a, b].
                if (foreignKeysStatement.getLong(seqIndex) == 0) {
                    int keyId = (int) foreignKeysStatement.getLong(idIndex);
                    ArrayList fromColumns = new ArrayList<>();
                    ArrayList toColumns = new ArrayList<>();
                    ArrayList<ForeignKeyRef> matching = new ArrayList<>();
                    for (Object item : (Iterable) references) {
                        if (((ForeignKeyRef) item).id == keyId) {
                            matching.add((ForeignKeyRef) item);
                        }
                    }
                    for (ForeignKeyRef reference : matching) {
                        fromColumns.add(reference.fromColumn);
                        toColumns.add(reference.toColumn);
                    }
                    collected.add(new SchemaForeignKey(foreignKeysStatement.getText(tableIndex), foreignKeysStatement.getText(onDeleteIndex), foreignKeysStatement.getText(onUpdateIndex), fromColumns, toColumns));
                }
            }
            foreignKeys = SetFactory.build(collected);
        } catch (Throwable e) {
            in3.l(foreignKeysStatement, e);
            throw e;
        }
        in3.l(foreignKeysStatement, null);
        Cursor2 indexStatement = connection.prepareStatement("PRAGMA index_list(`" + tableName + "`)");
        ItemSetBuilder indices;
        try {
            int nameIndex = FlowDispatchers.getColumnIndex(indexStatement, "name");
            int originIndex = FlowDispatchers.getColumnIndex(indexStatement, "origin");
            int uniqueIndex = FlowDispatchers.getColumnIndex(indexStatement, "unique");
            // If index_list lacks any of these columns, indices is null rather than empty.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                ItemSetBuilder collected = new ItemSetBuilder();
                boolean incomplete = false;
                while (indexStatement.step()) {
                    // Only indices created with CREATE INDEX (origin "c") are collected.
                    if (!"c".equals(indexStatement.getText(originIndex))) {
                        continue;
                    }
                    SchemaIndex index = ComposeSqlUtils.readIndex(connection, indexStatement.getText(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                    // A single index that readIndex cannot read makes the whole index set null.
                    if (index == null) {
                        incomplete = true;
                        break;
                    }
                    collected.add(index);
                }
                indices = incomplete ? null : SetFactory.build(collected);
            }
        } catch (Throwable e) {
            in3.l(indexStatement, e);
            throw e;
        }
        in3.l(indexStatement, null);
        return new TableSchema(tableName, columns, foreignKeys, indices);
    }

}
