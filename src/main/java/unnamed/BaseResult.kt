package unnamed

/**
 * A remote fetch's result (CacheRemoteMediator.fetchRemoteData; the mediators return
 * Success(list)): the fetched data.
 */
open class BaseResult<out T>(val data: T)

class Success<out T>(data: T) : BaseResult<T>(data)
