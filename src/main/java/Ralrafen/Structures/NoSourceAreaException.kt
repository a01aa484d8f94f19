/*
 * RuntimeException subclass with no message, cause or additional fields.
 */
package Ralrafen.Structures

class NoSourceAreaException : RuntimeException()
