/*
 * Packs many unrelated one-argument lambdas into one Function1 and picks one by kind. Each case
 * casts its argument to the type it expects, so a kind paired with the wrong argument type throws
 * ClassCastException. Cases either compute a value from the argument, return a constant, or run a
 * side effect and return Unit. Any kind without its own case falls through to the default, which
 * reads ValueHolder.b.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;

import com.ralbenex.database.bean.collection.CollectionBean;

import java.util.Iterator;

public final class DispatchLambda4 implements Function1 {
    public final byte kind;

    /**
     * kind 0 to 28 have their own cases. Every other value uses the default branch.
     */
    public DispatchLambda4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // keeps only the upper 32 bits, the lower half becomes zero
                long packed = (long) (int) (((SizeValue) p0).a >> 32) << 32;
                return new SizeValue(packed);
            }

            case 1: {
                // Same as case 0. For example, a packed value with upper half 10 and lower half 5
                // becomes one with upper half 10 and lower half 0.
                long packed = (long) (int) (((SizeValue) p0).a >> 32) << 32;
                return new SizeValue(packed);
            }

            case 2: {
                TimelineItem timelineItem = (TimelineItem) p0;
                timelineItem.getClass();
                // Returns the rank as a decimal string rather than a number.
                return String.valueOf(MainContent.enumToRank(timelineItem));
            }

            case 3:
                return Boolean.TRUE;

            case 4:
                GraphicsLayerDraw.l((DrawScope2) p0);
                return unit;

            case 5: {
                DrawScope2 scope = (DrawScope2) p0;
                PrefKey[] keys = GraphicsLayerDraw.a;
                scope.b(PreferenceKeys.y, unit);
                return unit;
            }
            case 6: {
                LazyValue2 lazy = CleanupKt.a;
                CleanupKt.b();
                return unit;
            }
            case 7:
                return "default";
            case 8: {
                ParagraphInfo info = (ParagraphInfo) p0;
                return ColorUtils.l(info.startIndex, "[", info.startLineIndex, ", ", ")");
            }
            case 9: {
                CollectionBean bean = (CollectionBean) p0;
                return bean.getCollectionKey();
            }
            case 10: {
                LazyValue2 lazy = CleanupKt.a;
                CleanupKt.b();
                return unit;
            }
            case 11: {
                SingletonBase singleton = (SingletonBase) p0;
                return new DelegatingWrapper4(WrapperFactory.a(singleton));
            }
            case 12:
                return new ForwardingWrapper(WrapperFactory.a((SingletonBase) p0));
            case 13: {
                Context context = (Context) p0;
                context.getClass();
                // Unwraps exactly one level of ContextWrapper. A Context that is not a wrapper
                // yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 14: {
                Sortable sortable = (Sortable) p0;
                sortable.getClass();
                return sortable.b.a;
            }
            case 15: {
                Sortable sortable = (Sortable) p0;
                sortable.getClass();
                LinkedSortable linked = sortable.c;
                // Returns the link only when its f.b equals this sortable's b.a. Otherwise, or
                // when there is no link, it returns null. Case 16 is identical.
                return linked != null && linked.f.b == sortable.b.a ? linked : null;
            }
            case 16: {
                Sortable sortable = (Sortable) p0;
                sortable.getClass();
                LinkedSortable linked = sortable.c;
                return linked != null && linked.f.b == sortable.b.a ? linked : null;
            }
            case 17: {
                VisitFlags flags = (VisitFlags) p0;
                flags.getClass();
                // Sets flag c on the argument as its only effect.
                flags.c = true;
                return unit;
            }
            case 18: {
                Sortable sortable = (Sortable) p0;
                sortable.getClass();
                return sortable.c;
            }

            case 19: {
                SceneSource sceneSrc = (SceneSource) p0;
                return new AnimatedSceneKey(sceneSrc);
            }
            case 20: {
                Curve3 it = (Curve3) p0;
                // The argument is not read. The result matches case 21, built from the same two
                // values derived from ComposeNode.l(700, 0, null, 6).
                return new ImageSlot(Dimension.f(ComposeNode.l(700, 0, null, 6), 2), Dimension.g(ComposeNode.l(700, 0, null, 6), 2), null, 12);
            }
            case 21:
                return new ImageSlot(Dimension.f(ComposeNode.l(700, 0, null, 6), 2), Dimension.g(ComposeNode.l(700, 0, null, 6), 2), null, 12);
            case 22:
                return unit;
            case 23: {
                Object node = null;
                Sortable sortable = (Sortable) p0;
                sortable.getClass();
                // Sortables that are not LinkedSortable give null.
                if (sortable instanceof LinkedSortable) {
                    SortableState sortableState = ((LinkedSortable) sortable).f;
                    node = sortableState.l(sortableState.b);
                }

                return node;
            }
            case 24: {
                Sortable root = ((ItemPair) ((Curve3) p0).a()).b;
                root.getClass();
                SortableGroup group = (SortableGroup) root;
                int e = Sortable.e;

                for (Iterator iterator = SaveScreenComposables.toFlow(group).iterator(); iterator.hasNext();) {
                    Sortable child = (Sortable) iterator.next();
                }

                // Returns null whatever the group contains.
                return null;
            }
            case 25:
                return ((ItemPair)p0).f;
            case 26: {
                VisitFlags flags = (VisitFlags) p0;
                flags.getClass();
                flags.b = true;
                return unit;
            }
            case 27:
                return "MaterialInterface";
            case 28:
                return "empty";
            default:
                return ((ValueHolder)p0).b;
        }
    }
}
