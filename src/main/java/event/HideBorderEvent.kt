package event

/** A border gesture during which the border is hidden (scaling and turning the subject). */
interface HideBorderEvent
