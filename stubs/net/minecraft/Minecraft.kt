// Stand-in for Minecraft 1.21.1 in intermediary names: the members that the mod calls, plus
// constructors and plain fields for the host's part.
package net.minecraft

import java.util.UUID
import java.util.function.Consumer

/** Hand: main, off. */
enum class class_1268 { field_5808, field_5810 }

/** World; field_9236 is client side. */
open class class_1937(@JvmField val field_9236: Boolean)

/** ServerWorld. */
class class_3218 : class_1937(false)

/** LivingEntity. */
open class class_1309(private val world: class_1937, private val uuid: UUID) {
    var mainHandStack = class_1799.EMPTY
    var offHandStack = class_1799.EMPTY
    fun method_37908() = world
    fun method_5667() = uuid
    fun method_6047() = mainHandStack
    fun method_6079() = offHandStack
}

/** PlayerEntity; field_7512 is the open menu. */
open class class_1657(world: class_1937, uuid: UUID = UUID.randomUUID()) : class_1309(world, uuid) {
    @JvmField var field_7512 = class_1703()
}

/** ServerPlayerEntity. */
class class_3222(world: class_3218, uuid: UUID = UUID.randomUUID()) : class_1657(world, uuid) {
    private val inventory = class_1661()
    fun method_31548() = inventory
}

/** PlayerInventory; method_5431 marks it changed. */
class class_1661 {
    var changed = false
    fun method_5431() { changed = true }
}

/** ScreenHandler; method_7623 sends its contents to the client. */
class class_1703 {
    var syncs = 0
    fun method_7623() { syncs++ }
}

/** Item. */
open class class_1792(settings: class_1793) {
    val maxCount = settings.maxCount
    val maxDamage = settings.maxDamage
    open fun method_7851(stack: class_1799, context: class_9635, tooltip: MutableList<class_2561>, flag: class_1836) {}

    /** Settings: method_7889 max count, method_7895 max damage. */
    class class_1793 {
        var maxCount = 64
        var maxDamage = 0
        fun method_7889(count: Int) = apply { maxCount = count }
        fun method_7895(damage: Int) = apply { maxDamage = damage }
    }

    /** Tooltip context. */
    class class_9635
}

/** Tooltip type. */
class class_1836

/** ItemStack; an empty stack has no item. */
class class_1799(private val item: class_1792?, var count: Int = 1) {
    /**
     * Not clamped here; Minecraft clamps damage to 0..max damage.
     */
    var damage = 0
    fun method_7960() = item == null || count <= 0
    fun method_7963() = !method_7960() && item!!.maxDamage > 0
    fun method_7919() = damage
    fun method_7936() = item?.maxDamage ?: 0
    fun method_31573(tag: class_6862<class_1792>) = !method_7960() && item in tag.values
    fun method_31574(item: class_1792) = !method_7960() && this.item === item

    /** Adds damage; at max damage the stack loses one item and the callback gets the item. */
    fun method_7956(amount: Int, world: class_3218, player: class_3222?, onBreak: Consumer<class_1792>) {
        // No Unbreaking or creative-mode check here, unlike Minecraft, which skips damage for
        // creative players and may reduce it.
        if (!method_7963()) return
        damage += amount
        if (damage >= method_7936()) {
            count--
            onBreak.accept(item!!)
        }
    }

    companion object {
        @JvmField val EMPTY = class_1799(null, 0)
    }
}

/** TagKey, holding its entries. */
class class_6862<T>(val values: MutableSet<T> = mutableSetOf())

/** Item tags: field_42611 swords. */
object class_3489 {
    @JvmField val field_42611 = class_6862<class_1792>()
}

/** Text; method_43471 is translatable text. */
class class_2561(val key: String) {
    companion object {
        @JvmStatic fun method_43471(key: String) = class_2561(key)
    }
}

/** Identifier. */
data class class_2960(val namespace: String, val path: String) {
    companion object {
        @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
    }
}

/** Registry; method_10230 registers an entry under an id not yet taken. */
class class_2378<T> {
    private val entries = HashMap<class_2960, T>()
    /**
     * Unknown ids give null here; Minecraft's item registry gives air instead.
     */
    operator fun get(id: class_2960) = entries[id]

    companion object {
        @JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            check(registry.entries.putIfAbsent(id, entry) == null) { "$id is already registered" }
            return entry
        }
    }
}

/** Registries: field_41178 items. */
object class_7923 {
    @JvmField val field_41178 = class_2378<class_1792>()
}

/** Creative tab keys: field_40202 combat. */
object class_7706 {
    @JvmField val field_40202 = class_2960("minecraft", "combat")
}
