/*
 * Maps a ClassId2 to ClassData through createCall.
 */
package unnamed;

public interface RequestMapper {
    ClassData createCall(ClassId2 classId);
}
