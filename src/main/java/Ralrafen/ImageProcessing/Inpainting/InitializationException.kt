/*
 * RuntimeException subclass that carries neither a message nor an underlying cause.
 */
package Ralrafen.ImageProcessing.Inpainting

class InitializationException : RuntimeException()
