/*
 * Single-method interface for anything that can hand back a MediaSourceDelegate through getSource.
 */
package unnamed;

public interface Source6 {
    MediaSourceDelegate getSource();
}
