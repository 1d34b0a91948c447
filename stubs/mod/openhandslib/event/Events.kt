// Stand-in for the OpenHands library's attack events.
package mod.openhandslib.event

import net.minecraft.class_1268
import net.minecraft.class_1657

/** Posted to pick the attacking hand; listeners may set another hand. */
class ResolveAttackHandEvent(val player: class_1657) {
    var hand = class_1268.field_5808
}

/** Posted once a hit is done; hurtApplied tells whether it dealt damage. */
class AttackHandCompletedEvent(val player: class_1657, val handUsed: class_1268, val hurtApplied: Boolean)
