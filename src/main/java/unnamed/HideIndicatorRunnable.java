package unnamed;

import android.view.View;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

/**
 * The body screen's delayed hide of its card text (kind 0): the skin editor shows the card when a
 * render finds no face and posts this to hide it again 5 s later. Its one caller is
 * BeautySkinController.
 */
public final class HideIndicatorRunnable implements Runnable {
    public final FragmentBodyBeautifyBinding binding;
    public final byte kind;

    public HideIndicatorRunnable(FragmentBodyBeautifyBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.cardTextView.setVisibility(View.GONE);
    }
}
