/*
 * Acts as one Kotlin Function1 whose behaviour is chosen by the byte id fixed at construction,
 * with the boolean flag feeding whichever branch runs. invoke casts its single argument to the
 * type that branch needs and works on it. Several branches prepare a DELETE or SELECT on a bean
 * table filtered by isDomestic and pass the flag to statement.g at index 1 as 1 or 0. Others write
 * the flag into an Android Bundle, draw through el4, set up a constraint scope, or call methods on
 * e83 or u56. SELECT branches return an ArrayList of beans, and every other branch returns Unit.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.ralbenex.database.bean.MaskBean;
import com.ralbenex.database.bean.MaskTypeBean;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.ralbenex.database.bean.MuscleBean;
import com.ralbenex.database.bean.PuzzleTypeBean;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and set only by the constructor, so an instance always takes the same
 * branch with the same flag on every invoke call.
 */
public final class ActionDispatcher5 implements Function1 {
    /**
     * Selects the switch case in invoke. The listed values are 0 to 10, 12 to 18 and 20 to 25, and
     * any other byte, including 11, 19 and negatives, runs the default branch.
     */
    public final byte $id;
    /**
     * Used by every branch: it is converted to 1 or 0 for the statement branches, stored as-is in
     * cases 6 and 25, used to pick one of two values in cases 7, 8 and 21, and used as a gate in
     * cases 0, 1, 2, 9, 10 and 20.
     */
    public final boolean $flag;

