/*
 * Holds static list and iterator helpers, a compare-and-set loop, and frame rendering passed on to
 * a RenderDelegate that each instance owns. The five sentinel objects differ only by identity, so
 * each one can mark a distinct state when compared with ==. The list helpers return views or
 * copies and never change their input.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class SkinToneDialogs {

    public static final Object sentinelB = new Object();

    public static final Object sentinelC = new Object();

    public static final Object sentinelD = new Object();

    public static final Object sentinelE = new Object();

    public static final Object sentinelF = new Object();

    public final RenderDelegate renderer = new RenderDelegate();

    // The download and detection dialogs (actionButton, buttonDivider, downloadFailedDialog,
    // downloadFailedContent, downloadingDialog, downloadingContent, pendingDialog, showDownloadState)
    // are in SkinToneDownloadDialogs.java, the skin-tone page's dialogs.

    public static ArrayList drain(Iterator it) {
        // Copies whatever the iterator has left into a new list, in order. An exhausted iterator
        // gives an empty list.
        ArrayList arrayList = new ArrayList();
        // Throws at once on a null iterator, before any element is read.
        it.getClass();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * Returns a reversed view. A ReversedListView is unwrapped to its forward list, so reversing
     * twice gives back the source. Random-access sources get a view that keeps index access.
     */
    public static List asReadOnlyList(List list) {
        if (list instanceof ReversibleList) {
            return ((ReversibleList) list).reverse();
        }
        if (list instanceof ReversedListView) {
            return ((ReversedListView) list).forwardList;
        }
        if (list instanceof RandomAccess) {
            return new RandomAccessReversedListView(list);
        }
        return new ReversedListView(list);
    }

    public static AbstractList mapList(List list, ElementMapper mapper) {
        // Picks the wrapper by whether the source is RandomAccess. A LinkedList, for example, gets
        // the sequential form.
        return list instanceof RandomAccess ? new MappedRandomAccessList(list, mapper) : new MappedSequentialList(list, mapper);
    }

    // Keeps retrying the compare-and-set while the field still holds the expected value.
    public static boolean casRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicHolder thisRef, Object expect, Object update) {
        // Returns true once the swap succeeds. It returns false as soon as the field holds any
        // value not identical (==) to expect, because another writer got there first.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(thisRef, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(thisRef) == expect || atomicReferenceFieldUpdater.get(thisRef) == expect);
        return false;
    }

    public final void renderFrame(ExecutionContext executionContext, OutputSink outputSink, OperationState operationState, ItemLookup itemLookup) {
        // Every frame goes through this instance's single renderer, so any state that
        // RenderDelegate keeps carries over between frames.
        this.renderer.render(executionContext, outputSink, operationState, itemLookup);
    }
}
