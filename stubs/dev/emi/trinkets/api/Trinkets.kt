// Stand-in for the Trinkets API: entities with a component have one stack per slot type.
package dev.emi.trinkets.api

import java.util.Optional
import java.util.WeakHashMap
import java.util.function.BiConsumer
import net.minecraft.class_1309
import net.minecraft.class_1799

object TrinketsApi {
    private val components = WeakHashMap<class_1309, TrinketComponent>()

    fun getTrinketComponent(entity: class_1309): Optional<TrinketComponent> = Optional.ofNullable(components[entity])

    /** Gives the entity a component with the given `group/slot` slots. */
    fun addComponent(entity: class_1309, slotIds: List<String>): TrinketComponent =
        TrinketComponent(slotIds.map { TrinketInventory(SlotType(it)) }).also { components[entity] = it }
}

class TrinketComponent(val inventories: List<TrinketInventory>) {
    fun forEach(action: BiConsumer<SlotReference, class_1799>) {
        inventories.forEach { action.accept(SlotReference(it), it.stack) }
    }

    fun slot(id: String): TrinketInventory = inventories.first { it.slotType.id == id }
}

/**
 * One stack per slot here; real Trinkets inventories can hold several stacks.
 */
class TrinketInventory(val slotType: SlotType) {
    var stack = class_1799.EMPTY
}

class SlotType(val id: String)

class SlotReference(private val inventory: TrinketInventory) {
    fun inventory(): TrinketInventory = inventory
}
