/*
 * Keeps a back stack of VirtualFragmentRoute values for one ComponentActivity, a cache of
 * VirtualFragment instances looked up by each route's content key, and a map of FragmentResult
 * entries keyed by int route type. After they change the stack, startFragment, popCurrentRoute,
 * popToRouteType and popUpTo each update mainRoute when exactly one different route remains, call
 * dispatchFragmentResults, and then invoke the listeners. dispatchFragmentResults checks or prunes
 * results whose target route type has left the stack, then looks up the result for the top route's
 * type through that route's cached fragment. Popping mainRoute with popCurrentRoute, or popping up
 * to the bottom route inclusively with popUpTo, finishes the activity and leaves the stack as it
 * is. setup hands a ManagerScope to a caller's block and then replaces setupBlock.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.account.virtualfragment.FragmentResult;
import com.ralbenex.account.virtualfragment.VirtualFragmentResult;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * routeStack, fragmentCache, resultMap and listeners are mutated in place with no locking in this
 * class. popCurrentRoute and popUpTo never leave routeStack empty. startFragment always leaves at
 * least the route it was given. popToRouteType can empty it.
 */
public final class VirtualFragmentManager {

    /**
     * Target of every finishAfterTransition call in this class, and passed into the ManagerScope
     * built by setup.
     */
    public final ComponentActivity activity;
    /**
     * Starts as the constructor's route. The stack-editing methods reassign it when exactly one
     * route remains and that route is a different object. popCurrentRoute compares the top route
     * to it to choose between finishing the activity and popping.
     */
    public VirtualFragmentRoute mainRoute;
    /**
     * Index 0 is the bottom and the last element is the top. As a Compose SnapshotStateList, adds
     * and removals are seen by snapshot readers. It starts holding only mainRoute.
     */
    public final SnapshotStateList routeStack;
    /**
     * Created with structuralEqualityPolicy, so writing a value equal to the current one does not
     * count as a change. setup shares this same state object with the ManagerScope it builds.
     */
    public final StateHolder pendingState;
    // Fragment instances keyed by the route's content key
    public final FragmentCache fragmentCache;
    /**
     * Built around a DispatchFunction7 that holds this manager, together with
     * ComposeWidgets2.defaultStyle.
     */
    public final ActionQueue actionQueue;
    /**
     * Keys are route types: dispatchFragmentResults reads the entry stored under the top route's
     * getRouteType(). Whether an entry survives pruning depends on the route type of its value's
     * getTo(), not on its key.
     */
    public final ChildViewMap resultMap;
    /**
     * Each stored value is invoked as a Function0 after every stack change, after
     * dispatchFragmentResults.
     */
    public final ChildSet listeners;
    /**
     * Holds a SetupBlock until setup replaces it with a LambdaHandler tied to that call's local
     * manager.
     */
    public Function1 setupBlock;

    /**
     * mainRoute and the single stack entry are the same object. Calling popCurrentRoute right
     * after construction therefore finishes the activity instead of emptying the stack.
     */
    public VirtualFragmentManager(ComponentActivity activity, VirtualFragmentRoute mainRoute) {
        this.activity = activity;
        this.mainRoute = mainRoute;
        this.routeStack = SnapshotStateKt.mutableStateListOf(new VirtualFragmentRoute[] {mainRoute});
        Padding.instance.getClass();
        this.pendingState = SnapshotStateKt.mutableStateOf(ImageUtil.sharedState, SnapshotStateKt.structuralEqualityPolicy());
        long[] emptyLongs = LongArrays.empty;
        this.fragmentCache = new FragmentCache();
        this.actionQueue = new ActionQueue(new DispatchFunction7(this, (byte) 3), ComposeWidgets2.defaultStyle);
        ChildViewMap emptyResults = ChildViewDefaults.empty;
        this.resultMap = new ChildViewMap();
        ChildSet emptyListeners = DefaultsHolder.empty;
        this.listeners = new ChildSet();
        this.setupBlock = new SetupBlock((byte) 12);
    }

