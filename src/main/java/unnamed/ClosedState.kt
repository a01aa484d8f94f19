package unnamed

/** The skin-tone page's detection state once its model download is cancelled (SkinToneEditor.onModelDownloadCancel): no dialog. */
object ClosedState : DetectionPayload
