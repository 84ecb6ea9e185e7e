/*
 * Sends a fake deop message, read from the config key PrankDeopMessage, to one online player named
 * in the first argument, after checking the sender's permission and that the player exists. The
 * sender gets a confirmation, and the config is then saved with defaults copied in.
 */
package fr.sellavan;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class prankerdeop implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("prankerdeop")) {
			if(!sender.hasPermission("prankermc.deop")) {
				sender.sendMessage("§4[PrankerMC] §7You don't have permission to this command.");
				return true;
			}
			if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify a player !");
				return true;
			}
			// Only online players are found; a null result ends the command with an error to the
			// sender.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage("§4[PrankerMC] Could not find player: " + args[0] + " !");			
			return true;
		}	
			sender.sendMessage("§4[PrankerMC] §7Succefully send a fake deop message on " + args[0] + " !");
			target.sendMessage(Main.instance.getConfig().getString("PrankDeopMessage"));
			Main.instance.getConfig().options().copyDefaults(true);
			Main.instance.saveConfig();
			return true;
	    }
		return false;
	}

}
