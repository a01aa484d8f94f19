/*
 * RuntimeException subclass with no arguments, so message and cause stay null.
 */
package Ralrafen.Structures

class AreaRemovedException : RuntimeException()
