/*
 * Walks upward from the source's root view, recording for each ancestor a Bundle with the parent's
 * class name and the child's index within it, nearest parent first. The list is then packaged with
 * the source's context and the ad size from its config into a ViewHierarchyResult.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzr;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ViewHierarchyCallable implements Callable {
    public final ViewHierarchySource source;

    public ViewHierarchyCallable(ViewHierarchySource viewHierarchySource) {
        this.source = viewHierarchySource;
    }

    @Override
    public final Object call() {
        ArrayList arrayList = new ArrayList();
        ViewHierarchySource viewHierarchySource = this.source;
        ViewParent parent;
        // The root is cast to ViewGroup, so it must be one or null, and a null root gives an empty
        // list. The walk stops at a null parent, or after recording a parent that is not a View.
        for (View view = (ViewGroup) viewHierarchySource.root; view != null; view = (View) parent) {
            parent = view.getParent();
            if (parent == null) {
                break;
            }
            // The index is -1 when the parent is not a ViewGroup. For a root at position 2 inside
            // a LinearLayout, the entry has type android.widget.LinearLayout and index_of_child 2.
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", index);
            arrayList.add(bundle);
            if (!(parent instanceof View)) {
                break;
            }
        }
        AdRequestConfiguration config = (AdRequestConfiguration) viewHierarchySource.config;
        Context context = (Context) viewHierarchySource.context;
        zzr adSize = config.adSize;
        return new ViewHierarchyResult(context, adSize, arrayList, (byte) 0);
    }
}
