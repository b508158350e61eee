// Bukkit API stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.*

class ItemStack(val type: Material, amount: Int) {
    // The same meta object comes back each time, so edits stick without setItemMeta; Bukkit hands
    // out copies.
    var itemMeta = if (type == Material.PLAYER_HEAD) SkullMeta() else ItemMeta()
}

fun interface Recipe {
    fun getResult(): ItemStack
}
