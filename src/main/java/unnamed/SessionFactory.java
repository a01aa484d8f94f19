/*
 * Creates a Response2 session from a ClassId2 token and an AnnotationWrapper tag.
 */
package unnamed;

public interface SessionFactory {
    Response2 createSession(ClassId2 classToken, AnnotationWrapper tag);
}
