package fr.sellavan;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Shows the help list of prank commands and their argument order.
 */
public class prankerfun implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender, a player or the console, gets the help output.
		final CommandSender p = sender;
		if(label.equalsIgnoreCase("prankermc")) {
			// The prankermc.help permission gates the whole list.
			if(!sender.hasPermission("prankermc.help")) {
				sender.sendMessage("§c[PrankerMC] §7You don't have permission to this !");
				return true;
			}
			p.sendMessage("              §6----==-- [ PrankerMC ] --==----");
			p.sendMessage("§b/prankerddos <Player> §f: §cSend a fake ddos message at target player.");
			p.sendMessage("§b/prankerdeop <player> §f: §cSend a fake deop message at target player.");
			p.sendMessage("§b/prankerop <player> §f: §cSend a fake op message at target player");
			p.sendMessage("§b/prankerjoin <player> §f: §cSend a fake join message for all players.");
			p.sendMessage("§b/prankerleft <player> §f: §cSend a fake leave message for all players.");
			// The order given here matches what each executor reads from args.
			p.sendMessage("§b/prankertalk <player> <message> §f: §cSend a fake custom message with a custom displayname.");
			p.sendMessage("§b/prankerban <player> <time in hours> <reason> §f: §cSend a fake ban message");
			return true;		
		}
        return false;
	}
}
