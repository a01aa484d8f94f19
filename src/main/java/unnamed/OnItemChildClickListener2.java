package unnamed;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 點擊事件監聽器
 */
public interface OnItemChildClickListener2 extends OnItemClickListener {

    /**
     * @param view  The view that was clicked
     * @param item  The data item associated with the clicked view
     */
    void onItemChildClick(View view, Object item);
}
