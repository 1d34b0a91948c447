/*
 * Answers glove questions for an entity by asking the platform helper for the equipped glove
 * stack, then checking its state or wearing it down.
 */
package mod.duelistsglove.accessory

import mod.duelistsglove.platform.Services

import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_3218
import net.minecraft.class_3222

object GlovesSlotResolver {
    /**
     * With no glove the lookup gives null, and null compared with false is false, so a missing
     * glove reads as not equipped.
     */
    @JvmStatic
    fun hasDuelistGloveEquipped(entity: class_1309): Boolean = findDuelistGlove(entity)?.method_7960() == false

    @JvmStatic
    fun hasUsableDuelistGloveEquipped(entity: class_1309): Boolean {
        val glove = findDuelistGlove(entity) ?: return false
        // Usable means the glove takes wear and its current wear is still below its maximum.
        return glove.method_7963() && glove.method_7919() < glove.method_7936()
    }

    fun findDuelistGlove(entity: class_1309): class_1799? = Services.PLATFORM.findDuelistGlove(entity)

    /** Wears the equipped glove by one durability point on the server. */
    fun damageGloveOnDualSwordHit(player: class_1657) {
        // Client copies return here, so only the server applies wear.
        if (player.method_37908().field_9236) return
        val glove = findDuelistGlove(player) ?: return
        if (!glove.method_7963()) return
        val level = player.method_37908() as? class_3218 ?: return
        val serverPlayer = player as? class_3222 ?: return
        glove.method_7956(1, level, serverPlayer) {
            // Runs when the glove breaks: mark the inventory changed and resync the menu.
            serverPlayer.method_31548().method_5431()
            serverPlayer.field_7512.method_7623()
        }
    }
}
