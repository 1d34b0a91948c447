/*
 * Defines the glove's item class, which supplies a fixed tooltip line and the durability constants
 * used at registration.
 */
package mod.duelistsglove.item

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_2561

class DuelistGloveItem(properties: class_1792.class_1793) : class_1792(properties) {
    override fun method_7851(
        stack: class_1799,
        context: class_1792.class_9635,
        tooltip: MutableList<class_2561>,
        flag: class_1836,
    ) {
        // Stack, context and flag are ignored, so every glove shows the same line.
        tooltip.add(class_2561.method_43471("tooltip.duelists_glove.duelist_glove"))
    }

    companion object {
        /**
         * Exactly twice DIAMOND_SWORD_DURABILITY: 2 × 1561 = 3122.
         */
        const val MAX_DURABILITY = 3122
        const val DIAMOND_SWORD_DURABILITY = 1561
    }
}
