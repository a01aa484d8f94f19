/*
 * Combines value reading and child access with a title, a style and details.
 */
package unnamed;

public interface SourceInfo extends ValueReader, ChildAccessor {
    String getTitle();

    SerializerHolder3 getStyle();

    SourceDetails getDetails();
}
