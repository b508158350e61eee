// Bukkit API stand-in.
package org.bukkit.inventory.meta

import org.bukkit.entity.Player

open class ItemMeta {
    var displayName: String? = null
}

class SkullMeta : ItemMeta() {
    /**
     * Bukkit types the owning player as OfflinePlayer, not Player.
     */
    var owningPlayer: Player? = null
}
