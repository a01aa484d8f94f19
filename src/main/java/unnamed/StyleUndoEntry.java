package unnamed;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;

/** A one-key undo step: the style in use before a new one was chosen (BeautifyStyleViewModel.selectItem). */
public final class StyleUndoEntry {
    public StyleParameter styleParameter;
}
