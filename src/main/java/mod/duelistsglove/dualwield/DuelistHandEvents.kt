/*
 * Connects OpenHands attack events to the alternating-hand tracker, acting only while the
 * glove-and-two-swords condition holds.
 */
package mod.duelistsglove.dualwield

import mod.duelistsglove.accessory.GlovesSlotResolver
import mod.openhandslib.event.AttackHandCompletedEvent
import mod.openhandslib.event.ResolveAttackHandEvent

object DuelistHandEvents {
    fun onResolveAttackHand(event: ResolveAttackHandEvent) {
        if (!HandedCombatConditions.isDuelistSwordsActive(event.player)) return
        event.hand = DuelistAlternatingHand.resolveNextHand(event.player)
    }

    fun onAttackHandCompleted(event: AttackHandCompletedEvent) {
        if (!HandedCombatConditions.isDuelistSwordsActive(event.player)) return
        // The hand flips after every completed swing, but the glove wears only when hurtApplied is
        // set.
        DuelistAlternatingHand.onAttackCompleted(event.player, event.handUsed)
        if (event.hurtApplied) {
            GlovesSlotResolver.damageGloveOnDualSwordHit(event.player)
        }
    }
}
