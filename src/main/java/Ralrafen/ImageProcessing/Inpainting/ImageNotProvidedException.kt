/*
 * Unchecked exception with no message or cause, extending RuntimeException directly.
 */
package Ralrafen.ImageProcessing.Inpainting

class ImageNotProvidedException : RuntimeException()
