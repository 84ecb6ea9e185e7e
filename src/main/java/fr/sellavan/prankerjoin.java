/*
 * Serves both the fake join and the fake leave command from one onCommand, choosing the branch by
 * the label typed. Each branch checks its own permission and needs a name argument. It then
 * broadcasts that name followed by a config text to all players and saves the config with defaults
 * copied in.
 */
package fr.sellavan;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class prankerjoin implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("prankerjoin")) {
			if(!sender.hasPermission("prankermc.join")) {
				sender.sendMessage("§4[PrankerMC] §7You don't have permission to this command.");
				return true;
			}	
			if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify a player !");
				return true;
			}
			sender.sendMessage("§4[PrankerMC] §7Succefully send a fake join message to the server !");
			// The name is not looked up, so any text works; for example, /prankerjoin Steve
			// broadcasts Steve followed by the PrankJoinMessage text in yellow.
			Bukkit.broadcastMessage("§e" + args[0] + " §e" + Main.instance.getConfig().getString("PrankJoinMessage"));
			Main.instance.getConfig().options().copyDefaults(true);
			Main.instance.saveConfig();
			return true;
		}
	 // Reached only when the label was not prankerjoin; a label matching neither branch returns
	 // false.
	 if(label.equalsIgnoreCase("prankerleft")) {
		 if(!sender.hasPermission("prankermc.left")) {
			 sender.sendMessage("§4[PrankerMC] §7You don't have permission to this command.");
				return true;
		 }
		 if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify a player !");
				return true;
		 }
		 sender.sendMessage("§4[PrankerMC] §7Succefully send a fake left message to the server !");
		 Bukkit.broadcastMessage("§e" + args[0] + " §e" + Main.instance.getConfig().getString("PrankLeftMessage"));
		 Main.instance.getConfig().options().copyDefaults(true);
		 Main.instance.saveConfig();
		 return true;
	}
	    return false;
	}

}
