package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The portrait navigation bar's views: its list inside a rounded container (topBar), the list
 * itself (bottomBar), and the entry shown beside it (extraItem, when the data helper has one).
 */
public final class NavigationLayout {
    public final Context context;
    public final NavigationStyle style;
    public final DrawEnvironment environment;
    public final RecyclerView recyclerView;
    public final FrameLayout container;
    public final View topBar;
    public final View bottomBar;
    public NavigationHelper helper;
    public ExtraNavigationItem extraItem;

    public NavigationLayout(Context context, NavigationStyle style, DrawEnvironment environment) {
        this.context = context;
        this.style = style;
        this.environment = environment;
        this.recyclerView = new RecyclerView(context);
        this.container = new FrameLayout(context);
        this.topBar = container;
        this.bottomBar = recyclerView;
    }

    /** The view of the entry shown beside the list, or null when there is none. */
    public final View extraView() {
        ExtraNavigationItem item = this.extraItem;
        return item != null ? item.getOrCreateViewHolder().itemView : null;
    }

    /** The padding as margins, in pixels, for the layout direction of the bar. */
    public final void applyPadding(LinearLayout.LayoutParams params, PaddingValues padding) {
        DensityDelegate6 density = environment.density;
        params.setMarginStart(density.dpToRoundedPx(NavigationDraw.startPadding(padding, environment.layoutDirection)));
        params.topMargin = density.dpToRoundedPx(NavigationDraw.topPadding(padding));
        params.setMarginEnd(density.dpToRoundedPx(NavigationDraw.endPadding(padding, environment.layoutDirection)));
        params.bottomMargin = density.dpToRoundedPx(NavigationDraw.bottomPadding(padding));
    }
}
