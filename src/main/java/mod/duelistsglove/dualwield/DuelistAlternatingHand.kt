package mod.duelistsglove.dualwield

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import net.minecraft.class_1268
import net.minecraft.class_1657

/** Tracks which hand swings next while dual swords are active. */
object DuelistAlternatingHand {
    private val initialHand = class_1268.field_5808

    /** Client-side state. */
    private val clientNext = ConcurrentHashMap<UUID, class_1268>()

    /** Server-side state. */
    private val serverNext = ConcurrentHashMap<UUID, class_1268>()

    /**
     * Client and server keep separate maps so an integrated server does not share state with its
     * own client.
     */
    private fun dataFor(player: class_1657): ConcurrentHashMap<UUID, class_1268> =
        if (player.method_37908().field_9236) clientNext else serverNext

    /**
     * A player with no stored state starts on the main hand.
     */
    fun resolveNextHand(player: class_1657): class_1268 =
        dataFor(player).computeIfAbsent(player.method_5667()) { initialHand }

    /**
     * The next swing goes to the opposite hand of the one just used, e.g. the main hand leads to
     * the off hand.
     */
    fun onAttackCompleted(player: class_1657, handUsed: class_1268) {
        dataFor(player)[player.method_5667()] = opposite(handUsed)
    }

    /**
     * Clears both sides because the caller may not know which side the id belongs to.
     */
    fun clearPlayerState(playerId: UUID) {
        clientNext.remove(playerId)
        serverNext.remove(playerId)
    }

    private fun opposite(hand: class_1268): class_1268 = when (hand) {
        class_1268.field_5808 -> class_1268.field_5810
        class_1268.field_5810 -> class_1268.field_5808
    }
}
