package unnamed

/**
 * An option handed on with a purchase (an offer or a plan of the product).
 */
interface ProductOption
