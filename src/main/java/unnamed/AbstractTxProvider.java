/*
 * Abstract base for TxProvider implementations; it adds no state or behavior.
 */
package unnamed;

public abstract class AbstractTxProvider implements TxProvider {
}
