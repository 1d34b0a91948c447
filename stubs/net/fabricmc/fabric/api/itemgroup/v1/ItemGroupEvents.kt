// Stand-in for Fabric API's creative tab events: listeners add entries when a tab is built.
package net.fabricmc.fabric.api.itemgroup.v1

import net.minecraft.class_1792
import net.minecraft.class_2960

object ItemGroupEvents {
    private val events = HashMap<class_2960, ModifyEntriesEvent>()

    /**
     * Keyed by identifier here; Fabric API takes a registry key.
     */
    fun modifyEntriesEvent(tabKey: class_2960): ModifyEntriesEvent = events.getOrPut(tabKey) { ModifyEntriesEvent() }

    fun interface ModifyEntries {
        fun modifyEntries(entries: FabricItemGroupEntries)
    }

    class ModifyEntriesEvent {
        private val listeners = mutableListOf<ModifyEntries>()

        fun register(listener: ModifyEntries) {
            listeners.add(listener)
        }

        /** Builds the tab: its entries after every listener has run. */
        fun buildEntries(): List<class_1792> = FabricItemGroupEntries().also { e -> listeners.forEach { it.modifyEntries(e) } }.items
    }
}

class FabricItemGroupEntries {
    val items = mutableListOf<class_1792>()

    fun method_45421(item: class_1792) {
        items.add(item)
    }
}
