// Bukkit API stand-in.
package org.bukkit.event.entity

import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

class PlayerDeathEvent(val entity: Player) {
    /**
     * Starts empty here, whereas Bukkit fills drops with the dying player's items.
     */
    val drops = mutableListOf<ItemStack>()
}
