package unnamed

/**
 * What SkinToneEditor.runDetectionLoop hands the detection session for its segmentation task
 * (SkinSegmentationTask's pipeline, model, options and log switch). No skin pipeline exists in the tree
 * and the task never reads it: SkinModelPreparation gives null.
 */
class DetectionConfig(
    val pipeline: ModelPipeline?,
    val model: ModelAsset,
    val options: SegmentationOptions,
    val verbose: Boolean,
)
