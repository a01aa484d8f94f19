package unnamed;

import android.view.View;

/** Takes clicks on a compact ScaffoldStatusLayout, so they don't reach the views below it. */
public final class ConsumeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
