package unnamed

/** How a ModelSource's path is read (SkinColorSegmenter.segment): an asset path, or a file loaded into a buffer. */
enum class ModelPathType {
    ASSET_PATH,
    FILE_PATH
}
