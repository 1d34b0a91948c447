/*
 * Fabric entry point that installs the Fabric platform helper, then runs common setup.
 */
package mod.duelistsglove.fabric

import mod.duelistsglove.DuelistsGloveCommon
import mod.duelistsglove.fabric.platform.FabricPlatformHelper
import mod.duelistsglove.platform.Services

import net.fabricmc.api.ModInitializer

class DuelistsGloveFabric : ModInitializer {
    override fun onInitialize() {
        // This must run first, because common setup reads Services.PLATFORM.
        Services.register(FabricPlatformHelper())
        DuelistsGloveCommon.init()
    }
}
