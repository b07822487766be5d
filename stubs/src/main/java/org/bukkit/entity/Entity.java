// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {
	private final String name;
	private final EntityType type;
	Location location;

	public Entity(String name, EntityType type, Location location) {
		this.name = name;
		this.type = type;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	@Override
	public void sendMessage(String message) {
		// Logs the message for any entity; Bukkit shows messages only to players.
		Bukkit.getServer().log(name + " gets message: " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return false;
	}
}