    public ActionDispatcher5(byte b, boolean z) {
        this.$id = b;
        this.$flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable from a branch, including a ClassCastException when the argument has the
        // wrong type for the chosen id, is caught below and thrown again unchanged.
        try {
            Object obj2 = obj;
            byte b = this.$id;
            Unit unit = Unit.INSTANCE;
            boolean z = this.$flag;
            // Maps ids to work: 4 and 5 delete and select on GetBackgroundIdBean, 13 and 14 select
            // and delete on MaskTypeBean, 16 and 17 do the same on MaterialTypeBean, 18 selects
            // MuscleBean, and 23 and 24 select and delete on PuzzleTypeBean.
            switch (b) {
                case 0: {
                    // Ids 0, 1, 2 and 9 run this same code. H1 is called on the argument only when
                    // the flag is true, and Unit is returned either way.
                    e83 scope = (e83) obj2;
                    if (z) {
                        scope.H1();
                    }
                    return unit;
                }
                case 1: {
                    e83 scope = (e83) obj2;
                    if (z) {
                        scope.H1();
                    }
                    return unit;
                }
                case 2: {
                    e83 scope = (e83) obj2;
                    if (z) {
                        scope.H1();
                    }
                    return unit;
                }
                case 3: {
                    // Ids 3, 12, 15, 22 and the default branch share this code. The argument is
                    // already a statement, and g receives index 1 with 1 or 0; this branch does
                    // not close it, unlike the DELETE and SELECT branches that get their statement
                    // from K1.
                    med statement = (med) obj2;
                    statement.g(1, z ? 1 : 0);
                    return unit;
                }
                case 4: {
                    fed connection = (fed) obj2;
                    // The statement comes from the SQL passed to K1 on the given connection. The
                    // flag becomes 1L when true and 0L when false and goes to g at index 1 before
                    // F1 runs.
                    med statement = connection.K1("DELETE FROM GetBackgroundIdBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    try {
                        statement.g(1, value);
                        // F1 is called once and its result is ignored, so this branch returns Unit
                        // whatever it reports.
                        statement.F1();
                    } finally {
                        // close runs even when g or F1 throws, so the statement from K1 is closed
                        // on every path out of this branch.
                        statement.close();
                    }
                    return unit;
                }
                case 5: {
                    fed connection = (fed) obj2;
                    // This SQL has the same shape as in ids 13, 16 and 23, differing only in table
                    // and bean class. The flag is passed to g before any row is read.
                    med statement = connection.K1("SELECT * FROM GetBackgroundIdBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    ArrayList list;
                    try {
                        statement.g(1, value);
                        // s6k.d is called once per column name before the loop, and each row then
                        // reads by the int it returned, so names are resolved once rather than per
                        // row.
                        int classNameIndex = s6k.d(statement, "className");
                        int namesIndex = s6k.d(statement, "names");
                        int classNameUrlIndex = s6k.d(statement, "classNameUrl");
                        int updateTimeIndex = s6k.d(statement, "updateTime");
                        int isDomesticIndex = s6k.d(statement, "isDomestic");
                        list = new ArrayList<>();
                        // The body runs for each true result of F1. When the first call returns
                        // false, list stays empty and an empty ArrayList is returned, never null.
                        while (statement.F1()) {
                            String className = statement.h1(classNameIndex);
                            String names = statement.h1(namesIndex);
                            String classNameUrl = statement.h1(classNameUrlIndex);
                            String updateTime = statement.h1(updateTimeIndex);
                            // The column is read as a long and narrowed to int before the test, so
                            // only its low 32 bits decide. For example, 1 gives true, 0 gives
                            // false, and 4294967296 narrows to 0 and gives false.
                            boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                            list.add(new GetBackgroundIdBean(className, names, classNameUrl, updateTime, isDomestic));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 6: {
                    BaseBundle bundle = (Bundle) obj2;
                    // Stores the flag with putBoolean under the fixed key shown, overwriting any
                    // value the Bundle already holds for that key.
                    bundle.putBoolean("状态", z);
                    return unit;
                }
                case 7: {
                    el4 drawScope = (el4) obj2;
                    // Calls el4.W with xo2.d when the flag is true and xo2.e when it is false. The
                    // mxe is built with drawScope.n1(1.0F) as its first value, and the other
                    // arguments are fixed.
                    el4.W(drawScope, z ? xo2.d : xo2.e, 0.0F, 0L, 0.0F, new mxe(drawScope.n1(1.0F), 0.0F, 0, 0, null, 30),
                            110);
                    return unit;
                }
                case 8: {
                    BaseBundle bundle2 = (Bundle) obj2;
                    // Writes under the key Source: true gives "deeplinkstore" and false gives
                    // "deeplink".
                    bundle2.putString("Source", z ? "deeplinkstore" : "deeplink");
                    return unit;
                }
                case 9: {
                    e83 scope = (e83) obj2;
                    if (z) {
                        scope.H1();
                    }
                    return unit;
                }
                case 10: {
                    el4 drawScope = (el4) obj2;
                    // Nothing is drawn when the flag is false, and Unit is returned in both cases.
                    if (z) {
                        long color = ytk.d(4282217471L);
                        // k() is read as two packed floats, each taken by intBitsToFloat and
                        // halved. For example, if the high half holds 300.0f, x is 150.0f.
                        float x = Float.intBitsToFloat((int) (drawScope.k() >> 32)) / 2.0F;
                        float y = Float.intBitsToFloat((int) (drawScope.k() & 0xffffffffL)) / 2.0F;
                        // The point is repacked with x in the high 32 bits and y in the low 32
                        // bits. For example, if the low half of k() holds 200.0f, y is
                        // 100.0f.
                        el4.p0(drawScope, color, 0L, 0L,
                                (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y),
                                null, 246);
                    }
                    return unit;
                }
                case 12: {
                    med statement = (med) obj2;
                    statement.g(1, z ? 1 : 0);
                    return unit;
                }
                case 13: {
                    fed connection = (fed) obj2;
                    med statement = connection.K1("SELECT * FROM MaskTypeBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    ArrayList list;
                    try {
                        statement.g(1, value);
                        int classNameIndex = s6k.d(statement, "className");
                        int namesIndex = s6k.d(statement, "names");
                        int classNameUrlIndex = s6k.d(statement, "classNameUrl");
                        int updateTimeIndex = s6k.d(statement, "updateTime");
                        int isDomesticIndex = s6k.d(statement, "isDomestic");
                        list = new ArrayList<>();
                        while (statement.F1()) {
                            String className = statement.h1(classNameIndex);
                            String names = statement.h1(namesIndex);
                            String classNameUrl = statement.h1(classNameUrlIndex);
                            String updateTime = statement.h1(updateTimeIndex);
                            boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                            list.add(new MaskTypeBean(className, names, classNameUrl, updateTime, isDomestic));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 14: {
                    fed connection = (fed) obj2;
                    med statement = connection.K1("DELETE FROM MaskTypeBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    try {
                        statement.g(1, value);
                        statement.F1();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 15: {
                    med statement = (med) obj2;
                    statement.g(1, z ? 1 : 0);
                    return unit;
                }
                case 16: {
                    fed connection = (fed) obj2;
                    med statement = connection.K1("SELECT * FROM MaterialTypeBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    ArrayList list;
                    try {
                        statement.g(1, value);
                        int classNameIndex = s6k.d(statement, "className");
                        int namesIndex = s6k.d(statement, "names");
                        int classNameUrlIndex = s6k.d(statement, "classNameUrl");
                        int updateTimeIndex = s6k.d(statement, "updateTime");
                        int isDomesticIndex = s6k.d(statement, "isDomestic");
                        list = new ArrayList<>();
                        while (statement.F1()) {
                            String className = statement.h1(classNameIndex);
                            String names = statement.h1(namesIndex);
                            String classNameUrl = statement.h1(classNameUrlIndex);
                            String updateTime = statement.h1(updateTimeIndex);
                            boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                            list.add(new MaterialTypeBean(className, names, classNameUrl, updateTime, isDomestic));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    fed connection = (fed) obj2;
                    med statement = connection.K1("DELETE FROM MaterialTypeBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    try {
                        statement.g(1, value);
                        statement.F1();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 18: {
                    fed connection = (fed) obj2;
                    // Unlike the other SELECT branches, this one reads nine columns. id, viewNum
                    // and vip are narrowed from long to int, and isMan uses the same nonzero test
                    // as isDomestic.
                    med statement = connection.K1("SELECT * FROM MuscleBean WHERE isDomestic = ?");
                    ArrayList list;
                    try {
                        statement.g(1, z ? 1 : 0);
                        int idIndex = s6k.d(statement, "id");
                        int smallIndex = s6k.d(statement, "small");
                        int bigIndex = s6k.d(statement, "big");
                        int viewNumIndex = s6k.d(statement, "viewNum");
                        int vipIndex = s6k.d(statement, "vip");
                        int classNameIndex = s6k.d(statement, "className");
                        int nameIndex = s6k.d(statement, "name");
                        int isManIndex = s6k.d(statement, "isMan");
                        int isDomesticIndex = s6k.d(statement, "isDomestic");
                        list = new ArrayList<>();
                        while (statement.F1()) {
                            int id = (int) statement.getLong(idIndex);
                            String small = statement.h1(smallIndex);
                            String big = statement.h1(bigIndex);
                            int viewNum = (int) statement.getLong(viewNumIndex);
                            int vip = (int) statement.getLong(vipIndex);
                            String className = statement.h1(classNameIndex);
                            String name = statement.h1(nameIndex);
                            boolean isMan = (int) statement.getLong(isManIndex) != 0;
                            boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                            list.add(new MuscleBean(id, small, big, viewNum, vip, className, name, isMan, isDomestic));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // case 19 (the muscle panel toolbar's layer alpha) is MuscleCard.SliderToolbar
                case 20: {
                    u56 u56 = (u56) obj2;
                    // Both calls happen only when the flag is false: a is called with false, then
                    // e receives a new MediaDbTask built from byte 0. A true flag does nothing.
                    if (!z) {
                        u56.a(false);
                        u56.e(new MediaDbTask((byte) 0));
                    }
                    return unit;
                }
                case 21: {
                    u43 constrainScope = (u43) obj2;
                    // Fields f, d and g of the scope are each passed, with the same-named field of
                    // constrainScope.c and the values 0.0F and 6, to kva.t or yzi.O. Then a tc4
                    // holding "spread" goes to d, and the flag picks ssg.b or ssg.c for c.
                    kva anchor = constrainScope.f;
                    v43 parent = constrainScope.c;
                    kva.t(anchor, parent.f, 0.0F, 6);
                    yzi.O(constrainScope.d, parent.d, 0.0F, 6);
                    yzi.O(constrainScope.g, parent.g, 0.0F, 6);
                    constrainScope.d(new tc4(null, "spread"));
                    constrainScope.c(z ? ssg.b : ssg.c);
                    return unit;
                }
                case 22: {
                    med statement = (med) obj2;
                    statement.g(1, z ? 1 : 0);
                    return unit;
                }
                case 23: {
                    fed connection = (fed) obj2;
                    med statement = connection.K1("SELECT * FROM PuzzleTypeBean WHERE isDomestic = ?");
                    ArrayList list;
                    try {
                        statement.g(1, z ? 1 : 0);
                        int classNameIndex = s6k.d(statement, "className");
                        int namesIndex = s6k.d(statement, "names");
                        int classNameUrlIndex = s6k.d(statement, "classNameUrl");
                        int updateTimeIndex = s6k.d(statement, "updateTime");
                        int isDomesticIndex = s6k.d(statement, "isDomestic");
                        list = new ArrayList<>();
                        while (statement.F1()) {
                            String className = statement.h1(classNameIndex);
                            String names = statement.h1(namesIndex);
                            String classNameUrl = statement.h1(classNameUrlIndex);
                            String updateTime = statement.h1(updateTimeIndex);
                            boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                            list.add(new PuzzleTypeBean(className, names, classNameUrl, updateTime, isDomestic));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 24: {
                    fed connection = (fed) obj2;
                    med statement = connection.K1("DELETE FROM PuzzleTypeBean WHERE isDomestic = ?");
                    long value = z ? 1 : 0;
                    try {
                        statement.g(1, value);
                        statement.F1();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 25: {
                    u56 u56 = (u56) obj2;
                    // Unlike id 20, the flag goes straight to a whatever its value, and e is not
                    // called.
                    u56.a(z);
                    return unit;
                }
                default: {
                    // Runs for ids 11, 19, any id above 25 and any negative id, treating the
                    // argument as a statement exactly like id 3.
                    med statement = (med) obj2;
                    statement.g(1, z ? 1 : 0);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached. It only lets the catch block
            // end in a throw under Java's flow rules, while the original Throwable propagates
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same object is thrown as-is, with no
        // wrapping and no new stack trace.
        throw (T) thrown;
    }
}
