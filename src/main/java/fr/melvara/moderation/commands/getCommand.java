/*
 * Adds the item from the plug-in's AdminMenuItem to the inventory of the player running the
 * command; any other sender, such as the console, gets false, so Bukkit replies with the usage.
 */
package fr.melvara.moderation.commands;

import fr.melvara.moderation.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class getCommand implements CommandExecutor {
	
	main Main;
	public getCommand(main main) {
		Main = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			p.getInventory().addItem(Main.AdminMenuItem());
			return true;
		}
		return false;
	}

}