    // 启动新片段前，按 popUpTo 规则清理其上方的路由
    public static void startFragment(VirtualFragmentManager receiver, VirtualFragmentRoute route, VirtualFragmentRoute popUpToRoute, boolean inclusive, int mask) {
        // startPoint ends as the size the stack is cut back to before route is pushed. Bit 2 of
        // mask discards the popUpToRoute argument, and bit 4 discards inclusive. Example with
        // [A,B,C] and route D: popUpTo B inclusive gives startPoint 1, so the stack becomes [A]
        // and then [A,D]. Not inclusive gives startPoint 2 and the result [A,B,D].
        if ((mask & 2) != 0) {
            popUpToRoute = null;
        }
        if ((mask & 4) != 0) {
            inclusive = false;
        }

        // Throws NullPointerException for a null receiver before the stack is read.
        receiver.getClass();
        SnapshotStateList snapshotStateList = receiver.routeStack;
        int startPoint;
        if (popUpToRoute != null) {
            // Searching backwards from the end finds the topmost occurrence when popUpToRoute
            // appears more than once.
            ListIterator listIterator = snapshotStateList.listIterator(snapshotStateList.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    startPoint = -1;
                    break;
                }
                if (Intrinsics.areEqual((VirtualFragmentRoute) listIterator.previous(), popUpToRoute)) {
                    // After previous(), nextIndex() is the index of the element just returned,
                    // which is the position of the match.
                    startPoint = listIterator.nextIndex();
                    break;
                }
            }
            // A popUpToRoute that is not on the stack is treated like no popUpTo at all, and
            // nothing is cut.
            if (startPoint == -1) {
                startPoint = receiver.routeStack.size();
            } else if (!inclusive) {
                startPoint++;
            }
        } else {
            startPoint = snapshotStateList.size();
        }

        // If route already sits at the cut position, it is kept instead of pushed again, and
        // startPoint moves past it so the truncation below preserves it. Example: [A,B,C], route
        // B, popUpTo A not inclusive gives startPoint 1. Entry 1 is B, so startPoint becomes 2,
        // the stack becomes [A,B], and nothing is added.
        boolean alreadyPresent = Intrinsics.areEqual(CollectionsKt.elementAt(receiver.routeStack, startPoint), route);
        if (alreadyPresent) {
            startPoint++;
        }

