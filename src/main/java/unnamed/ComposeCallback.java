package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * The two lazy values of a body editor (BaseComposeEditor): tag 0 the lifecycle owner its
 * observers and tasks run under, the one of the editor's screen view (the fragment's view
 * lifecycle), else its activity; tag 1 its loading dialog, which it dismisses when detached.
 */
public final class ComposeCallback implements Function0<Object> {
    private final BaseComposeEditor editor;
    private final byte tag;

    public ComposeCallback(BaseComposeEditor editor, byte tag) {
        this.editor = editor;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 0) {
            View root = editor.parentHolder.getRoot();
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(root);
            return owner != null ? owner : editor.getActivity();
        }
        return new LoadingDialog(editor.getContext());
    }
}
