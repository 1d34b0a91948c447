package mod.duelistsglove.compat

import mod.duelistsglove.dualwield.DuelistAlternatingHand
import mod.duelistsglove.dualwield.DuelistHandEvents
import mod.duelistsglove.dualwield.HandedCombatConditions
import mod.openhandslib.OpenHands

/** Hands the mod's attack hooks to the OpenHands library. */
object OpenHandsIntegration {
    /**
     * Without the clear hook, a player who rejoins would resume the old alternation instead of
     * starting on the main hand.
     */
    fun register() {
        OpenHands.onResolveAttackHand(DuelistHandEvents::onResolveAttackHand)
        OpenHands.onAttackHandCompleted(DuelistHandEvents::onAttackHandCompleted)
        OpenHands.registerAttackDelayMultiplier(HandedCombatConditions::swordAttackDelayMultiplier)
        // The library hands on only the player's UUID, so both sides are cleared.
        OpenHands.onPlayerStateCleared(DuelistAlternatingHand::clearPlayerState)
    }
}
