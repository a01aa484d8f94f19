/*
 * Plain RuntimeException subclass, with no message or cause and no extra state.
 */
package Ralrafen.ImageProcessing.Inpainting

class NoAreaToInpaintException : RuntimeException()
