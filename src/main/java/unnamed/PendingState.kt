package unnamed

/** The skin detection is running (SkinDetectionSession.detect): SkinToneDialogs shows its waiting dialog. */
object PendingState : DetectionPayload
