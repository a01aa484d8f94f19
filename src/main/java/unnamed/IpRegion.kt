package unnamed

/**
 * Stand-in for the IP-region lookup (the maker's server behind IpRegionApi, not rebuilt): no
 * region is known here, so the country is empty, which callers read as unknown.
 */
object IpRegion {

    /** The two-letter country of the device's IP; empty when unknown. */
    @JvmStatic
    fun getCountry2(): String = ""
}
