/*
 * Registers one executor per prank command when the plugin is enabled, and keeps the running
 * plugin in a static field that the executors use to read their message texts from the plugin
 * config. The join and leave commands share one executor, which tells them apart by the label.
 */
package fr.sellavan;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set in onEnable; executors read it only when one of their commands runs.
	 */
	public static Main instance;
	
	public void onEnable() {
		System.out.println("[PrankerMC] Is Enabled !");
		System.out.println("[PrankerMC] This plugin was developed by PrankAuthor. If you got problems, contact me on my spigotmc account. #PrankAuthor");
		
		getCommand("prankermc").setExecutor(new prankerfun());
		getCommand("prankerddos").setExecutor(new prankddos());
		getCommand("prankerdeop").setExecutor(new prankerdeop());
		getCommand("prankerop").setExecutor(new prankerop());
		getCommand("prankerjoin").setExecutor(new prankerjoin());
		// Same class as the join command; prankerjoin picks its branch from the label typed.
		getCommand("prankerleft").setExecutor(new prankerjoin());
		getCommand("prankerban").setExecutor(new prankerban());
		instance = this;
		getCommand("prankertalk").setExecutor(new prankertalking());
	}
	public void onDisable() {
		System.out.println("[PrankerMC] Is disabled !");
	}
}
