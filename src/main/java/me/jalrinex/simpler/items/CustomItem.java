package me.jalrinex.simpler.items;

/**
 * Base of every custom item.
 */
public abstract class CustomItem {
}
