// Plays the host's part through the stand-ins in stubs/ and prints what the mod does.
package example

import com.google.gson.JsonParser
import dev.emi.trinkets.api.TrinketsApi
import mod.openhandslib.OpenHands
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.fabricmc.loader.ModLoader
import net.minecraft.*

private fun json(path: String) =
    JsonParser.parseReader(Thread.currentThread().contextClassLoader.getResourceAsStream(path)!!.reader()).asJsonObject

fun main() {
    // Runs the mod's main entrypoints from fabric.mod.json and returns that file's JSON, which
    // supplies the name and version printed.
    val mod = ModLoader.start()
    println("Started ${mod["name"].asString} ${mod["version"].asString}")

    // Present only if an entrypoint registered it; !! throws otherwise.
    val glove = class_7923.field_41178[class_2960("duelists_glove", "duelist_glove")]!!
    // Building the combat tab runs every listener registered for it, so this is true only if the
    // mod added the glove.
    val inTab = glove in ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).buildEntries()
    println("Glove: stack size ${glove.maxCount}, durability ${glove.maxDamage}, in combat tab: $inTab")
    val tooltip = mutableListOf<class_2561>()
    glove.method_7851(class_1799(glove), class_1792.class_9635(), tooltip, class_1836())
    val lang = json("assets/duelists_glove/lang/en_us.json")
    tooltip.forEach { println("Tooltip: ${lang[it.key].asString}") }

    // Max count 1 and max damage 1561. Putting it in the sword tag is what makes the mod see it as
    // a sword.
    val sword = class_1792(class_1792.class_1793().method_7889(1).method_7895(1561))
    class_3489.field_42611.values.add(sword)
    val player = class_3222(class_3218())
    // The player's Trinkets slots come from the mod's own entity data file, so slot("hand/glove")
    // below throws if that file does not list it.
    val slots = json("data/trinkets/entities/duelists_glove.json")["slots"].asJsonArray.map { it.asString }
    val gloveSlot = TrinketsApi.addComponent(player, slots).slot("hand/glove")
    gloveSlot.stack = class_1799(glove)
    player.mainHandStack = class_1799(sword)
    player.offHandStack = class_1799(sword)
    fun attacks(title: String, count: Int) {
        println(title)
        repeat(count) {
            // Base delay of 10 ticks. The registered multipliers scale it, giving 13 in the test
            // while both swords count.
            val attack = OpenHands.attack(player, 10f)
            val hand = if (attack.hand == class_1268.field_5808) "main hand" else "off hand"
            println("  $hand: delay ${attack.delayTicks} ticks, glove damage ${gloveSlot.stack.damage}")
        }
    }
    // Expected to alternate main and off hands, with one point of glove wear per hit, since this
    // server player lands every hit.
    attacks("Glove worn, a sword in each hand:", 5)
    player.offHandStack = class_1799.EMPTY
    // With the off hand empty, the attacks stay on the main hand.
    attacks("Off-hand sword taken away:", 2)
    player.offHandStack = class_1799(sword)
    // The next landed hit brings damage to max, and the stub then drops the stack's count to 0.
    gloveSlot.stack.damage = glove.maxDamage - 1
    attacks("Glove one point from breaking, both swords back:", 1)
    println("  broken: ${gloveSlot.stack.method_7960()}, inventory changed: ${player.method_31548().changed}, menu resyncs: ${player.field_7512.syncs}")
    // With the glove gone, this attack stays on the main hand.
    attacks("Next attack:", 1)
}
