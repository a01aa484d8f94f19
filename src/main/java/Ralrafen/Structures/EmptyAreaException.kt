/*
 * Plain RuntimeException subclass that carries no message or cause.
 */
package Ralrafen.Structures

class EmptyAreaException : RuntimeException()
