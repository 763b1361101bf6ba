/*
 * Mutable per-player record kept in a list on the main plugin object; the listener stores the
 * spectated entry's list index, menu page, vanish flag and click-speed data here.
 */
package fr.melvara.moderation.classes;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerClass {
	public Player player;
	public int spect = 0;
	public int page = 0;
	public boolean isVanish;
	public boolean needToShowCPS;
	public float CPS = 0;
	public ItemStack representation;
}
