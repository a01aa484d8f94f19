package unnamed

import com.ralbenex.telsatec.impl.TelsaTecConfigLoader

/**
 * The config loader that the application start makes, whose stored bean gives the file server's
 * base url. Moved out of the merged ExportHelper (it was its retouchService).
 */
object ConfigLoaderHolder {
    @JvmField
    var loader: TelsaTecConfigLoader? = null
}
