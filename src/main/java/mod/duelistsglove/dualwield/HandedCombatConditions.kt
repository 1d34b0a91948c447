/*
 * Decides whether the duelist style is active, meaning a usable glove plus swords in both hands,
 * and derives the swing-delay multiplier from that.
 */
package mod.duelistsglove.dualwield

import mod.duelistsglove.accessory.GlovesSlotResolver

import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_3489

object HandedCombatConditions {
    @JvmStatic
    fun isDuelistSwordsActive(player: class_1657): Boolean = duelistSwordsActive(player)

    /** Slower swing per hit while Duelists Glove + sword + sword are active. */
    @JvmStatic
    fun swordAttackDelayMultiplier(player: class_1657, hand: class_1268, stack: class_1799): Float =
        if (duelistSwordsActive(player) && isSword(stack)) SWORD_ATTACK_DELAY_MULTIPLIER else 1.0f

    /**
     * For example, with a usable glove and two swords, a sword swing gets 1.3; every other case
     * gets 1.0.
     */
    const val SWORD_ATTACK_DELAY_MULTIPLIER = 1.3f

    private fun duelistSwordsActive(player: class_1657): Boolean {
        // The glove check runs first, so the hand stacks are read only once a usable glove is
        // present.
        if (!GlovesSlotResolver.hasUsableDuelistGloveEquipped(player)) return false
        val mainHand = player.method_6047()
        if (!isSword(mainHand)) return false
        val offHand = player.method_6079()
        return isSword(offHand)
    }

    /** A non-empty stack in the swords item tag. */
    private fun isSword(stack: class_1799): Boolean =
        !stack.method_7960() && stack.method_31573(class_3489.field_42611)
}
