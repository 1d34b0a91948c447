/*
 * Holds the mod id as a compile-time constant shared across the code.
 */
package mod.duelistsglove

object DuelistsGloveConstants {
    const val MOD_ID = "duelists_glove"
}
