package unnamed

import android.app.Application

/**
 * A routed call between the app's modules. The components start their screens from the
 * application context kept here, which the start-up sets (RouteDispatcher reads the same value as
 * RouteRequest.application).
 */
class ExportRequest {
    companion object {
        @JvmStatic
        lateinit var appContext: Application
    }
}
