package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MeshCompat {
    /**
     * Shared instance built with tag 3.
     */
    public static final ByteTag emptyHolder = new ByteTag((byte) 3);
    /**
     * Cache for isBadCpu. The flag is set once a result is stored, and every later call returns
     * badCpuResult without re-running the checks.
     */
    public static boolean badCpuChecked = false;
    public static boolean badCpuResult = false;

    /**
     * Returns the velocity when the edge effect absorbs the fling, and 0 when the fling would
     * travel further than the effect can take.
     */
    public static float absorbFlingVelocity(EdgeEffect edgeEffect, float velocity, float distanceScale, DensityConverter density) {
        // Estimated fling distance for the given velocity, based on the scroll friction model.
        double physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double scaledVelocity = Math.abs(velocity) * 0.35f;
        double frictionCoefficient = ScrollConstants.SCROLL_FRICTION * physicalCoefficient;
        double log = Math.log(scaledVelocity / frictionCoefficient);
        // exp(k * log(x)) is x^k, so the distance is frictionCoefficient * (scaledVelocity /
        // frictionCoefficient)^(DECELERATION_RATE / DECELERATION_DELTA).
        float flingDistance = (float) (Math.exp(ScrollConstants.DECELERATION_RATE / ScrollConstants.DECELERATION_DELTA * log) * frictionCoefficient);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 31 the effect's distance counts as 0, so the fling distance is compared with 0
        // there.
        if (flingDistance <= (sdkInt >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) * distanceScale) {
            // onAbsorb takes an int, so the velocity is rounded first.
            int absorbVelocity = MathUtils3.roundToInt(velocity);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(absorbVelocity);
                return velocity;
            }
            // Before API 31, onAbsorb is only called on an effect that has finished; the velocity
            // is returned either way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        return 0.0f;
    }

    /**
     * Returns width in the high 32 bits and height in the low 32. Sizes change only on API 33 when
     * isBadCpu() is true. Example: 80x60 gives scale sqrt(2500/4800) ≈ 0.722, then 57x43, then
     * 58x44.
     */
    public static long getAlignmentLinePosition(int meshWidth, int meshHeight) {
        if (Build.VERSION.SDK_INT == 33) {
            // Around each debug call, level and mode are pinned, then restored to the saved values
            // only if no other writer changed them in between. Every log call in this class
            // repeats this pattern.
            byte level = LogUtils.getConfig().level;
            byte mode = LogUtils.getConfig().mode;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedMode;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedMode = LogUtils.getConfig().mode;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().mode = mode;
                try {
                    LogUtils.debug("MeshCompat", "constraintMeshSize before meshWidth:" + String.valueOf(meshWidth) + ", meshHeight:" + String.valueOf(meshHeight));
                } catch (Throwable e) {
                    // Restore the previous level and mode unless they were changed meanwhile.
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().mode = savedMode;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                    }
                }
            }
            if (isBadCpu()) {
                // Limit the mesh to about 2500 cells and round both sides up to even numbers.
                float scale = (float) Math.sqrt(2500.0f / (meshWidth * meshHeight));
                if (scale < 1.0f) {
                    // The casts truncate toward zero, so the scaled sides can drop below 2. The
                    // clamps below catch that.
                    meshWidth = (int) (meshWidth * scale);
                    meshHeight = (int) (meshHeight * scale);
                    byte resultLevel = LogUtils.getConfig().level;
                    byte resultMode = LogUtils.getConfig().mode;
                    if (LogUtils.getConfig().enabled) {
                        byte savedResultLevel;
                        byte savedResultMode;
                        synchronized (LogUtils.getConfig()) {
                            savedResultLevel = LogUtils.getConfig().level;
                            savedResultMode = LogUtils.getConfig().mode;
                        }
                        LogUtils.getConfig().level = resultLevel;
                        LogUtils.getConfig().mode = resultMode;
                        try {
                            LogUtils.debug("MeshCompat", "constraintMeshSize after newMeshWidth:" + String.valueOf(meshWidth) + ", newMeshHeight:" + String.valueOf(meshHeight));
                        } catch (Throwable e) {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                    LogUtils.getConfig().level = savedResultLevel;
                                    LogUtils.getConfig().mode = savedResultMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                    }
                }
                // Clamping to 2 comes before the even rounding, so the result is always at least 2
                // and even.
                if (meshWidth < 2) {
                    meshWidth = 2;
                }
                if (meshHeight < 2) {
                    meshHeight = 2;
                }
                if (meshWidth % 2 == 1) {
                    meshWidth++;
                }
                if (meshHeight % 2 == 1) {
                    meshHeight++;
                }
            }
        }
        // The height is masked so a negative height cannot sign-extend into the width bits.
        return (meshHeight & 0xffffffffL) | ((long) meshWidth << 32);
    }

    public static TableSchema readTableInfo(SqlConnection connection, String tableName) {
        Cursor2 columnsStatement = connection.prepareStatement("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // A table with no table_info rows yields an empty column map.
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
                    // In SQLite's table_info, pk is 0 for columns outside the primary key and the
                    // 1-based key position otherwise.
                    boolean notNull = columnsStatement.getLong(notNullIndex) != 0;
                    int primaryKeyPosition = (int) columnsStatement.getLong(pkIndex);
                    // A NULL dflt_value stays null. It is not read as text.
                    String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.getText(defaultValueIndex);
                    columnMap.put(name, new SchemaColumn(primaryKeyPosition, name, type, defaultValue, notNull, 2));
                } while (columnsStatement.step());
                columns = columnMap.build();
            }
        } catch (Throwable e) {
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
            List references = ComposeSqlUtils.readForeignKeyRefs(foreignKeysStatement);
            // The statement is reset after readForeignKeyRefs so the loop below starts again from
            // the first row.
            foreignKeysStatement.reset();
            ItemSetBuilder collected = new ItemSetBuilder();
            while (foreignKeysStatement.step()) {
                // A composite foreign key has one row per column, sharing its id. Only the seq 0
                // row creates the key. Its columns come from every reference with the same id, in
                // list order.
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
            // If index_list lacks any expected column, indices is null rather than an empty set.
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
                    // A single unreadable index makes the whole index set null. A partial set is
                    // never returned.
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

    /**
     * Computes the result once and caches it. The checks run in order: total memory, then
     * Build.HARDWARE, then Build.DEVICE, then CPU info. The first match returns true.
     */
    public static boolean isBadCpu() {
        boolean badCpu;
        boolean vendorMatch;
        if (badCpuChecked) {
            return badCpuResult;
        }
        try {
            byte level = LogUtils.getConfig().level;
            byte mode = LogUtils.getConfig().mode;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedMode;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedMode = LogUtils.getConfig().mode;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().mode = mode;
                try {
                    LogUtils.debug("MeshCompat", "isBadCpu check for cpu");
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().mode = savedMode;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                    }
                }
            }
            Long totalMemory = Alignment3.getTotalMemoryMb();
            // Unknown total memory is read as 0, which passes the 12288 MB test, so it counts as a
            // bad CPU.
            long longValue = totalMemory != null ? totalMemory.longValue() : 0L;
            if (longValue <= 12288) {
                byte resultLevel = LogUtils.getConfig().level;
                byte resultMode = LogUtils.getConfig().mode;
                if (LogUtils.getConfig().enabled) {
                    byte savedResultLevel;
                    byte savedResultMode;
                    synchronized (LogUtils.getConfig()) {
                        savedResultLevel = LogUtils.getConfig().level;
                        savedResultMode = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = resultLevel;
                    LogUtils.getConfig().mode = resultMode;
                    try {
                        LogUtils.debug("MeshCompat", "isBadCpu true for totalMem:" + longValue + " MB");
                    } catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                            LogUtils.getConfig().level = savedResultLevel;
                            LogUtils.getConfig().mode = savedResultMode;
                        }
                    }
                }
                badCpu = true;
            } else if (Intrinsics.areEqual(Build.HARDWARE, "X6528")) {
                byte resultLevel = LogUtils.getConfig().level;
                byte resultMode = LogUtils.getConfig().mode;
                if (LogUtils.getConfig().enabled) {
                    byte savedResultLevel;
                    byte savedResultMode;
                    synchronized (LogUtils.getConfig()) {
                        savedResultLevel = LogUtils.getConfig().level;
                        savedResultMode = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = resultLevel;
                    LogUtils.getConfig().mode = resultMode;
                    try {
                        LogUtils.debug("MeshCompat", "isBadCpu true for hardware X6528");
                    } catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                            LogUtils.getConfig().level = savedResultLevel;
                            LogUtils.getConfig().mode = savedResultMode;
                        }
                    }
                }
                badCpu = true;
            } else {
                String device = Build.DEVICE;
                if (ShaderStrings.contains(device, "Infinix", true)) {
                    byte resultLevel = LogUtils.getConfig().level;
                    byte resultMode = LogUtils.getConfig().mode;
                    if (LogUtils.getConfig().enabled) {
                        byte savedResultLevel;
                        byte savedResultMode;
                        synchronized (LogUtils.getConfig()) {
                            savedResultLevel = LogUtils.getConfig().level;
                            savedResultMode = LogUtils.getConfig().mode;
                        }
                        LogUtils.getConfig().level = resultLevel;
                        LogUtils.getConfig().mode = resultMode;
                        try {
                            LogUtils.debug("MeshCompat", "isBadCpu true for DEVICE:".concat(device));
                        } catch (Throwable e) {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                    LogUtils.getConfig().level = savedResultLevel;
                                    LogUtils.getConfig().mode = savedResultMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                    }
                    vendorMatch = true;
                } else {
                    String str = CpuInfoProvider.getInfo();
                    // CPU info matches when it contains "Unisoc" or "Mtk".
                    if (ShaderStrings.contains(str, "Unisoc", true) || ShaderStrings.contains(str, "Mtk", true)) {
                        vendorMatch = true;
                    } else {
                        vendorMatch = false;
                    }
                    if (vendorMatch) {
                        byte resultLevel = LogUtils.getConfig().level;
                        byte resultMode = LogUtils.getConfig().mode;
                        if (LogUtils.getConfig().enabled) {
                            byte savedResultLevel;
                            byte savedResultMode;
                            synchronized (LogUtils.getConfig()) {
                                savedResultLevel = LogUtils.getConfig().level;
                                savedResultMode = LogUtils.getConfig().mode;
                            }
                            LogUtils.getConfig().level = resultLevel;
                            LogUtils.getConfig().mode = resultMode;
                            try {
                                LogUtils.debug("MeshCompat", "isBadCpu true for cpuInfo:".concat("CpuInfo(info=" + str + ")"));
                            } catch (Throwable e) {
                                synchronized (LogUtils.getConfig()) {
                                    if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                        LogUtils.getConfig().level = savedResultLevel;
                                        LogUtils.getConfig().mode = savedResultMode;
                                    }
                                }
                                throw e;
                            }
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                    LogUtils.getConfig().level = savedResultLevel;
                                    LogUtils.getConfig().mode = savedResultMode;
                                }
                            }
                        }
                    }
                }
                badCpu = vendorMatch;
            }
        } catch (Exception e) {
            // Any Exception during the checks gives true, and that result is cached like any
            // other.
            badCpu = true;
        }
        badCpuResult = badCpu;
        badCpuChecked = true;
        return badCpu;
    }
}
