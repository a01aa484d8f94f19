package unnamed

/**
 * One module's routing component, chosen by kind (0 to 8). Its requests are served by the merged
 * RouteDispatcher of the same kind, which is not built: the screens it opens (PhotoEraserActivity,
 * AIArtistActivity …) and RouteRequest, RouteResult, ResultDispatcher are not in the app.
 */
class StartupTask(val kind: Int)
