package unnamed

/**
 * A state of the skin-tone page's detection (SkinToneEditor.detectionState), which
 * SkinToneDialogs.showDownloadState turns into its dialog: PendingState, DownloadFailed, or a result.
 */
interface DetectionPayload
