// Stand-in for the OpenHands library: its registration points and its own part in an attack.
package mod.openhandslib

import java.util.UUID
import java.util.function.Consumer
import mod.openhandslib.event.AttackHandCompletedEvent
import mod.openhandslib.event.ResolveAttackHandEvent
import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799

fun interface AttackDelayMultiplier {
    fun multiplier(player: class_1657, hand: class_1268, stack: class_1799): Float
}

data class Attack(val hand: class_1268, val delayTicks: Float)

object OpenHands {
    private val resolveListeners = mutableListOf<Consumer<ResolveAttackHandEvent>>()
    private val completedListeners = mutableListOf<Consumer<AttackHandCompletedEvent>>()
    private val delayMultipliers = mutableListOf<AttackDelayMultiplier>()
    private val stateClearers = mutableListOf<Consumer<UUID>>()

    fun onResolveAttackHand(listener: Consumer<ResolveAttackHandEvent>) = resolveListeners.add(listener)
    fun onAttackHandCompleted(listener: Consumer<AttackHandCompletedEvent>) = completedListeners.add(listener)
    fun registerAttackDelayMultiplier(multiplier: AttackDelayMultiplier) = delayMultipliers.add(multiplier)
    fun onPlayerStateCleared(hook: Consumer<UUID>) = stateClearers.add(hook)

    /** Picks the hand, works out its swing delay, then posts the finished hit. */
    fun attack(player: class_1657, baseDelayTicks: Float, hurtApplied: Boolean = true): Attack {
        val event = ResolveAttackHandEvent(player).also { e -> resolveListeners.forEach { it.accept(e) } }
        val stack = if (event.hand == class_1268.field_5808) player.method_6047() else player.method_6079()
        val delay = delayMultipliers.fold(baseDelayTicks) { ticks, m -> ticks * m.multiplier(player, event.hand, stack) }
        val completed = AttackHandCompletedEvent(player, event.hand, hurtApplied)
        completedListeners.forEach { it.accept(completed) }
        return Attack(event.hand, delay)
    }

    /** A player left: drops that player's state. */
    fun playerLeft(playerId: UUID) = stateClearers.forEach { it.accept(playerId) }
}
