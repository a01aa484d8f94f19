/*
 * Model item that exposes an integer id and an ImageSource2 config.
 */
package unnamed;

public interface Identified extends ModelItem {
    ImageSource2 getConfig();

    int getId();
}
