package unnamed;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;

/**
 * The one-key style in use (nowhere; BeautifyStyleViewModel implements it, BeautyRenderer takes it
 * as its GpuRequest, the apply coroutine reads it as StyleSource): one thing under three names.
 */
public interface StyleParameterSource {
    StyleParameter getStyleParameter();
}
