/*
 * Holds the single active platform helper, which register must set before PLATFORM is read.
 */
package mod.duelistsglove.platform

object Services {
    private var platform: IPlatformHelper? = null

    val PLATFORM: IPlatformHelper
        get() = platform ?: error("Platform helper is not registered")

    fun register(helper: IPlatformHelper) {
        // A later call replaces any earlier helper.
        this.platform = helper
    }
}
