/*
 * Broadcasts a fake ban notice to every online player, built from the sender's name, the three
 * arguments and three config text pieces. Arguments are checked one count at a time, so the sender
 * is told which one is missing; arguments after the third are ignored.
 */
package fr.sellavan;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class prankerban implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd,String label, String [] args) {
		if(label.equalsIgnoreCase("prankerban")) {
			if(!sender.hasPermission("prankermc.ban")) {
				sender.sendMessage("§4[PrankerMC] §7You don't have permission to this command !");
				return true;
			}	
			if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify a player !");
				return true;
			}
			// Each count from 0 to 2 gets its own prompt, so the broadcast is reached only with at
			// least three arguments.
			if(args.length == 1) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify the time in hour !");
				return true;
			}
			if(args.length == 2) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify the reason !");
				return true;
			}		
			  // The display name is taken from the player who ran the command, or the console's name.
			  final String displayName = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();	
			sender.sendMessage("§4[PrankerMC] §7Successfuly send a fake ban message to the server !");
			// Example: /prankerban Steve 2 griefing run by Alex gives Alex, PrankBanMessage,
			// Steve, for 2 Hours, PrankBanMessage2, griefing, PrankBanMessage3, each with its
			// colour code; args[0] need not be an online player, and args[1] is not checked as a
			// number.
			Bukkit.broadcastMessage("§c" + displayName + " §6" + Main.instance.getConfig().getString("PrankBanMessage") + " §c" + args[0] + " §6for §c" + args[1] + " §6Hours §6" + Main.instance.getConfig().getString("PrankBanMessage2") + " §c" + args[2] + " §6" + Main.instance.getConfig().getString("PrankBanMessage3"));
			return true;
		}
		return false;
	}

}
