package unnamed

/**
 * The store a build is distributed through (the channel of the remote config request), named as
 * the start-up names the channels in AdsShowUtil.channel.
 */
enum class AppStore {
    GOOGLE, UMENG, QQ, XIAOMI, FLYME, OPPO, HUAWEI, VIVO, SAMSUNG, COOLAPK, HONOR;

    companion object {
        /** Any name not listed, including null, is GOOGLE, as the start-up maps unknown ids. */
        @JvmStatic
        fun fromChannel(channel: String?): AppStore =
            entries.firstOrNull { it.name.equals(channel, ignoreCase = true) } ?: GOOGLE
    }
}
