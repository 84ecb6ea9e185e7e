/*
 * Handles the fake attack command. After a permission check and a lookup of an online player, it
 * confirms to the sender and sends the target the text stored under the config key
 * PrankDDoSMessage. It then copies the config defaults in and saves the config.
 */
package fr.sellavan;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class prankddos implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("prankerddos")) {
			if(!sender.hasPermission("prankermc.ddos")) {
				sender.sendMessage("§4[PrankerMC] §7You don't have the permission to this.");
				return true;
			}
			if(args.length == 0) {
				sender.sendMessage("§4[PrankerMC] §7Please, specify a player.");
				return true;
			}
			// Looks up an online player by the given name; null means no online player matched,
			// and the next check reports that back to the sender.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage("§4[PrankerMC] §7Could not find player: " + args[0] + " ! ");
				return true;	
			}
			sender.sendMessage("§4[PrankerMC] §7Succefully launched a fake attack on: " + args[0] + " ! ");
			target.sendMessage(Main.instance.getConfig().getString("PrankDDoSMessage"));
			// Copying defaults before saving makes the saved file include any default keys it
			// lacks.
			Main.instance.getConfig().options().copyDefaults(true);
			Main.instance.saveConfig();
			return true;
		}
		return false;
	}

}
