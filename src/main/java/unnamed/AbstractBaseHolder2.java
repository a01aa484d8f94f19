/*
 * Abstract type joining BaseHolder's inherited behaviour with the Holder interface, adding
 * nothing.
 */
package unnamed;

public abstract class AbstractBaseHolder2 extends BaseHolder implements Holder {
}
