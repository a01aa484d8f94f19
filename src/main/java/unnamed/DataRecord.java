/*
 * Read-only accessors for a record's URI, title, time span, namespace, score and indexed
 * PropertyProto items.
 */
package unnamed;

public interface DataRecord {

    String getUri();

    String getTitle();

    long getStartTime();

    long getEndTime();

    int getCount();

    PropertyProto getItem(int index);

    String getNamespace();

    int getScore();

}
