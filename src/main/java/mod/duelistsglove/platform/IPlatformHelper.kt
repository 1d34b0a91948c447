/*
 * Lists the per-platform operations that shared code reaches through Services.PLATFORM.
 */
package mod.duelistsglove.platform

import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799

interface IPlatformHelper {
    fun getPlatformName(): String
    fun registerContent()
    fun registerAccessoryCompat()
    fun duelistGloveItem(): class_1792
    fun findDuelistGlove(entity: class_1309): class_1799?
}
