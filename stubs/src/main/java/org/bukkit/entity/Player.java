// Stand-in for the Bukkit API's Player: an online player whose messages the console prints.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	// As on a server with no permissions plug-in: the plug-in's permissions go to ops alone.
	public boolean hasPermission(String permission) {
		return op;
	}
}
