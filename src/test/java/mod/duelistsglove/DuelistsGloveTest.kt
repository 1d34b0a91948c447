/*
 * Checks the glove mod end to end through the stubbed loader, Trinkets and OpenHands: registration
 * and tooltip, finding the glove in its Trinkets slot, hand alternation, glove wear, swing delay
 * and per-side hand state. start() runs once before any test, so every case sees the registered
 * glove and the shared sword already in the sword tag. Each case builds its players with player(),
 * which gives each a fresh random UUID unless one is passed. It then drives attacks through
 * OpenHands.attack, which runs whatever listeners the mod registered at start.
 */
package mod.duelistsglove

import com.google.gson.JsonParser
import dev.emi.trinkets.api.TrinketsApi
import java.util.UUID
import mod.duelistsglove.accessory.GlovesSlotResolver
import mod.duelistsglove.item.DuelistGloveItem
import mod.openhandslib.OpenHands
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.fabricmc.loader.ModLoader
import net.minecraft.class_1268.field_5808 as MAIN
import net.minecraft.class_1268.field_5810 as OFF
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class DuelistsGloveTest {
    companion object {
        lateinit var glove: class_1792
        /**
         * Default settings give this sword no durability. Adding it to the sword tag when the
         * companion is initialized is what lets the mod treat it as a sword.
         */
        val sword = class_1792(class_1792.class_1793()).also { class_3489.field_42611.values.add(it) }

        @BeforeAll
        @JvmStatic
        fun start() {
            // Runs every main entrypoint listed in fabric.mod.json, which is where the glove gets
            // registered. The lookup below throws on !! if it was not.
            ModLoader.start()
            glove = class_7923.field_41178[class_2960("duelists_glove", "duelist_glove")]!!
        }
    }

    /**
     * Builds a player with a Trinkets component holding the hand/glove and hand/ring slots. It
     * puts worn into slot, leaving both slots empty when slot is null, a sword in the main hand
     * and a stack of off in the off hand. client = true gives a plain player in a client-side
     * world rather than a server player.
     */
    private fun player(
        client: Boolean = false,
        id: UUID = UUID.randomUUID(),
        slot: String? = "hand/glove",
        worn: class_1799 = class_1799(glove),
        off: class_1792 = sword,
    ): class_1657 {
        val player = if (client) class_1657(class_1937(true), id) else class_3222(class_3218(), id)
        val component = TrinketsApi.addComponent(player, listOf("hand/glove", "hand/ring"))
        if (slot != null) component.slot(slot).stack = worn
        player.mainHandStack = class_1799(sword)
        player.offHandStack = class_1799(off)
        return player
    }

    /**
     * Runs count full attacks in turn and returns the hand each one used. Every attack also posts
     * the completed hit, so hand state and glove wear advance as in play.
     */
    private fun hands(player: class_1657, count: Int) = List(count) { OpenHands.attack(player, 10f).hand }

    @Test
    fun loaderStartRegistersTheGlove() {
        assertEquals(1, glove.maxCount)
        assertEquals(DuelistGloveItem.MAX_DURABILITY, glove.maxDamage)
        // True only if a listener registered on the combat tab adds the glove when the tab is
        // built.
        assertTrue(glove in ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).buildEntries())
        val tooltip = mutableListOf<class_2561>()
        glove.method_7851(class_1799(glove), class_1792.class_9635(), tooltip, class_1836())
        val lang = JsonParser.parseReader(javaClass.getResourceAsStream("/assets/duelists_glove/lang/en_us.json")!!.reader()).asJsonObject
        // The glove must add exactly one tooltip line, and its translation key must exist in the
        // English lang file.
        assertTrue(lang.has(tooltip.single().key))
    }

    @Test
    fun gloveIsFoundOnlyInTheTrinketsGloveSlot() {
        val worn = class_1799(glove)
        // assertSame: the resolver must return the very stack in the slot, not an equal one.
        assertSame(worn, GlovesSlotResolver.findDuelistGlove(player(worn = worn)))
        // The same glove in the ring slot does not count.
        assertNull(GlovesSlotResolver.findDuelistGlove(player(slot = "hand/ring")))
        assertNull(GlovesSlotResolver.findDuelistGlove(player(worn = class_1799(sword))))
        // A player with no Trinkets component has nothing to search.
        assertNull(GlovesSlotResolver.findDuelistGlove(class_1657(class_3218())))
        // Usable means below max damage: max - 1 passes, max fails.
        worn.damage = glove.maxDamage - 1
        assertTrue(GlovesSlotResolver.hasUsableDuelistGloveEquipped(player(worn = worn)))
        worn.damage = glove.maxDamage
        assertFalse(GlovesSlotResolver.hasUsableDuelistGloveEquipped(player(worn = worn)))
    }

    @Test
    fun attacksAlternateOnlyWithGloveAndTwoSwords() {
        // Fresh state starts on the main hand and then alternates while a usable glove and a sword
        // in each hand are present.
        assertEquals(listOf(MAIN, OFF, MAIN), hands(player(), 3))
        // Each of these lacks one condition (no glove, empty off hand, off hand not a sword), so
        // every attack stays on the main hand.
        assertEquals(listOf(MAIN, MAIN), hands(player(slot = null), 2))
        assertEquals(listOf(MAIN, MAIN), hands(player().also { it.offHandStack = class_1799.EMPTY }, 2))
        assertEquals(listOf(MAIN, MAIN), hands(player(off = glove), 2))
    }

    @Test
    fun onlyLandedServerHitsWearTheGlove() {
        val worn = class_1799(glove)
        val player = player(worn = worn) as class_3222
        // A landed hit on a server player costs the glove one point of damage.
        OpenHands.attack(player, 10f)
        assertEquals(1, worn.method_7919())
        // A hit that dealt no damage still moves on to the off hand but leaves wear at 1. The next
        // attack is back on the main hand.
        assertEquals(OFF, OpenHands.attack(player, 10f, hurtApplied = false).hand)
        assertEquals(1, worn.method_7919())
        assertEquals(MAIN, OpenHands.attack(player, 10f).hand)

        val clientGlove = class_1799(glove)
        // On a client player the hit still happens, but the glove takes no damage.
        OpenHands.attack(player(client = true, worn = clientGlove), 10f)
        assertEquals(0, clientGlove.method_7919())

        // At one point from max, the next landed hit brings damage to max, and the stub then drops
        // the count to 0, so the stack reads empty. The test expects the inventory marked changed
        // and exactly one menu resync.
        worn.damage = glove.maxDamage - 1
        OpenHands.attack(player, 10f)
        assertTrue(worn.method_7960())
        assertTrue(player.method_31548().changed)
        assertEquals(1, player.field_7512.syncs)
        // With the glove broken, alternation stops.
        assertEquals(listOf(MAIN, MAIN), hands(player, 2))
    }

    @Test
    fun swordSwingIsSlowerOnlyWhileDualSwordsAreActive() {
        // The registered multipliers must scale the base 10 ticks to 13 (1.3 times) while dual
        // swords are active. With a glove instead of a sword in the off hand, the base 10 stays.
        assertEquals(13f, OpenHands.attack(player(), 10f).delayTicks)
        assertEquals(10f, OpenHands.attack(player(off = glove), 10f).delayTicks)
    }

    @Test
    fun clientAndServerKeepSeparateHandsUntilThePlayerLeaves() {
        val id = UUID.randomUUID()
        // A server and a client player share one UUID. Each side's first attack is on the main
        // hand, so the two sides keep separate state.
        val server = player(id = id)
        val client = player(client = true, id = id)
        assertEquals(listOf(MAIN), hands(server, 1))
        assertEquals(listOf(MAIN), hands(client, 1))
        // playerLeft runs the registered clearers with the UUID. Both players then start over on
        // the main hand instead of moving on to the off hand.
        OpenHands.playerLeft(id)
        assertEquals(listOf(MAIN), hands(server, 1))
        assertEquals(listOf(MAIN), hands(client, 1))
    }
}
