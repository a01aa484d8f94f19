/*
 * Plain unchecked exception with no message, cause or extra state.
 */
package Ralrafen.ImageProcessing.Inpainting

class WrongMappingSizeException : RuntimeException()
