/*
 * A deferred click handler that passes the TutorialAllBean at a fixed index of a ScrollState2 to
 * TutorialListener.onItemClick; kind 0 and every other kind do the same thing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.TutorialAllBean;

public final class TutorialItemClickAction implements Function0 {
    public final byte kind;
    public final TutorialListener listener;
    public final ScrollState2 items;
    public final int position;

    public TutorialItemClickAction(TutorialListener listener, ScrollState2 list, int position, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.items = list;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        // The index is read when invoked, so the item passed is whatever the list holds there at
        // that moment; an element that is not a TutorialAllBean throws ClassCastException.
        int i = this.position;
        ScrollState2 list = this.items;
        TutorialListener listener = this.listener;
        switch (n) {
            case 0: {
                listener.onItemClick((TutorialAllBean) list.get(i));
                return unit;
            }
            default: {
                listener.onItemClick((TutorialAllBean) list.get(i));
                return unit;
            }
        }
    }
}
