// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
