// Bukkit API stand-in.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

/**
 * Not cancellable, unlike Bukkit's BlockPlaceEvent.
 */
class BlockPlaceEvent(val blockPlaced: Block, val itemInHand: ItemStack, val player: Player)

class BlockBreakEvent
