/*
 * Broadcasts a chat-like line that shows the first argument as the speaker's name and the
 * remaining arguments as the message; it reads no config.
 */
package fr.sellavan;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class prankertalking implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("prankertalk")) {
			if(!sender.hasPermission("prankermc.talk")) {
				sender.sendMessage("§4[PrankerMC] §7You don't have permission to this command.");
				return true;
			}
			if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify the player.");
				return true;
			}
			if(args.length == 1) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify the message.");
			    return true;
			}
			String msg = "";
			// Joins every argument after the name, each followed by a space, so /prankertalk Steve
			// hi all gives msg "hi all " with a trailing space.
			for(int i = 1;i < args.length; i++) {
				msg += args[i] + " ";
			}
			// No colour codes are added, and the name is not checked against online players.
			Bukkit.broadcastMessage(args[0] + " : "+ msg);
			return true;
		}	
		return false;
	}

}
