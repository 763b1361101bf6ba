/*
 * Player-only command that relays a private message to another online player and echoes a
 * formatted copy back to the sender.
 */
package fr.melvara.moderation.commands;

import fr.melvara.moderation.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sendTo implements CommandExecutor {
	
	main Main;
	public sendTo(main main) {
		Main = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// At least a target name and one word are needed; otherwise the usage line is sent and
			// true is returned so Bukkit adds no usage text of its own.
			if(args.length < 2) {
				p.sendMessage("§e/sendTo <Player> <Message>");
				return true;
			}
			String targetPseudo = args[0];
			if(Bukkit.getPlayer(targetPseudo) != null) {
				Player target = Bukkit.getPlayer(targetPseudo);
				String _msg = "";
				// Words from index 1 on are joined with single spaces and one trailing space, e.g.
				// args {"Bob","hi","there"} gives "hi there ".
				for(int i = 1; i < args.length; i++) {
					_msg = _msg + args[i] + " ";
					
				}
				target.sendMessage(loadPrivateMessageTarget(p.getDisplayName(), _msg));
				p.sendMessage(loadPrivateMessageSender(target.getDisplayName(), _msg));
				return true;
			} else {
				p.sendMessage("§ePlayer not found");
				return true;
			}
			
		}
		// Console and other non-player senders get false, which makes Bukkit print the command's
		// configured usage.
		return false;
	}
	 String loadPrivateMessageSender(String target, String Message) {
		return "§6You -> " + target + " : " + Message;
	}
	
	String loadPrivateMessageTarget(String sender, String Message) {
		return "§4" + sender + " -> Me : " + Message;
	}

}
