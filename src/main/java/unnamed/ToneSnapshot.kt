package unnamed

/**
 * The skin-tone brush's tool state kept across mask sessions (SkinToneTouchDrawProxy.toolState and
 * savedState): the editor only hands it between the two fields; nothing in the tree fills it.
 */
class ToneSnapshot
