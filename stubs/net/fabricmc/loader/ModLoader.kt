// Stand-in for the Fabric loader's start: reads fabric.mod.json from the classpath, creates each
// `main` entrypoint by name and calls onInitialize().
package net.fabricmc.loader

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.fabricmc.api.ModInitializer

object ModLoader {
    fun start(): JsonObject {
        val json = ModLoader::class.java.classLoader.getResourceAsStream("fabric.mod.json")!!
        val metadata = json.reader().use { JsonParser.parseReader(it).asJsonObject }
        for (entrypoint in metadata.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            val type = Class.forName(entrypoint.asString)
            (type.getDeclaredConstructor().newInstance() as ModInitializer).onInitialize()
        }
        return metadata
    }
}
