// Stand-in for the Fabric loader's entrypoint type.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}
