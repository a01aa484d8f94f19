package unnamed

/** Marks the home screen's state controllers (the guide highlight, the feature list, providers). */
interface FeatureController
