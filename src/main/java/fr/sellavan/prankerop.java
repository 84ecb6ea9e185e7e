/*
 * Sends the fake op text from the config key PrankOpMessage to one online player given as the
 * first argument. It uses the same permission, argument and lookup checks as the other
 * single-target prank commands. The sender gets a confirmation, then the defaults are copied in
 * and the config is saved.
 */
package fr.sellavan;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class prankerop implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("prankerop")) {
			if(!sender.hasPermission("prankermc.op")) {
				sender.sendMessage("§4[PrankerMC] §7You don't have permission to this command.");
				return true;
			}
			if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify a player !");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				// Unlike the other lookups, this error does not repeat the name that failed.
				sender.sendMessage("§4[PrankerMC] §7Could not find player");
				return true;
			}
			sender.sendMessage("§4[PrankerMC] §7" + " Succefully launched a fake op message on: " + args[0] + " !");
			target.sendMessage(Main.instance.getConfig().getString("PrankOpMessage"));
			Main.instance.getConfig().options().copyDefaults(true);
			Main.instance.saveConfig();			
			return true;
		}	
		return false;
	}

}
