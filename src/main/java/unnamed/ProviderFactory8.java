/*
 * Factory contract producing a FactoryProduct from a FactoryPair, extending BaseFactory.
 */
package unnamed;

public interface ProviderFactory8 extends BaseFactory {

    FactoryProduct create(FactoryPair factoryPair);

}
