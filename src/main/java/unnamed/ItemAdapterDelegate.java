package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface ItemAdapterDelegate {

    BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

    void convert(BaseViewHolder baseViewHolder, Object obj);

    int getLayoutId();

    int getType();

    boolean onChildClick(Object obj, View view, ViewActionFunction viewActionFunction);

    boolean onChildLongClick(MakeupItemAdapter makeupItemAdapter, View view, int i);

    void onViewAttachedToWindow(MakeupItemAdapter makeupItemAdapter, BaseViewHolder baseViewHolder);
}
