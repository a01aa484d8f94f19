package model

/** A unit's player settings; the video screen hands them to its close button and its end card. */
class PlayerConfig
