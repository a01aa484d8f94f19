package unnamed;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;

/**
 * Hands a prepared photo fix content to the fragment's view (moved out of DispatchTask6, its
 * type 5): the view shows it, the ad banner slot is released and the content's listener is told.
 */
public final class ShowContentTask implements Runnable {
    public final ImageFixFragment target;
    public final ImageFixContent argument;

    public ShowContentTask(ImageFixFragment target, ImageFixContent argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ImageFixFragment fragment = this.target;
        ImageFixContent imageFixContent1 = this.argument;

        ((FragmentNewImageFixBinding)fragment.getBinding()).photoFixView.setImageContent(imageFixContent1);
        ((FragmentNewImageFixBinding)fragment.getBinding()).adBannerView.release();
        ImageFixContent.notifyContentChanged(imageFixContent1);
    }
}
