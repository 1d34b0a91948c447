/*
 * Runs shared setup in a fixed order: platform content registration, then the OpenHands hook, then
 * accessory compat through the active platform helper.
 */
package mod.duelistsglove

import mod.duelistsglove.compat.OpenHandsIntegration
import mod.duelistsglove.platform.Services

/**
 * Common initialization shared by all platforms.
 */
object DuelistsGloveCommon {
    fun init() {
        Services.PLATFORM.registerContent()
        OpenHandsIntegration.register()
        Services.PLATFORM.registerAccessoryCompat()
    }
}
