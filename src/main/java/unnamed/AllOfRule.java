/*
 * Combines a list of child rules as a logical AND: a renderer matches only when every child
 * matches, and both collection calls are forwarded to each child in list order. The description
 * passed at construction is what toString reports.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AllOfRule implements NodeRule {
    public final List children;
    public final String description;

    public AllOfRule(List list, String str) {
        this.children = list;
        this.description = str;
        list.size();
        CollectionsKt.toSet(list).size();
    }

    @Override
    public final boolean matches(ComposeRenderer composeRenderer) {
        composeRenderer.getClass();
        List list = this.children;
        // An empty child list matches and returns true; otherwise the loop stops at the first
        // child that DensityFactory.test rejects, so later children are not evaluated.
        if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!DensityFactory.test((NodeRule) it.next(), composeRenderer)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectInto(ComposeRenderer composeRenderer, ArrayList arrayList) {
        composeRenderer.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((NodeRule) it.next()).collectInto(composeRenderer, arrayList);
        }
    }

    @Override
    public final Collection collectAll(ComposeRenderer composeRenderer, Function1 function1) {
        composeRenderer.getClass();
        // Results are merged into a HashSet, so an item reported by two children appears once and
        // the children's order is lost.
        Collection hashSet = new HashSet();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((NodeRule) it.next()).collectAll(composeRenderer, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
