package mod.duelistsglove.accessory

/** Slot names in third-party accessory APIs where this mod stores the glove. */
object GlovesSlotCompat {
    /** Curios slot id for gloves. */
    const val CURIOS_GLOVES_SLOT_ID: String = "gloves"

    /** Trinkets slot id (group/slot) for gloves. */
    const val TRINKETS_GLOVE_SLOT_ID: String = "hand/glove"
}
