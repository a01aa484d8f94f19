package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.SuperTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnero.removal.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * A row of the body editor's function list (BodyBeautifyAdapter.create), shaped as the eraser's
 * EraserControllerBinder: a function's name and icon (its ViewConfig) in item_body_beautify_ctl,
 * the landscape row for type 1. A click goes on to the list's listener, the body fragment.
 */
public final class DelegateItem implements ItemAdapterDelegate {
    public final int type;

    public DelegateItem(int type) {
        this.type = type;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_body_beautify_ctl_landscape : R.layout.item_body_beautify_ctl;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(Objects.requireNonNull(view));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ViewConfig config = (ViewConfig) obj;
        SuperTextView item = (SuperTextView) holder.getView(R.id.item);
        item.setText(config.getNameRes());
        item.setTopDrawable(config.getIconRes());
        holder.getView(R.id.tag).setVisibility(View.GONE);
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final int getSpanSize() {
        // As the eraser's rows: one span in the type-3 grid, two otherwise.
        return type == 3 ? 1 : 2;
    }

    @Override
    public final boolean onItemLongClick(Object obj, View view, Function0 function0) {
        return false;
    }

    @Override
    public final boolean onItemClick(MakeupItemAdapter adapter, View view, int position) {
        // A fast repeat tap is taken here; any other goes on to the fragment.
        return BaseActivity.isQuickTap();
    }

    @Override
    public final void onViewRecycled(MakeupItemAdapter adapter, BaseViewHolder holder) {
    }
}