        // This is the no-op case: route is already the top with nothing above it. The stack is
        // untouched, no results are dispatched and no listeners run; at most a debug line is
        // written. Example: [A,B], route B, popUpTo A not inclusive gives startPoint 2, and the
        // size is 2.
        if (receiver.routeStack.size() <= startPoint && alreadyPresent) {
            LogUtils whatever = LogUtils.instance;
            // Every logging block follows this pattern: it reads depth and mark, snapshots them
            // under the config lock, and writes them back. After logging, it restores the snapshot
            // only if the fields still hold the values it wrote, so a change made by other code
            // during the log call is not overwritten.
            byte depth = LogUtils.getConfig().depth;
            byte mark = LogUtils.getConfig().mark;
            // When logging is disabled, the block is skipped entirely and the config is not
            // touched.
            if (LogUtils.getConfig().enabled) {
                byte savedDepth;
                byte savedMark;
                synchronized (LogUtils.getConfig()) {
                    savedDepth = LogUtils.getConfig().depth;
                    savedMark = LogUtils.getConfig().mark;
                }

                LogUtils.getConfig().depth = depth;
                LogUtils.getConfig().mark = mark;
                try {
                    LogUtils.debugWithTag("VirtualFragmentManager", "startFragment called with SingleTop and target route already at top. route: " + route + ", popRoute: " + popUpToRoute + ", inclusive: " + inclusive);
                }
                finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                            LogUtils.getConfig().depth = savedDepth;
                            LogUtils.getConfig().mark = savedMark;
                        }
                    }
                }
            }
        } else {
            List list = receiver.routeStack;
            // Removes from the top until the size equals startPoint. When startPoint equals the
            // current size, nothing is removed.
            while (list.size() > startPoint) {
                ListUtil.removeLast(list);
            }

            if (!alreadyPresent) {
                list.add(route);
            }

            // The != compares references, so a bottom route that is a distinct object from
            // mainRoute replaces it. Example: [A,B] with mainRoute A, route D and popUpTo A
            // inclusive gives startPoint 0. The stack becomes [] and then [D], and mainRoute
            // becomes D.
            if (receiver.routeStack.size() == 1 && CollectionsKt.lastOrNull(receiver.routeStack) != receiver.mainRoute) {
                LogUtils whatever = LogUtils.instance;
                byte depth = LogUtils.getConfig().depth;
                byte mark = LogUtils.getConfig().mark;
                if (LogUtils.getConfig().enabled) {
                    byte savedDepth;
                    byte savedMark;
                    synchronized (LogUtils.getConfig()) {
                        savedDepth = LogUtils.getConfig().depth;
                        savedMark = LogUtils.getConfig().mark;
                    }

                    LogUtils.getConfig().depth = depth;
                    LogUtils.getConfig().mark = mark;
                    try {
                        LogUtils.printLog(new Object[]{"Main route changed from " + receiver.mainRoute + " to " + CollectionsKt.lastOrNull(receiver.routeStack)}, 5, "VirtualFragmentManager");
                    }
                    finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                LogUtils.getConfig().depth = savedDepth;
                                LogUtils.getConfig().mark = savedMark;
                            }
                        }
                    }
                }

                // From now on, popCurrentRoute on this sole route finishes the activity instead of
                // popping it.
                receiver.mainRoute = (VirtualFragmentRoute) CollectionsKt.lastOrNull(receiver.routeStack);
            }

            // Results are dispatched before listeners run, so listeners already see the pruned
            // resultMap.
            receiver.dispatchFragmentResults();
            // 通知所有已注册的监听者
            ChildSet listeners = receiver.listeners;
            // Walks the set's slot table. Each long in metadata holds eight one-byte slot markers.
            // A marker below 128 means the slot is in use, and its element is at index group * 8 +
            // slot in values.
            Object[] values = listeners.values;
            long[] metadata = listeners.metadata;
            // Words up to metadata.length - 2 are scanned. With fewer than two words, no listener
            // is invoked.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The decimal literal equals 0x8080808080808080L read as a signed long. Each
                    // byte of the masked value has its top bit set when that marker has its top
                    // bit set and its lowest bit clear. A group whose eight markers are all like
                    // that is skipped without reading values.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // This yields 8 for each group before lastGroup and 7 for lastGroup.
                        // Before the last group, group - lastGroup is negative, its complement is
                        // non-negative, and the unsigned shift gives 0. At lastGroup the
                        // difference is 0, ~0 is -1, and the shift gives 1. Example: with metadata
                        // of length 3, values 0..7 and then 8..14 are visited.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                ((Function0) values[(group << 3) + slot]).invoke();
                            }

                            // Moves the next slot's marker into the low eight bits.
                            slots >>= 8;
                        }

                        // Only the last group has a count below 8, so this return ends the walk
                        // and the method after it.
                        if (slotCount != 8) {
                            return;
                        }
                    }

                    // Also ends the walk when the last group was skipped by the check above.
                    if (group == lastGroup) {
                        return;
                    }

                    group++;
                }
            }
        }
    }

    // 按路由获取或创建片段实例
    public final VirtualFragment getOrCreateFragment(VirtualFragmentRoute route, Function0 factory) {
        // A null route or factory throws NullPointerException here, before the cache is read.
        route.getClass();
        factory.getClass();
        // Routes with equal content keys share one instance. factory is invoked only when the
        // lookup misses, and is ignored on later calls for that key.
        Object contentKey = route.clazzContentKey();
        FragmentCache cache = this.fragmentCache;
        Object fragment = cache.get(contentKey);
        if (fragment == null) {
            fragment = (VirtualFragment) factory.invoke();
            LogUtils whatever = LogUtils.instance;
            byte depth = LogUtils.getConfig().depth;
            byte mark = LogUtils.getConfig().mark;
            if (LogUtils.getConfig().enabled) {
                byte savedDepth;
                byte savedMark;
                synchronized (LogUtils.getConfig()) {
                    savedDepth = LogUtils.getConfig().depth;
                    savedMark = LogUtils.getConfig().mark;
                }

                LogUtils.getConfig().depth = depth;
                LogUtils.getConfig().mark = mark;
                try {
                    LogUtils.debugWithTag("VirtualFragmentManager", "Created new fragment instance for route: " + route + ", instance: " + fragment);
                }
                finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                            LogUtils.getConfig().depth = savedDepth;
                            LogUtils.getConfig().mark = savedMark;
                        }
                    }
                }
            }

            // The new instance is stored under the same key that was looked up, so the next call
            // with this route returns it without invoking factory.
            cache.put(contentKey, fragment);
        }

        fragment.getClass();
        return (VirtualFragment) fragment;
    }

    // 弹出当前路由的函数
    public final void popCurrentRoute() {
        // Example with mainRoute A: [A,B,C] becomes [A,B] and dispatch then runs for B. On [A],
        // the call finishes the activity and the stack stays [A].
        LogUtils whatever = LogUtils.instance;
        byte depth = LogUtils.getConfig().depth;
        byte mark = LogUtils.getConfig().mark;
        if (LogUtils.getConfig().enabled) {
            byte savedDepth;
            byte savedMark;
            synchronized (LogUtils.getConfig()) {
                savedDepth = LogUtils.getConfig().depth;
                savedMark = LogUtils.getConfig().mark;
            }

            LogUtils.getConfig().depth = depth;
            LogUtils.getConfig().mark = mark;
            try {
                Objects.toString(this.routeStack);
            }
            finally {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                        LogUtils.getConfig().depth = savedDepth;
                        LogUtils.getConfig().mark = savedMark;
                    }
                }
            }
        }

        // The route checked is the one at the top. An empty stack makes the call do nothing, with
        // no dispatch and no listeners.
        VirtualFragmentRoute currentRoute = (VirtualFragmentRoute) CollectionsKt.lastOrNull(this.routeStack);
        if (currentRoute != null) {
            Object contentKey = currentRoute.clazzContentKey();
            this.fragmentCache.get(contentKey);

            // Uses equals, while the promotion check below compares references. mainRoute is never
            // removed here: when it is on top, the activity is asked to finish after its
            // transition, and the stack, results and listeners are left unchanged.
            if (currentRoute.equals(this.mainRoute)) {
                this.activity.finishAfterTransition();
                return;
            }

            // Exactly one entry, the top, is removed per call.
            ListUtil.removeLast(this.routeStack);
            // Only a route that replaced mainRoute's object at the bottom, but is still equal to
            // it, can reach here. An equal top route already returned above.
            if (this.routeStack.size() == 1 && CollectionsKt.lastOrNull(this.routeStack) != this.mainRoute) {
                byte changeDepth = LogUtils.getConfig().depth;
                byte changeMark = LogUtils.getConfig().mark;
                if (LogUtils.getConfig().enabled) {
                    byte savedChangeDepth;
                    byte savedChangeMark;
                    synchronized (LogUtils.getConfig()) {
                        savedChangeDepth = LogUtils.getConfig().depth;
                        savedChangeMark = LogUtils.getConfig().mark;
                    }

                    LogUtils.getConfig().depth = changeDepth;
                    LogUtils.getConfig().mark = changeMark;
                    try {
                        LogUtils.printLog(new Object[]{"Main route changed from " + this.mainRoute + " to " + CollectionsKt.lastOrNull(this.routeStack)}, 5, "VirtualFragmentManager");
                    }
                    finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().depth == changeDepth && LogUtils.getConfig().mark == changeMark) {
                                LogUtils.getConfig().depth = savedChangeDepth;
                                LogUtils.getConfig().mark = savedChangeMark;
                            }
                        }
                    }
                }

                this.mainRoute = (VirtualFragmentRoute) CollectionsKt.lastOrNull(this.routeStack);
            }

            // Results are dispatched before listeners run, as in startFragment; the listener walk
            // below is the same slot-table scan.
            this.dispatchFragmentResults();
            // 通知所有已注册的监听者
            ChildSet listeners = this.listeners;
            Object[] values = listeners.values;
            long[] metadata = listeners.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The same marker test as in startFragment: groups whose markers all have the
                    // top bit set and the lowest bit clear are skipped.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for earlier groups and 7 for lastGroup, which ends the walk
                        // below.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                ((Function0) values[(group << 3) + slot]).invoke();
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            return;
                        }
                    }

                    if (group == lastGroup) {
                        return;
                    }

                    group++;
                }
            }
        }
    }

    // 弹出到指定路由类型的路由的函数
    public final void popToRouteType(int routeType) {
        // Cuts the stack to the index of the topmost route whose getRouteType() equals routeType,
        // so the matching route is removed too. Example: with route types [1,2,3,2] and routeType
        // 2, index is 3 and the first three routes remain. With routeType 1, index is 0 and the
        // stack is emptied, because this method never calls finishAfterTransition.
        List list = this.routeStack;
        ListIterator iterator = list.listIterator(list.size());
        int index = -1;
        while (iterator.hasPrevious()) {
            if (((VirtualFragmentRoute) iterator.previous()).getRouteType() == routeType) {
                index = iterator.nextIndex();
                break;
            }
        }

        // A route type absent from the stack leaves everything untouched, with no dispatch and no
        // listeners.
        if (index != -1) {
            List stack = this.routeStack;
            // Removes from the top, so the routes below the match keep their order.
            while (stack.size() > index) {
                ListUtil.removeLast(stack);
            }

            // When the stack was emptied, its size is 0, mainRoute keeps its value, and
            // dispatchFragmentResults then sees an empty stack.
            if (this.routeStack.size() == 1 && CollectionsKt.lastOrNull(this.routeStack) != this.mainRoute) {
                LogUtils whatever = LogUtils.instance;
                byte depth = LogUtils.getConfig().depth;
                byte mark = LogUtils.getConfig().mark;
                if (LogUtils.getConfig().enabled) {
                    byte savedDepth;
                    byte savedMark;
                    synchronized (LogUtils.getConfig()) {
                        savedDepth = LogUtils.getConfig().depth;
                        savedMark = LogUtils.getConfig().mark;
                    }

                    LogUtils.getConfig().depth = depth;
                    LogUtils.getConfig().mark = mark;
                    try {
                        LogUtils.printLog(new Object[]{"Main route changed from " + this.mainRoute + " to " + CollectionsKt.lastOrNull(this.routeStack)}, 5, "VirtualFragmentManager");
                    }
                    finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                LogUtils.getConfig().depth = savedDepth;
                                LogUtils.getConfig().mark = savedMark;
                            }
                        }
                    }
                }

                this.mainRoute = (VirtualFragmentRoute) CollectionsKt.lastOrNull(this.routeStack);
            }

            // Results are dispatched before listeners run, as in the other stack-editing methods.
            this.dispatchFragmentResults();
            // 通知所有已注册的监听者
            ChildSet listeners = this.listeners;
            Object[] values = listeners.values;
            long[] metadata = listeners.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The same marker test and group walk as in startFragment.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                ((Function0) values[(group << 3) + slot]).invoke();
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            return;
                        }
                    }

                    if (group == lastGroup) {
                        return;
                    }

                    group++;
                }
            }
        }
    }

    // 弹出到指定路由的函数
    public final void popUpTo(VirtualFragmentRoute route, boolean inclusive) {
        // A null route throws NullPointerException before the stack is read.
        route.getClass();
        List list = this.routeStack;
        // Matches by equals, searching from the top, so a route that appears more than once
        // resolves to its highest position.
        ListIterator it = list.listIterator(list.size());
        int index = -1;
        while (it.hasPrevious()) {
            if (Intrinsics.areEqual((VirtualFragmentRoute) it.previous(), route)) {
                index = it.nextIndex();
                break;
            }
        }

        // A route not on the stack leaves everything untouched, with no dispatch and no listeners.
        if (index != -1) {
            // Example with [A,B,C]: popUpTo(B, false) gives index 2 and the result [A,B].
            // popUpTo(B, true) gives index 1 and the result [A].
            if (!inclusive) {
                index++;
            }
            // Only an inclusive match at index 0 gets here, because a non-inclusive match is at
            // least 1. Cutting there would empty the stack, so the activity is finished instead
            // and the stack is left unchanged.
            if (index <= 0) {
                this.activity.finishAfterTransition();
                return;
            }
            List stack = this.routeStack;
            // Removes from the top until only the routes below the cut remain.
            while (stack.size() > index) {
                ListUtil.removeLast(stack);
            }

            if (this.routeStack.size() == 1 && CollectionsKt.lastOrNull(this.routeStack) != this.mainRoute) {
                LogUtils whatever = LogUtils.instance;
                byte depth = LogUtils.getConfig().depth;
                byte mark = LogUtils.getConfig().mark;
                if (LogUtils.getConfig().enabled) {
                    byte savedDepth;
                    byte savedMark;
                    synchronized (LogUtils.getConfig()) {
                        savedDepth = LogUtils.getConfig().depth;
                        savedMark = LogUtils.getConfig().mark;
                    }

                    LogUtils.getConfig().depth = depth;
                    LogUtils.getConfig().mark = mark;
                    try {
                        LogUtils.printLog(new Object[]{"Main route changed from " + this.mainRoute + " to " + CollectionsKt.lastOrNull(this.routeStack)}, 5, "VirtualFragmentManager");
                    }
                    finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                LogUtils.getConfig().depth = savedDepth;
                                LogUtils.getConfig().mark = savedMark;
                            }
                        }
                    }
                }

                this.mainRoute = (VirtualFragmentRoute) CollectionsKt.lastOrNull(this.routeStack);
            }

            // Results are dispatched before listeners run, as in startFragment.
            this.dispatchFragmentResults();
            // 通知所有已注册的监听者
            ChildSet listeners = this.listeners;
            Object[] values = listeners.values;
            long[] metadata = listeners.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The same marker test and group walk as in startFragment.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                ((Function0) values[(group << 3) + slot]).invoke();
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            return;
                        }
                    }

                    if (group == lastGroup) {
                        return;
                    }

                    group++;
                }
            }
        }
    }

    // 移除片段实例的函数
    public final void removeFragmentInstance(Object key) {
        // The cache entry is removed before the logging check, so removal happens whether or not
        // logging is enabled. The next getOrCreateFragment call for a route with this content key
        // invokes its factory again.
        VirtualFragment fragment = (VirtualFragment) this.fragmentCache.remove(key);
        LogUtils whatever = LogUtils.instance;
        byte depth = LogUtils.getConfig().depth;
        byte mark = LogUtils.getConfig().mark;
        // Returning here skips only the debug line, not the removal above.
        if (!LogUtils.getConfig().enabled) {
            return;
        }

        byte savedDepth;
        byte savedMark;
        synchronized (LogUtils.getConfig()) {
            savedDepth = LogUtils.getConfig().depth;
            savedMark = LogUtils.getConfig().mark;
        }

        LogUtils.getConfig().depth = depth;
        LogUtils.getConfig().mark = mark;
        try {
            LogUtils.debugWithTag("VirtualFragmentManager", "Removed fragment instance from cache for key: " + key + " instance: " + fragment);
        }
        finally {
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                    LogUtils.getConfig().depth = savedDepth;
                    LogUtils.getConfig().mark = savedMark;
                }
            }
        }
    }

    // 分发片段结果的函数
    public final void dispatchFragmentResults() {
        // Three steps run in order: an optional check that every result targets a route type
        // present in the stack, removal of results whose target type is absent, then lookup of the
        // result for the route at the top. An empty resultMap only logs.
        BaseChildViewMap map = this.resultMap;
        // An empty map returns after the debug line, with no stack or cache access.
        if (map.size == 0) {
            LogUtils whatever = LogUtils.instance;
            byte depth = LogUtils.getConfig().depth;
            byte mark = LogUtils.getConfig().mark;
            if (LogUtils.getConfig().enabled) {
                byte savedDepth;
                byte savedMark;
                synchronized (LogUtils.getConfig()) {
                    savedDepth = LogUtils.getConfig().depth;
                    savedMark = LogUtils.getConfig().mark;
                }

                LogUtils.getConfig().depth = depth;
                LogUtils.getConfig().mark = mark;
                try {
                    LogUtils.debugWithTag("VirtualFragmentManager", "No fragment results to dispatch.");
                }
                finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                            LogUtils.getConfig().depth = savedDepth;
                            LogUtils.getConfig().mark = savedMark;
                        }
                    }
                }
            }
        }
        else {
            // 校验结果表中每个结果的目标路由都在当前路由栈中
            if (FeatureFlags2.initialized) {
                // Runs only while FeatureFlags2.initialized is true. Because it comes before the
                // pruning pass, any result whose getTo() route type matches no route in the stack
                // throws AssertionError here. With the flag on, pruning therefore never finds an
                // entry to remove.
                int[] keys = map.keys;
                Object[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    int key = keys[index];
                                    FragmentResult result = (FragmentResult) values[index];
                                    SnapshotStateList stack = this.routeStack;
                                    // Each entry scans the whole stack, so the cost is the number
                                    // of entries times the stack size.
                                    int stackSize = stack.size();
                                    int position = 0;
                                    while (true) {
                                        // Reached only when no route in the stack has the result's
                                        // target type.
                                        if (position >= stackSize) {
                                            SnapshotStateList currentStack = this.routeStack;
                                            BaseChildViewMap resultsForMessage = this.resultMap;
                                            // The message lists every key in the map, not only the
                                            // failing one, separated by ", " in slot order.
                                            // Example: keys 3 and 7 produce "3, 7".
                                            StringBuilder sb = new StringBuilder("");
                                            int[] messageKeys = resultsForMessage.keys;
                                            Object[] messageValues = resultsForMessage.values;
                                            long[] messageMetadata = resultsForMessage.metadata;
                                            int lastMessageGroup = messageMetadata.length - 2;
                                            appendKeys: {
                                                if (lastMessageGroup >= 0) {
                                                    int messageGroup = 0;
                                                    int appended = 0;
                                                    while (true) {
                                                        long messageSlots = messageMetadata[messageGroup];
                                                        if ((~messageSlots << 7 & messageSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                                            int messageSlotCount = 8 - (~(messageGroup - lastMessageGroup) >>> 31);
                                                            for (int messageSlot = 0; messageSlot < messageSlotCount; messageSlot++) {
                                                                if ((messageSlots & 0xffL) < 128L) {
                                                                    int messageIndex = (messageGroup << 3) + messageSlot;
                                                                    int messageKey = messageKeys[messageIndex];
                                                                    Object messageValue = messageValues[messageIndex];
                                                                    if (appended == -1) {
                                                                        sb.append((CharSequence) "...");
                                                                        break appendKeys;
                                                                    }

                                                                    if (appended != 0) {
                                                                        sb.append((CharSequence) ", ");
                                                                    }

                                                                    FragmentResult messageResult = (FragmentResult) messageValue;
                                                                    sb.append((CharSequence) String.valueOf(messageKey));
                                                                    appended++;
                                                                }

                                                                messageSlots >>= 8;
                                                            }

                                                            if (messageSlotCount != 8) {
                                                                break;
                                                            }
                                                        }

                                                        if (messageGroup == lastMessageGroup) {
                                                            break;
                                                        }

                                                        messageGroup++;
                                                    }
                                                }

                                                sb.append((CharSequence) "");
                                            }

                                            String keysText = sb.toString();
                                            String message = "Fragment result map contains results for routes not in the current stack. Current stack: "
                                                    + currentStack + ", Result map keys: " + keysText;
                                            // AssertionError is an Error, so a caller's catch of
                                            // Exception does not intercept it.
                                            throw new AssertionError(message);
                                        }

                                        // Matching is by route type, not by equality, so any route
                                        // of the same type satisfies the check.
                                        if (((VirtualFragmentRoute) stack.get(position)).getRouteType() == result.getTo().getRouteType()) {
                                            break;
                                        }

                                        position++;
                                    }
                                }

                                slots >>= 8;
                            }

                            if (slotCount != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        group++;
                    }
                }
            }

            // 移除目标路由已不在栈中的结果
            ChildViewMap results = this.resultMap;
            // Entries are removed while the table is being walked. The markers for the current
            // group were already copied into slots, so removing the current index does not change
            // which slots the loop visits next.
            long[] resultMetadata = results.metadata;
            int lastResultGroup = resultMetadata.length - 2;
            if (lastResultGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = resultMetadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastResultGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                // The key is read but only the value's getTo() decides removal.
                                int key = results.keys[index];
                                FragmentResult result = (FragmentResult) results.values[index];
                                SnapshotStateList stack = this.routeStack;
                                int stackSize = stack.size();
                                int position = 0;
                                boolean inStack;
                                while (true) {
                                    // inStack becomes true at the first route whose type matches
                                    // the result's target type. It stays false when the scan
                                    // reaches the end of the stack.
                                    if (position < stackSize) {
                                        if (((VirtualFragmentRoute) stack.get(position)).getRouteType() != result.getTo().getRouteType()) {
                                            position++;
                                            continue;
                                        }
                                        inStack = true;
                                    } else {
                                        inStack = false;
                                    }
                                    break;
                                }

                                // When logging is enabled, the removal is logged with the current
                                // stack before it happens.
                                if (!inStack) {
                                    LogUtils whatever = LogUtils.instance;
                                    byte depth = LogUtils.getConfig().depth;
                                    byte mark = LogUtils.getConfig().mark;
                                    if (LogUtils.getConfig().enabled) {
                                        byte savedDepth;
                                        byte savedMark;
                                        synchronized (LogUtils.getConfig()) {
                                            savedDepth = LogUtils.getConfig().depth;
                                            savedMark = LogUtils.getConfig().mark;
                                        }

                                        LogUtils.getConfig().depth = depth;
                                        LogUtils.getConfig().mark = mark;
                                        try {
                                            LogUtils.printLog(new Object[]{"Removing fragment result for route " + result.getTo() + " not in stack. Current stack: " + this.routeStack}, 5, "VirtualFragmentManager");
                                        }
                                        finally {
                                            synchronized (LogUtils.getConfig()) {
                                                if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                                    LogUtils.getConfig().depth = savedDepth;
                                                    LogUtils.getConfig().mark = savedMark;
                                                }
                                            }
                                        }
                                    }
                                }

                                if (!inStack) {
                                    // Removes by slot index, taken from the same group and slot
                                    // arithmetic used to read the entry.
                                    results.removeAt(index);
                                }
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastResultGroup) {
                        break;
                    }

                    group++;
                }
            }

            // Results are looked up for the route at the top of the stack. An empty stack only
            // logs a warning.
            VirtualFragmentRoute currentRoute = (VirtualFragmentRoute) CollectionsKt.lastOrNull(this.routeStack);
            if (currentRoute == null) {
                LogUtils whatever = LogUtils.instance;
                byte depth = LogUtils.getConfig().depth;
                byte mark = LogUtils.getConfig().mark;
                if (LogUtils.getConfig().enabled) {
                    byte savedDepth;
                    byte savedMark;
                    synchronized (LogUtils.getConfig()) {
                        savedDepth = LogUtils.getConfig().depth;
                        savedMark = LogUtils.getConfig().mark;
                    }

                    LogUtils.getConfig().depth = depth;
                    LogUtils.getConfig().mark = mark;
                    try {
                        LogUtils.printLog(new Object[]{"Current fragment route stack is empty when trying to dispatch results."}, 5, "VirtualFragmentManager");
                    }
                    finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                LogUtils.getConfig().depth = savedDepth;
                                LogUtils.getConfig().mark = savedMark;
                            }
                        }
                    }
                }
            }
            else {
                // Looks up the fragment with the same content key getOrCreateFragment stores
                // under. A top route whose instance was never created, or was removed, gets the
                // not-found warning.
                Object contentKey = currentRoute.clazzContentKey();
                Object cached = this.fragmentCache.get(contentKey);
                VirtualFragment fragment;
                // instanceof also sends a null cache value to the not-found branch.
                if (cached instanceof VirtualFragment) {
                    fragment = (VirtualFragment) cached;
                } else {
                    fragment = null;
                }

                if (fragment == null) {
                    LogUtils whatever = LogUtils.instance;
                    byte depth = LogUtils.getConfig().depth;
                    byte mark = LogUtils.getConfig().mark;
                    if (LogUtils.getConfig().enabled) {
                        byte savedDepth;
                        byte savedMark;
                        synchronized (LogUtils.getConfig()) {
                            savedDepth = LogUtils.getConfig().depth;
                            savedMark = LogUtils.getConfig().mark;
                        }

                        LogUtils.getConfig().depth = depth;
                        LogUtils.getConfig().mark = mark;
                        try {
                            LogUtils.printLog(new Object[]{"Fragment instance for route " + currentRoute + " not found in cache when dispatching result."}, 5, "VirtualFragmentManager");
                        }
                        finally {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                    LogUtils.getConfig().depth = savedDepth;
                                    LogUtils.getConfig().mark = savedMark;
                                }
                            }
                        }
                    }
                }
                else if (fragment.navigator != null && fragment.activity != null && fragment.currentRoute != null) {
                    // Reached only when the fragment's navigator, activity and currentRoute are
                    // all non-null; otherwise the not-attached warning below is logged. The lookup
                    // uses the top route's type as the key. Example: a top route of type 4 reads
                    // the entry stored under key 4, even if another entry's getTo() also has type
                    // 4.
                    FragmentResult result = (FragmentResult) this.resultMap.get(currentRoute.getRouteType());
                    if (result != null) {
                        LogUtils whatever = LogUtils.instance;
                        byte depth = LogUtils.getConfig().depth;
                        byte mark = LogUtils.getConfig().mark;
                        if (LogUtils.getConfig().enabled) {
                            byte savedDepth;
                            byte savedMark;
                            synchronized (LogUtils.getConfig()) {
                                savedDepth = LogUtils.getConfig().depth;
                                savedMark = LogUtils.getConfig().mark;
                            }

                            LogUtils.getConfig().depth = depth;
                            LogUtils.getConfig().mark = mark;
                            try {
                                Object[] args = new Object[1];
                                args[0] = "Dispatching fragment result from " + result.getFrom() + " to " + result.getTo() + " with result: " + result.getResult();
                                LogUtils.debugWithTag("VirtualFragmentManager", args);
                            }
                            finally {
                                synchronized (LogUtils.getConfig()) {
                                    if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                        LogUtils.getConfig().depth = savedDepth;
                                        LogUtils.getConfig().mark = savedMark;
                                    }
                                }
                            }
                        }

                        // from and the result value are each checked with getClass, which throws
                        // NullPointerException for a null. The method then returns. It does not
                        // remove the entry from resultMap, so a later dispatch with the same top
                        // route type finds it again.
                        VirtualFragmentRoute from = result.getFrom();
                        VirtualFragmentResult fragmentResult = result.getResult();
                        from.getClass();
                        fragmentResult.getClass();
                        return;
                    }

                    // An attached fragment with no entry under its route type only gets a debug
                    // line.
                    LogUtils whatever = LogUtils.instance;
                    byte depth = LogUtils.getConfig().depth;
                    byte mark = LogUtils.getConfig().mark;
                    if (LogUtils.getConfig().enabled) {
                        byte savedDepth;
                        byte savedMark;
                        synchronized (LogUtils.getConfig()) {
                            savedDepth = LogUtils.getConfig().depth;
                            savedMark = LogUtils.getConfig().mark;
                        }

                        LogUtils.getConfig().depth = depth;
                        LogUtils.getConfig().mark = mark;
                        try {
                            LogUtils.debugWithTag("VirtualFragmentManager", "No fragment result to dispatch for current route: " + currentRoute);
                        }
                        finally {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                    LogUtils.getConfig().depth = savedDepth;
                                    LogUtils.getConfig().mark = savedMark;
                                }
                            }
                        }
                    }
                }
                else {
                    // The fragment is cached but not fully attached, so no lookup in resultMap is
                    // made.
                    LogUtils whatever = LogUtils.instance;
                    byte depth = LogUtils.getConfig().depth;
                    byte mark = LogUtils.getConfig().mark;
                    if (LogUtils.getConfig().enabled) {
                        byte savedDepth;
                        byte savedMark;
                        synchronized (LogUtils.getConfig()) {
                            savedDepth = LogUtils.getConfig().depth;
                            savedMark = LogUtils.getConfig().mark;
                        }

                        LogUtils.getConfig().depth = depth;
                        LogUtils.getConfig().mark = mark;
                        try {
                            LogUtils.printLog(new Object[]{"Fragment instance for route " + currentRoute + " is not attached when dispatching result."}, 5, "VirtualFragmentManager");
                        }
                        finally {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().depth == depth && LogUtils.getConfig().mark == mark) {
                                    LogUtils.getConfig().depth = savedDepth;
                                    LogUtils.getConfig().mark = savedMark;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // setup 方法，用于设置一些配置
    public final void setup(Function1 block) {
        // A new localManager is made on each call and shared by both holders: the ManagerScope
        // passed to block and the LambdaHandler stored afterwards.
        PlatformTextHelper localManager = new PlatformTextHelper((byte) 23);
        // block runs before setupBlock is replaced, so while block runs, setupBlock still holds
        // its previous value. If block throws, setupBlock is left unchanged.
        block.invoke(new ManagerScope(this.activity, this, this.pendingState, localManager));
        // A new empty LinkedHashMap is created on each call, so a repeated setup gives the new
        // handler no entries from earlier calls.
        LinkedHashMap map = new LinkedHashMap<>();
        this.setupBlock = new LambdaHandler(localManager, map, (byte) 19);
    }
}
