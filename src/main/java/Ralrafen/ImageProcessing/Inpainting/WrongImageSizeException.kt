/*
 * RuntimeException subclass with no fields, so message and cause are both null.
 */
package Ralrafen.ImageProcessing.Inpainting

class WrongImageSizeException : RuntimeException()
