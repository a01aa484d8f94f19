package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The end of the expanded grid's fade-in: the grid is left fully shown. */
public final class PopupRevealEnd implements Runnable {
    public final RecyclerView recyclerView;

    public PopupRevealEnd(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.setAlpha(1.0f);
    }
}
