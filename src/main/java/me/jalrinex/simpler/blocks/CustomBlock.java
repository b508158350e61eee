package me.jalrinex.simpler.blocks;

import me.jalrinex.simpler.items.CustomItem;

import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Same as {@link CustomItem}, with the placing
 * and breaking events.
 */
public abstract class CustomBlock extends CustomItem {

    /**
     * Every concrete subclass must implement both handlers, even when one does nothing.
     */
    public abstract void onPlace(BlockPlaceEvent e);
    public abstract void onBreak(BlockBreakEvent e);
}
