package unnamed;

import android.view.View;

import com.ralbenex.body.databinding.IncludeHeadBinding;

/**
 * The body screen's head close button (IncludeHeadBindingImpl, kind 6): the view model is read at
 * click time and handles it as the back press (an open tool first, then the exit ask).
 */
public final class HeadClickListener implements View.OnClickListener {
    public final IncludeHeadBinding binding;
    public final byte kind;

    public HeadClickListener(IncludeHeadBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BodyBeautifyFragment7 viewModel = binding.mViewModel;
        if (viewModel != null) {
            viewModel.isRootFragment();
        }
    }
}
