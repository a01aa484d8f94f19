package unnamed

/**
 * A state of the skin-tone page's detection (SkinToneEditor.detectionState), which
 * SkinToneDownloadDialogs.showDownloadState turns into its dialog: DownloadProgress (the model's
 * download), PendingState, DownloadFailed, or none: DetectionIdle, ClosedState, a result.
 */
interface DetectionPayload
