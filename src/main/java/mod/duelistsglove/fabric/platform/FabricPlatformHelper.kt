/*
 * Supplies Fabric content registration and glove lookup, finding the glove by scanning the
 * entity's Trinkets slots for the registered glove item in the glove slot.
 */
package mod.duelistsglove.fabric.platform

import dev.emi.trinkets.api.SlotReference
import dev.emi.trinkets.api.TrinketsApi

import mod.duelistsglove.accessory.GlovesSlotCompat
import mod.duelistsglove.fabric.registration.FabricModRegistries
import mod.duelistsglove.platform.IPlatformHelper

import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799

// LCOV_EXCL_START
class FabricPlatformHelper : IPlatformHelper {
    override fun getPlatformName(): String = "Fabric"

    override fun registerContent() {
        FabricModRegistries.register()
    }

    override fun registerAccessoryCompat() {
        // Nothing to register on Fabric.
    }

    override fun duelistGloveItem(): class_1792 = FabricModRegistries.DUELIST_GLOVE

    override fun findDuelistGlove(entity: class_1309): class_1799? {
        // An entity with no Trinkets component yields null instead of being scanned.
        val component = TrinketsApi.getTrinketComponent(entity).orElse(null) ?: return null
        var found: class_1799? = null
        component.forEach { slot, stack ->
            if (found != null) return@forEach
            if (isTrinketsGloveSlot(slot) && stack.method_31574(duelistGloveItem())) {
                found = stack
            }
        }
        return found
    }

    /**
     * Matches slots whose type id equals the shared group/slot constant.
     */
    private fun isTrinketsGloveSlot(slot: SlotReference): Boolean =
        slot.inventory().slotType.id == GlovesSlotCompat.TRINKETS_GLOVE_SLOT_ID
}
// LCOV_EXCL_STOP
