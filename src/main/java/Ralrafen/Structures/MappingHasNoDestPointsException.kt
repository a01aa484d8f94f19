/*
 * Unchecked exception with no constructor arguments, so message and cause are null.
 */
package Ralrafen.Structures

class MappingHasNoDestPointsException : RuntimeException()
