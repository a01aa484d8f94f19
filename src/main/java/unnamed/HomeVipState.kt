package unnamed

/**
 * Whether the discount page was opened over the home screen. MainActivity sets it for the
 * "discount" shortcut and keeps it across recreation under "isOpenedHomeVipKey".
 */
object HomeVipState {
    var isOpened = false
}
