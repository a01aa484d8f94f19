/*
 * Declares a factory that builds a ProvidedValue from a DataSourceProvider.
 */
package unnamed;

public interface Provider4 {
     ProvidedValue create(DataSourceProvider source);

     @Override
     int hashCode();
}
