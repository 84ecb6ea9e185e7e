/*
 * Prints the plugin's help list to the sender, one line per prank command with its arguments, when
 * the sender has the help permission. It takes no arguments and changes no state.
 */
package fr.sellavan;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class prankerfun implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The label is the name the sender typed, so this matches only that exact name, in any
		// letter case; returning false makes Bukkit show the command's usage message.
		if(label.equalsIgnoreCase("prankermc")) {
			if(!sender.hasPermission("prankermc.help")) {
				sender.sendMessage("§c[PrankerMC] §7You don't have permission to this !");
				return true;
			}
			// The list text is fixed here, so it must be kept in step with the commands registered
			// in Main.
			sender.sendMessage("              §6----==-- [ PrankerMC ] --==----");
			sender.sendMessage("§b/prankerddos <Player> §f: §cSend a fake ddos message at target player.");
			sender.sendMessage("§b/prankerdeop <player> §f: §cSend a fake deop message at target player.");
			sender.sendMessage("§b/prankerop <player> §f: §cSend a fake op message at target player");
			sender.sendMessage("§b/prankerjoin <player> §f: §cSend a fake join message for all players.");
			sender.sendMessage("§b/prankerleft <player> §f: §cSend a fake leave message for all players.");
			sender.sendMessage("§b/prankertalk <player> <message> §f: §cSend a fake custom message with a custom displayname.");
			sender.sendMessage("§b/prankerban <player> <time in hours> <reason> §f: §cSend a fake ban message");
			return true;		
		}
        return false;
	}
}
