/*
 * Standalone static helpers that share no state. They cover a restartable composable that draws a
 * clickable image, a builder that turns a reflected callable into an ordered parameter list, two
 * SQLite queries over one connection, an undispatched coroutine launch, and array reduce and
 * filter steps for an expression evaluator. lastInsertRowId depends on changesCount being read
 * first on the same connection. The reduce and filter helpers evaluate callbacks through the
 * supplied context and report failures by logging and returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public abstract class DatabaseUtils {

    public static final FixedDensity EMPTY_MODIFIER = new FixedDensity((byte) 0);

    public static final void RenderBackground(androidx.compose.ui.Modifier modifier, int i, lp2 colorFilter, Function0 onClick, Composer composer, int i3, int i4) {
        StartRestartGroup group = (StartRestartGroup) composer;
        // Opens a restart group under this fixed key. The matching scope is read back through
        // group.s() at the end.
        group.c0(337397614);
        // The change flags record whether i changed, as 32 when changed and 16 when unchanged.
        // They are OR'd onto the incoming i3 bits.
        int i5 = i3 | (group.d(i) ? 32 : 16);
        int i6 = i4 & 4;
        int i7;
        lp2 filter;
        // Bit 4 of i4 means the caller left colorFilter at its default, so its slot is marked with
        // 384 and never compared.
        if (i6 != 0) {
            i7 = i5 | 384;
            filter = colorFilter;
        } else {
            filter = colorFilter;
            i7 = i5 | (group.f(colorFilter) ? 256 : 128);
        }
        int i8 = i7 | (group.h(onClick) ? 2048 : 1024);
        // The body runs unless every tracked argument is reported unchanged and skipping is
        // allowed. (i8 & 1171) == 1170 is the all-unchanged pattern.
        if (group.R(i8 & 1, (i8 & 1171) != 1170)) {
            // A defaulted filter becomes null here. The restart lambda below captures this
            // resolved value.
            filter = i6 != 0 ? null : filter;
            // Draws the resource for i with the modifier chain. The chain applies 30f, the onClick
            // handler, 6f/6f with two fixed colors, and 5f. onClick's change bits are shifted into
            // the callee's flag layout.
            lsi.c(yrl.d(i, group, (i8 >> 3) & 14), null,
                    f4l.h(o3j.g(oad.l(x9e.k(modifier, 30.0f), false, null, null, null, onClick, 15), 6.0f, 6.0f, ytk.b(251658240),
                    ytk.d(3019898879L), acd.a, 64), 5.0f), null, null, 0.0f, filter, group,
                    ((i8 << 12) & 3670016) | (hgb.$stable | 48), 56);
        } else {
            // Skip path: the composer jumps past the group and draws nothing new.
            group.U();
        }
        EventDispatcher3 scope = group.s();
        // Records a lambda that re-invokes this function with the same arguments when the scope
        // must recompose.
        if (scope != null) {
            scope.d = new qw(modifier, i, filter, onClick, i3, i4);
        }
    }

    /**
     * Builds the parameter list for a reflected callable. An instance or outer receiver comes
     * first if present, followed by each value parameter with a name, type, position and vararg
     * flag. Returns null when the names read from the member cannot cover some parameter.
     */
    public static final Curve2 buildParameterList(vw7 function) {
        e58 caller = function.a;
        Curve2 parameters = CollectionUtils.h();
        Member member = function.d;
        boolean isInnerConstructor;
        if (member instanceof Constructor) {
            Class declaringClass = ((Constructor) member).getDeclaringClass();
            // A constructor of a non-static nested class takes the enclosing instance as a hidden
            // first argument.
            isInnerConstructor = declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers());
        } else {
            isInnerConstructor = false;
        }
        // Pairs function.E() with the callable's type parameters into a map, which substitutes
        // type variables when reflected types are converted below.
        Map map = Assets.k(ArrayUtils.n0(function.E(), (Iterable) function.getTypeParameters()));
        boolean c = caller.c();
        List f = caller.f;
        p68 valueKind = p68.VALUE;
        ArrayList list;
        // When the caller reports c() and has exactly one entry in f, types come from that entry's
        // VALUE-kind parameters instead of the reflected generic types.
        if (c && f.size() == 1) {
            Iterable params = (Iterable) ((osc) ListLookups.w0(f)).getParameters();
            ArrayList valueParams = new ArrayList<>();
            for (Object param : params) {
                if (((q68) param).getKind() == valueKind) {
                    valueParams.add(param);
                }
            }
            list = new ArrayList<>(CollectionUtils.e(valueParams, 10));
            for (q68 param : (ArrayList<q68>) valueParams) {
                list.add(param.getType());
            }
        } else {
            Type[] types = function.D();
            list = new ArrayList<>(types.length);
            for (Type type : types) {
                // Types are NOT_NULL when ReflectionTypes.i(member) holds and FLEXIBLE otherwise.
                list.add(ReflectionTypes.n(type, map, ReflectionTypes.i(member) ? j2g.NOT_NULL : j2g.FLEXIBLE, false, false, null, 28));
            }
        }
        ArrayList kotlinTypes = new ArrayList<>(CollectionUtils.e(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            kotlinTypes.add(qsc.l(function, (ListStateSource) iterator.next()));
        }
        // The receiver is added before any value parameter, so value parameter positions start
        // after it.
        if (isInnerConstructor) {
            Class outerClass = ((Constructor) member).getDeclaringClass().getDeclaringClass();
            KClassRef outer = dtc.a.b(outerClass);
            parameters.add(new cp7(function, outer));
        } else if (member instanceof Method && !Modifier.isStatic(((Method) member).getModifiers())) {
            v58 container = function.c;
            l58 receiver = (l58) container;
            parameters.add(new cp7(function, receiver));
        }
        ArrayList names = ydl.i.C(member);
        int offset;
        if (names != null) {
            // Aligns names to types when the member yields more names than types. Example: 3 names
            // and 2 types give offset 1, so type 0 takes name 1.
            offset = names.size() - kotlinTypes.size();
        } else {
            offset = 0;
        }
        Iterator typeIterator = kotlinTypes.iterator();
        int index = 0;
        while (typeIterator.hasNext()) {
            int next = index + 1;
            ListStateSource paramType = (ListStateSource) typeIterator.next();
            // Skips the synthetic outer-instance parameter and the enum name/ordinal parameters.
            if ((index != 0 || !isInnerConstructor || kotlinTypes.size() != function.F().length) && (index >= 2 || !member.getDeclaringClass().isEnum()
                    || !(member instanceof Constructor) || kotlinTypes.size() != function.F().length)) {
                String name;
                if (names != null) {
                    // A missing name at index + offset is reported through Assertions.i, and the
                    // whole list is abandoned with null.
                    name = (String) ListLookups.Z(index + offset, names);
                    if (name == null) {
                        Assertions.i(index, offset, function.getName(), paramType, member);
                        return null;
                    }
                } else {
                    // With no names available, a name is built from the index and "arg".
                    name = MiscUtils.h(index, "arg");
                }
                // Only the last parameter can be vararg, and only when function.y() holds.
                boolean isVararg = index == kotlinTypes.size() - 1 && function.y();
                // Position is read from parameters.b() before the add, so a receiver added earlier
                // shifts every value position.
                int position = parameters.b();
                parameters.add(new bx7(function, name, paramType, position, valueKind, isVararg));
            }
            // index advances for skipped synthetic entries too, which keeps name lookups and the
            // vararg test aligned with kotlinTypes.
            index = next;
        }
        return CollectionUtils.d(parameters);
    }

    /**
     * Returns -1 without a second query when changes() reports zero rows touched by the most
     * recent statement, since last_insert_rowid() alone cannot show whether that statement
     * inserted.
     */
    public static final long lastInsertRowId(SqlConnection connection) {
        if (changesCount(connection) == 0) {
            return -1;
        }
        med statement = connection.K1("SELECT last_insert_rowid()");
        long l;
        try {
            // F1() runs before column 0 is read from the single result row.
            statement.F1();
            l = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the statement is closed with the cause attached, and the original
                // throwable propagates.
                Checks.l(statement, e);
            }
        }
        // The success path closes the statement with no cause.
        Checks.l(statement, (Throwable) null);
        return l;
    }

    /**
     * Runs SQLite's changes(), the row count of the most recent insert, update or delete on this
     * connection.
     */
    public static final int changesCount(SqlConnection connection) {
        med statement = connection.K1("SELECT changes()");
        long l;
        try {
            statement.F1();
            l = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Checks.l(statement, e);
            }
        }
        Checks.l(statement, (Throwable) null);
        // Narrowed to int. The statement is already closed here.
        return (int) l;
    }

    public static final void launchUndispatched(CoroutineScope nd, UploadConfig config, Function2 xf) {
        SuspendBlock block = new SuspendBlock(config, xf, null, (byte) 10);
        // UNDISPATCHED start runs the SuspendBlock on the calling thread until its first
        // suspension, using context nw4.a.
        CoroutineUtilsKt.c(nd, nw4.a, sd3.UNDISPATCHED, block);
    }

    /**
     * Reduces array elements through a callback. z true walks from index 0 upward and z false from
     * the last index downward. The optional second argument is the initial accumulator. Returns
     * null after logging on any evaluation failure.
     */
    public static qth reduceArray(eih array, KeyTemplateBuilder context, ArrayList arrayList, boolean z) {
        String name = "reduce";
        // Argument count is checked against 1 and 2 before anything is evaluated.
        s9k.b(1, name, arrayList);
        s9k.c(name, 2, arrayList);
        qth n = ((ExpressionEvaluator) context.c).f(context, (qth) arrayList.get(0));
        // The first argument must evaluate to a callable umh.
        if (!(n instanceof umh)) {
            Logger5.l("Callback should be a method");
            return null;
        }
        qth accumulator = null;
        if (arrayList.size() == 2) {
            qth initial = ((ExpressionEvaluator) context.c).f(context, (qth) arrayList.get(1));
            // An mkh result counts as a failed evaluation.
            if (initial instanceof mkh) {
                Logger5.l("Failed to parse initial value");
                return null;
            }
            accumulator = initial;
        } else if (array.i() == 0) {
            LogUtils.s("Empty array with no initial value error");
            return null;
        }
        umh callback = (umh) n;
        int length = array.i();
        // Example: length 3 with z false gives index 2, end 0 and step -1.
        int index = z ? 0 : length - 1;
        int end = z ? length - 1 : 0;
        int step = -1;
        if (z) {
            step = 1;
        }
        // Without an initial value, the first element in walk order seeds the accumulator and is
        // not passed to the callback. In the example above, the accumulator starts at element 2
        // and the loop begins at 1.
        if (accumulator == null) {
            accumulator = array.j(index);
            index += step;
        }
        // (end - index) * step >= 0 holds while index has not passed end in either direction. The
        // example visits 1 and then 0.
        for (; (end - index) * step >= 0; index += step) {
            // Indices where m() is false are skipped. The callback receives the accumulator, the
            // element, the index as a double, and the array.
            if (array.m(index)) {
                accumulator = callback.a(context, Arrays.asList(new qth[]{accumulator, array.j(index), new qlh(Double.valueOf((double) index)), array}));
                if (accumulator instanceof mkh) {
                    LogUtils.s("Reduce operation failed");
                    return null;
                }
            }
        }
        return accumulator;
    }

    /**
     * Walks the indices from array.g(). For each present element, it calls check with the element,
     * the index and the array.
     */
    public static eih filterArray(eih array, KeyTemplateBuilder context, vsh check, Boolean bool, Boolean bool2) {
        eih result = new eih();
        Iterator g = array.g();
        while (true) {
            if (!g.hasNext()) {
                return result;
            }
            int intValue = ((Integer) g.next()).intValue();
            if (array.m(intValue)) {
                qth j = array.j(intValue);
                qth f = check.a(context, Arrays.asList(new qth[]{j, new qlh(Double.valueOf((double) intValue)), array}));
                // A result equal to bool ends the walk early, and the entries collected so far are
                // returned.
                if (f.zze().equals(bool)) {
                    break;
                } else if (bool2 == null || f.zze().equals(bool2)) {
                    result.l(intValue, f);
                }
            }
        }
        return result;
    }
}
