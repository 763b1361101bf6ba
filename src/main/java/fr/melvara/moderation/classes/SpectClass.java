/*
 * Pairs a display item with a player name.
 */
package fr.melvara.moderation.classes;

import org.bukkit.inventory.ItemStack;

public class SpectClass {
	public ItemStack representation;
	public String pseudo;
}
