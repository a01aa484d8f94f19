/*
 * A mutable tree node that records its depth, argument list, parent, sibling, variance kind and
 * one Projection per entry returned by TypeParamSource.getAll(). The classifier must be assigned
 * before getClassifier, equals or hashCode run, because they all read it through a check that
 * throws while it is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ClassifierNode {

    public final ArrayList arguments;
    public ComparePanels classifier;
    public int depth;
    public Variance kind;
    public ClassifierNode parent;

    public final ArrayList projections;
    public ClassifierNode sibling;

    /**
     * depth is the only input. projections gets one new Projection for each item from
     * TypeParamSource.getAll(), in a list presized from that iterable.
     */
    public ClassifierNode(int i) {
        this.depth = i;
        this.arguments = new ArrayList(0);
        TypeParam.Companion.getClass();
        Iterable iterable = (Iterable) TypeParamSource.getAll();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (TypeParam typeParam : (Iterable<TypeParam>) iterable) {
            ((TypeParamOwner) typeParam).getClass();
            arrayList.add(new Projection());
        }
        this.projections = arrayList;
    }

    public final ComparePanels getClassifier() {
        ComparePanels comparePanels = this.classifier;
        if (comparePanels != null) {
            return comparePanels;
        }
        Intrinsics.throwUninitializedPropertyAccessException("classifier");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            // Equality needs the exact same class, so a subclass instance never matches.
            if (ClassifierNode.class.equals(cls)) {
                obj.getClass();
                ClassifierNode other = (ClassifierNode) obj;
                // parent and sibling are compared through their own equals, so equality walks
                // recursively up the parent chain and along the sibling chain.
                if (this.depth == other.depth && getClassifier().equals(other.getClassifier()) && Intrinsics.areEqual(this.arguments, other.arguments) && Intrinsics.areEqual(this.sibling, other.sibling) && Intrinsics.areEqual(this.parent, other.parent) && Intrinsics.areEqual(this.kind, other.kind) && Intrinsics.areEqual(this.projections, other.projections)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only depth, classifier and arguments, which equals also compares, so equal
        // nodes still hash alike. For example, depth 2, classifier hash 10 and arguments hash 1
        // give ((62 + 10) * 31) + 1 = 2233.
        return this.arguments.hashCode() + ((getClassifier().hashCode() + (this.depth * 31)) * 31);
    }
}
