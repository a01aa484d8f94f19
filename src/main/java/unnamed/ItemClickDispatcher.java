/*
 * Item-click listener whose mode byte chooses one of two behaviors over two untyped objects. Mode
 * 0 treats the objects as DialogParams and DialogHolder and forwards the clicked position to a
 * dialog click listener. Any other mode treats the second object as a MaterialCalendarGridView,
 * checks the position against its adapter, then validates and selects the clicked date, notifies
 * the selection listeners and refreshes the views.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Iterator;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final byte mode;

    public final Object first;
    public final Object second;

    public ItemClickDispatcher(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        byte b = this.mode;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (b) {
            case 0: {
                DialogParams dialogParams = (DialogParams) obj;
                DialogInterface.OnClickListener listener = dialogParams.listener;
                listener.onClick(((DialogHolder) obj2).dialog, i);
                // When keepOpen is set, the dialog stays on screen after the listener has run;
                // otherwise it is dismissed.
                if (!dialogParams.keepOpen) {
                    ((DialogHolder) obj2).dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                com.google.android.material.datepicker.k adapter = ((MaterialCalendarGridView) obj2).a();
                // Positions outside the span from the adapter's c() to its f(), both ends
                // included, are ignored; with 3 and 33, position 2 does nothing.
                if (i >= adapter.c() && i <= adapter.f()) {
                    com.google.android.material.datepicker.f dayListener =
                            ((com.google.android.material.datepicker.l) obj).d;
                    long longValue = ((MaterialCalendarGridView) obj2).a().getItem(i);
                    com.google.android.material.datepicker.i calendar = dayListener.a;
                    // A date that the validator rejects changes nothing: there is no selection, no
                    // notification and no refresh.
                    if (calendar.d.getDateValidator().isValid(longValue)) {
                        calendar.c.select(longValue);
                        Iterator iterator = calendar.a.iterator();
                        while (iterator.hasNext()) {
                            ((DateSelectListener) iterator.next()).onSelectionChanged(calendar.c.getSelection());
                        }
                        calendar.j_2.getAdapter().notifyDataSetChanged();
                        RecyclerView recyclerView = calendar.i;
                        // When no RecyclerView is present, only the first adapter is refreshed.
                        if (recyclerView == null) {
                            return;
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
