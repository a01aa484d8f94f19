package unnamed

/**
 * The option UserSession.purchase hands on with a product: the app's own id (tun_id) of it.
 */
class ProductOptionImpl(val tunId: Int) : ProductOption
