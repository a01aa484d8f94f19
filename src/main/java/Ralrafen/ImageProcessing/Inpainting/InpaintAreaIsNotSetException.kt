/*
 * Unchecked exception type with an empty constructor, so message and cause stay null.
 */
package Ralrafen.ImageProcessing.Inpainting

class InpaintAreaIsNotSetException : RuntimeException()
