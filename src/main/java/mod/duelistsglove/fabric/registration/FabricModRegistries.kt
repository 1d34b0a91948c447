/*
 * Registers the glove with the stack limit and durability below, under this mod's id and the path
 * "duelist_glove". It then adds a Fabric item-group listener that appends the registered object to
 * one group's entries.
 */
package mod.duelistsglove.fabric.registration

import mod.duelistsglove.DuelistsGloveConstants
import mod.duelistsglove.item.DuelistGloveItem

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_1792
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7706
import net.minecraft.class_7923

object FabricModRegistries {
    /**
     * Set only inside register(), so reading it before that call throws because the lateinit field
     * is still uninitialized.
     */
    lateinit var DUELIST_GLOVE: class_1792
        private set

    fun register() {
        val duelistGloveKey = class_2960.method_60655(DuelistsGloveConstants.MOD_ID, "duelist_glove")
        // Stack size 1 and durability MAX_DURABILITY.
        DUELIST_GLOVE = class_2378.method_10230(
            class_7923.field_41178,
            duelistGloveKey,
            DuelistGloveItem(
                class_1792.class_1793()
                    .method_7889(1)
                    .method_7895(DuelistGloveItem.MAX_DURABILITY)
            )
        )

        // The listener reads DUELIST_GLOVE when it runs, so the registration above must come
        // first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register { entries ->
            entries.method_45421(DUELIST_GLOVE)
        }
    }
}
