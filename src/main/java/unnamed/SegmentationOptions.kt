package unnamed

/** The skin segmentation's options (SkinSegmentationTask): the longest side it segments at, 0 for the full size. */
class SegmentationOptions(val maxSide: Int)
