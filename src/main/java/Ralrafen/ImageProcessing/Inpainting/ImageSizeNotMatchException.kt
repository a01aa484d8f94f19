/*
 * Unchecked exception with no constructor arguments, so no message or cause.
 */
package Ralrafen.ImageProcessing.Inpainting

class ImageSizeNotMatchException : RuntimeException()
