/*
 * Toggles a tree row open or closed on click and tracks the state in an isexpand view tag. With no
 * tag yet, it marks the arrow as expanded and has the TreeAdapter add the children. Later clicks
 * alternate between adding them again and removing every container view whose hierarchy tag is at
 * least depth, and the arrow icon is swapped each time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zalnero.removal.R;

import java.util.List;

public final class ExpandClickListener implements View.OnClickListener {
    public final TreeAdapter tree;
    public final TextView arrow;
    public final int depth;
    public final List children;

    public ExpandClickListener(TreeAdapter tree, TextView arrow, int depth, List children) {
        this.tree = tree;
        this.arrow = arrow;
        this.depth = depth;
        this.children = children;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag(R.id.isexpand) == null) {
            arrow.setTag(R.id.isexpand, true);
            tree.expand(children, depth, arrow);
            arrow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0, 0, 0);
            return;
        }
        var isExpand = (boolean) v.getTag(R.id.isexpand);
        if (isExpand) {
            arrow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
            // Walks the container backwards so that removing a view does not shift the indices
            // still to be visited; views with no hierarchy tag always stay.
            for (var i = (tree.container.getChildCount() - 1); i >= 0; i--) {
                var temp = tree.container.getChildAt(i);
                if (temp.getTag(R.id.hierarchy) != null) {
                    var tag = (int) temp.getTag(R.id.hierarchy);
                    if (tag >= depth) {
                        tree.container.removeView(temp);
                    }
                }
            }
        } else {
            tree.expand(children, depth, arrow);
            arrow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0, 0, 0);
        }
        // Stores the flipped state so the next click takes the other branch; a collapse at depth
        // 2, for example, also drops rows tagged 3 and deeper.
        v.setTag(R.id.isexpand, !isExpand);
    }
}
