/*
 * Unchecked exception type with no constructor parameters, so no message.
 */
package Ralrafen.Structures

class DifferentImageFormatException : RuntimeException()
