/*
 * Unchecked exception with an empty constructor, so it carries no message or cause.
 */
package Ralrafen.ImageProcessing.Inpainting

class WrongInpaintAreaSizeException : RuntimeException()
