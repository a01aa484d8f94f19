package com.ralbenex.photoeraser.controller.deleteobject

/**
 * An effect failure that is not shown to the user, such as a module that is still downloading.
 */
class IgnoreErrorException : RuntimeException()
