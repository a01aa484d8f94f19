/*
 * Adapter delegate for eraser tool items whose $workId serves as its type. It picks the portrait
 * or landscape layout, stretches views to full width for type 2, sets the grid span size, binds
 * the title, icon and tag, and filters taps through a quick-tap guard. For type 0 it also records
 * the bound item view on the ToolItem as its anchor in convert and clears that anchor in
 * onViewRecycled, calling onAnchorBound after each change.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.SuperTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnero.removal.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class EraserControllerBinder implements ItemAdapterDelegate {
    /**
     * The delegate's type, returned by getType and used for span size and item width; the int
     * passed to the constructor is truncated to a byte.
     */
    public final byte $workId;

    public EraserControllerBinder(int i) {
        this.$workId = (byte) i;
    }

    @Override // unnamed.ItemAdapterDelegate
    public final boolean onItemClick(MakeupItemAdapter adapter, View view, int i) {
        ToolItem itemOrNull = (ToolItem) adapter.getItemOrNull(i);
        if (itemOrNull != null) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            // A quick tap is reported as handled (true) so nothing else reacts. Otherwise enabled
            // items are redrawn, and false is returned.
            if (companion.isQuickTap()) {
                return true;
            }
            if (itemOrNull.isEnabled()) {
                adapter.notifyItemChanged(i);
            }
        }
        return false;
    }

    @Override // unnamed.ItemAdapterDelegate
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ToolItem out = (ToolItem) obj;
        SuperTextView superTextView = (SuperTextView) baseViewHolder.getView(R.id.item_view);
        superTextView.setText(out.title);
        superTextView.setTopDrawable(out.topDrawable);
        superTextView.setSelected(false);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.tag);
        // A custom tag drawable takes precedence over the VIP badge. With neither, the tag view is
        // GONE, so it takes no space.
        if (out.hasCustomTag) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable((Drawable) out.tagDrawable.getValue());
        } else if (out.isVip) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_tag_vip);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (out.getType() != 0) {
            return;
        }
        View anchorView = baseViewHolder.itemView;
        // Logs the previous anchor and whether it equals this view before replacing it.
        LogUtils.log(new Object[]{"bindAnchorView", out.anchorView, anchorView, Objects.equals(out.anchorView, anchorView)});
        out.anchorView = anchorView;
        out.onAnchorBound();
    }

    @Override // unnamed.ItemAdapterDelegate
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        int i2;
        // View type 1 selects the landscape layout, and every other value uses the portrait one.
        if (i == 1) {
            i2 = R.layout.item_photo_eraser_controller_landscape;
        } else {
            i2 = R.layout.item_photo_eraser_controller;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(i2, parent, false);
        // getType() is this delegate's $workId, not the view type argument. Type 2 stretches the
        // item to MATCH_PARENT width.
        if (getType() == 2) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = -1;
            }
        }

        return new BaseViewHolder(Objects.requireNonNull(view));
    }

    @Override // unnamed.ItemAdapterDelegate
    public final boolean onItemLongClick(Object obj, View view, Function0 function0) {
        ToolItem out = (ToolItem) obj;
        BaseActivity.Companion companion = BaseActivity.Companion;
        if (companion.isQuickTap()) {
            return true;
        }
        // function0 runs only for enabled items and only when the tap is not a quick tap.
        if (out.isEnabled()) {
            function0.invoke();
        }
        return false;
    }

    @Override // unnamed.ItemAdapterDelegate
    public final void onViewRecycled(MakeupItemAdapter adapter, BaseViewHolder holder) {
        ToolItem out = (ToolItem) adapter.getItemOrNull(holder.getAbsoluteAdapterPosition());
        // Clears the anchor only if it still points at this recycled view, so an item already
        // rebound to another view keeps its anchor.
        if (out != null && out.getType() == 0 && out.anchorView == holder.itemView) {
            out.anchorView = null;
            out.onAnchorBound();
        }
    }

    @Override // unnamed.ItemAdapterDelegate
    public final int getSpanSize() {
        // Type 3 items fill one span, and all other types fill two.
        if (getType() == 3) {
            return 1;
        }
        return 2;
    }

    @Override // unnamed.ItemAdapterDelegate
    public int getType() {
        return this.$workId;
    }
}
