package unnamed

import com.tencent.mmkv.MMKV

/**
 * The hair segmentation service's address (its callers are HairStackDetector.detectHair
 * and SplitApi's client): the setting [HOST_KEY], this machine by default.
 */
object SegmentEndpoint {
    const val HOST_KEY = "HAIR_SEGMENT_HOST"

    @JvmStatic
    val DEFAULT: String
        get() = MMKV.defaultMMKV().decodeString(HOST_KEY, "http://localhost:38000/")!!
}
