package unnamed

/** The skin-tone page's detection state when no detection or model download is under way (SkinToneEditor.detectionState). */
object DetectionIdle : DetectionPayload
