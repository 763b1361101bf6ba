/*
 * Drives the moderation menus from Bukkit events: join and quit register and drop players on the
 * main plugin object, left clicks feed its click-speed counter, and inventory clicks are routed by
 * the open view's title to menu actions. Each menu button is recognised by comparing the clicked
 * item with a freshly built item from main, so the titles and items here must match exactly what
 * main produces. Per-player state sits in main's PlayerClass list, where an admin's spect field
 * holds the list index of the player being inspected. The helpers at the end turn that index back
 * into an online Player.
 */
package fr.melvara.moderation.listener;

import fr.melvara.moderation.classes.PlayerClass;
import fr.melvara.moderation.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class listener implements Listener {
	
	main Main;
	
	public listener(main main) {
		Main = main;
	}
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// Adds the player to main's list; the lookups below search that list and find nothing for
		// a player without an entry.
		Main.newConnected(event.getPlayer());
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Main.playerLeaves(event.getPlayer());
	}
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		ItemStack it = event.getItem();
		Action act = event.getAction();
		// Clicks with an empty hand also count, so both branches pass the clicker's list index to
		// setNewClick when click counting is on for them.
		if(it == null) {
			for(int i = 0; i < Main.getAllPlayerOnServer().size(); i++) {
				if(Main.getAllPlayerOnServer().get(i).player == p) {
					if(Main.getAllPlayerOnServer().get(i).needToShowCPS) {
						if(act.equals(Action.LEFT_CLICK_BLOCK) || act.equals(Action.LEFT_CLICK_AIR)) {
							Main.setNewClick(i);
						}
					}
				}
			}
		} else {
		// The held item must equal main's admin menu item; opening the menu is gated on the
		// permission node "4".
		if(it.equals(Main.AdminMenuItem())) {
			if(p.hasPermission("4")) {
			p.openInventory(Main.adminMenu());
			} else {
				p.sendMessage("§4 tu n'as pas l'autorisation d'utiliser ce menu");
			}
		} else {
			// Any other held item still counts as a left click for the click-speed test.
			for(int i = 0; i < Main.getAllPlayerOnServer().size(); i++) {
				if(Main.getAllPlayerOnServer().get(i).player == p) {
					if(Main.getAllPlayerOnServer().get(i).needToShowCPS) {
						if(act.equals(Action.LEFT_CLICK_BLOCK) || act.equals(Action.LEFT_CLICK_AIR)) {
							Main.setNewClick(i);
						}
					}
				}
			}
		}
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		// The cast assumes the clicker is a Player.
		Player p = (Player) event.getWhoClicked();
		ItemStack item = event.getCurrentItem();
		String nameTitle = event.getView().getTitle();
		// A click on an empty slot has no current item and is ignored.
		if(item == null) {
			return;
		}
		// Titles include § colour codes and must match main's menu titles character for character;
		// the checks are separate ifs, so every matching branch in a block runs.
		if("§6Admin Menu".equals(nameTitle)) {
			if(item.equals(Main.ChangeWeatherItem())) {
				p.closeInventory();
				p.openInventory(Main.WeatherMenu());
				// Cancelling keeps the button from being moved out of the menu.
				event.setCancelled(true);
			}
			if(item.equals(Main.ChangeTimeServerItem())) {
				p.closeInventory();
				p.openInventory(Main.TimeMenu());
				event.setCancelled(true);
			}
			if(item.equals(Main.allPlayersOnServerItem())) {
				// Resets paging so the player list always opens at page 0.
				getPlayerClass(p).page = 0;
				p.closeInventory();
				p.openInventory(Main.spectPlayer(0));
				event.setCancelled(true);
			}
			if(item.equals(Main.terraformingItem())) {
				p.closeInventory();
				p.openInventory(Main.terraformingMenu());
				event.setCancelled(true);
			}
			if(item.equals(Main.vanishItem())) {
				// The loop keeps the last matching index; if the admin has no entry, idPlayer
				// stays -1 and get(-1) throws IndexOutOfBoundsException.
				int idPlayer = -1;
				for(int i = 0; i < Main.getAllPlayerOnServer().size(); i++) {
					if(Main.getAllPlayerOnServer().get(i).player.equals(p)) {
						idPlayer = i;
					}
				}
				// The stored flag, not the current effects, decides whether vanish is switched off
				// or on.
				if(Main.getAllPlayerOnServer().get(idPlayer).isVanish) {
					p.removePotionEffect(PotionEffectType.INVISIBILITY);
					p.removePotionEffect(PotionEffectType.NIGHT_VISION);
					p.removePotionEffect(PotionEffectType.SPEED);
					Main.getAllPlayerOnServer().get(idPlayer).isVanish = false;
				} else {
					 // Durations of 999999999 ticks keep the effects on until removed; Speed
					 // amplifier 2 is Speed III.
					 PotionEffect effect = new PotionEffect(PotionEffectType.INVISIBILITY, 999999999, 200, true);
					 PotionEffect effect2 = new PotionEffect(PotionEffectType.NIGHT_VISION, 999999999, 200, true);
					 PotionEffect effect3 = new PotionEffect(PotionEffectType.SPEED, 999999999, 2, true);
					 p.addPotionEffect(effect);
					 p.addPotionEffect(effect2);
					 p.addPotionEffect(effect3);
					 Main.getAllPlayerOnServer().get(idPlayer).isVanish = true;
				}
				event.setCancelled(true);
			}
			if(item.equals(Main.GamemodesItem())) {
				p.closeInventory();
				p.openInventory(Main.gamemodeMenu());
				event.setCancelled(true);
			}
		}
		if("§6Change §6weather".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
			}
			if(item.equals(Main.weatherClearItem())) {
				// Commands go through the console sender, so they run regardless of the admin's
				// own command permissions.
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "weather clear");
				event.setCancelled(true);
			}
			if(item.equals(Main.weatherRainItem())) {
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "weather rain");
				event.setCancelled(true);
			}
			if(item.equals(Main.weatherSnowItem())) {
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "weather snow");
				event.setCancelled(true);
			}
			if(item.equals(Main.weatherThunderStormItem())) {
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "weather thunder");
				event.setCancelled(true);
			}
			if(item.equals(Main.weatherCycle())) {
				// The gamerule gets the negated flag first and the flag is flipped after, keeping
				// both in step; the menu is then reopened so it is rebuilt.
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "gamerule doWeatherCycle " + !Main.weatherCycleActive);
				Main.weatherCycleActive = !Main.weatherCycleActive;
				event.setCancelled(true);
				p.closeInventory();
				p.openInventory(Main.WeatherMenu());
			}
		}
		if("§6Change §6time".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
				// Returning here stops the remaining checks from running against this click.
				return;
			}
			if(item.equals(Main.timeDay())) {
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "time set day");
				event.setCancelled(true);
			}
			if(item.equals(Main.timeNight())) {
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "time set night");
				event.setCancelled(true);
			}
			if(item.equals(Main.timeMidNight())) {
				// In Minecraft time, 18000 ticks is midnight and 0 is sunrise.
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "time set 18000");
				event.setCancelled(true);
			}
			if(item.equals(Main.timeMorning())) {
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "time set 0");
				event.setCancelled(true);
			}
			if(item.equals(Main.stopGoDayNightCycle())) {
				// The command uses the flag before changeDayNightCycle flips it, so this order
				// must be kept.
				p.getServer().dispatchCommand(p.getServer().getConsoleSender(), "gamerule doDaylightCycle " + !Main.dayNightCycleActive);
				event.setCancelled(true);
				Main.changeDayNightCycle();
				p.closeInventory();
				p.openInventory(Main.TimeMenu());
			}
		}
		if("§6Show player".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
				return;
			}
			// A head's display name is treated as a player name; the admin's spect becomes that
			// player's list index, and the click is cancelled even if the player is offline.
			if(item.getType().equals(Material.PLAYER_HEAD)) {
				String name = item.getItemMeta().getDisplayName();
				if(Bukkit.getPlayer(name) != null) {
					Player _p = Bukkit.getPlayer(name);
					// indexOf gives -1 when the target has no entry in the list.
					getPlayerClass(p).spect = Main.getAllPlayerOnServer().indexOf(getPlayerClass(_p));
					p.openInventory(Main.PlayerMenu(_p));
				}
				event.setCancelled(true);
			}
			if(item.equals(Main.nextPageSpect()) || item.equals(Main.previousPage())) {
				PlayerClass admin = getPlayerClass(p);
				// Page moves by one per click, e.g. page 2 and next gives 3; no bounds are applied
				// here before spectPlayer receives it.
				admin.page += item.equals(Main.nextPageSpect()) ? 1 : -1;
				p.closeInventory();
				p.openInventory(Main.spectPlayer(admin.page));
				event.setCancelled(true);
			}
		}
		if("§6Interractions".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
				return;
			}
			// Each expected button is rebuilt for the currently spectated player, so the
			// comparison only matches buttons made for that same target.
			if(item.equals(Main.verifCPSItem(getSpectPlayerByOwner(p)))) {
				Main.verifClickPerSeconds(getSpectPlayerByOwner(p), p);
				event.setCancelled(true);
			}
			if(item.equals(Main.showInventoryPlayerItem(getSpectPlayerByOwner(p)))) {
				Player target = getSpectPlayerByOwner(p);
				p.closeInventory();
				p.openInventory(Main.inventoryPlayer(target));
				event.setCancelled(true);
			}
			if(item.equals(Main.teleportToPlayer(getSpectPlayerByOwner(p)))) {
				// Moves the admin to the target; the next button does the opposite and pulls the
				// target to the admin.
				p.teleport(getSpectPlayerByOwner(p).getLocation());
				event.setCancelled(true);
			}
			if(item.equals(Main.teleportPlayerToPosition(getSpectPlayerByOwner(p)))) {
				getSpectPlayerByOwner(p).teleport(p.getLocation());
				event.setCancelled(true);
			}
		}
		if("Inventory of player".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
				
			}
			if(item.equals(Main.ClearAllInventory())) {
				Player target = getSpectPlayerByOwner(p);
				// Empties the target's whole inventory, then reopens the view so the admin sees
				// the result.
				target.getInventory().clear();
				p.closeInventory();
				p.openInventory(Main.inventoryPlayer(target));
				event.setCancelled(true);
			}
		}
		if("§4Terraforming".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
				
			}
			if(item.equals(Main.terraform())) {
				Main.terraformTerrain(p);
				event.setCancelled(true);
			}
			if(item.equals(Main.pos1Item())) {
				// Both corners are single fields on main, so every admin shares and overwrites the
				// same pair.
				Main.LocTerra1 = p.getLocation();
				event.setCancelled(true);
			}
			if(item.equals(Main.pos2Item())) {
				Main.LocTerra2 = p.getLocation();
				event.setCancelled(true);
			}
		}
		if("§4Game Mode §6Menu".equals(nameTitle)) {
			if(item.equals(Main.backAdminMenu())) {
				p.closeInventory();
				p.openInventory(Main.adminMenu());
				event.setCancelled(true);
			}
			if(item.equals(Main.survivalItem())) {
				// Game mode buttons change the clicking admin, not the spectated player.
				p.setGameMode(GameMode.SURVIVAL);
				event.setCancelled(true);
			}
			if(item.equals(Main.creativeItem())) {
				p.setGameMode(GameMode.CREATIVE);
				event.setCancelled(true);
			}
			if(item.equals(Main.spectatorItem())) {
				p.setGameMode(GameMode.SPECTATOR);
				event.setCancelled(true);
			}
			if(item.equals(Main.adventureItem())) {
				p.setGameMode(GameMode.ADVENTURE);
				event.setCancelled(true);
			}
		}
	}

	
	/**
	 * Returns the name of the player at list index idSpect.
	 */
	String spectPlayerPseudo(int idSpect) {
		return Main.getAllPlayerOnServer().get(idSpect).player.getName();
	}
	
	/**
	 * Returns 0 when p has no entry, which cannot be told apart from a real index 0.
	 */
	int getIdSpectByPlayer(Player p) {
		for(int i = 0; i < Main.getAllPlayerOnServer().size(); i++) {
			if(Main.getAllPlayerOnServer().get(i).player == p) {
				return Main.getAllPlayerOnServer().get(i).spect;
			}
		}
		return 0;
	}
	int getIdSpectById(int id) {
		return Main.getAllPlayerOnServer().get(id).spect;
	}
	
	/**
	 * Matches by reference (==) and returns null when no entry holds this Player object.
	 */
	PlayerClass getPlayerClass(Player p) {
		for(PlayerClass playerClass : Main.getAllPlayerOnServer()) {
			if(playerClass.player == p) {
				return playerClass;
			}
		}
		return null;
	}
	
	/**
	 * Finds the last entry whose player equals p (index 0 if none), reads its spect index, and
	 * resolves that entry's name to an online Player, or null if offline.
	 */
	Player getSpectPlayerByOwner(Player p) {
		int idOnServer = 0;
		for(int i = 0; i < Main.getAllPlayerOnServer().size(); i++) {
			if(p.equals(Main.getAllPlayerOnServer().get(i).player)) {
				idOnServer = i;
			}
		}
		int idSpect = Main.getAllPlayerOnServer().get(idOnServer).spect;
		String nameSpect = spectPlayerPseudo(idSpect);
		if(Bukkit.getPlayer(nameSpect) != null) {
			return Bukkit.getPlayer(nameSpect);
		} 
		else {
			return null;
		}
	}
	


}
