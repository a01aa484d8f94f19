/*
 * Single-method interface for objects that hand out a DataSourceContract through getStyle.
 */
package unnamed;

public interface StyleProvider {
    DataSourceContract getStyle();
}
