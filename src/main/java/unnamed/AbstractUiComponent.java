/*
 * Abstract AbstractFlow subclass that also implements Keyed2 and adds no members.
 */
package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;

public abstract class AbstractUiComponent extends AbstractFlow implements Keyed2 {
}
