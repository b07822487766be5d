// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity {
	private final boolean op;
	private Inventory openInventory;

	public Player(String name, Location location, boolean op) {
		super(name, EntityType.PLAYER, location);
		this.op = op;
	}

	@Override
	public boolean hasPermission(String name) {
		// Only the op flag decides here; Bukkit also checks granted permissions.
		return op;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored; only the sound is logged.
		Bukkit.getServer().log(getName() + " hears " + sound);
	}

	public boolean performCommand(String command) {
		Bukkit.getServer().log(getName() + " performs /" + command);
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public boolean teleport(Location location) {
		this.location = location;
		Bukkit.getServer().log(getName() + " teleports to " + location);
		return true;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().log(getName() + " opens " + inventory.getTitle() + ", " + inventory.getSize() + " slots");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				Bukkit.getServer().log("  slot " + slot + ": " + item.getType() + ":" + item.getDurability()
						+ " '" + item.getItemMeta().getDisplayName() + "'");
			}
		}
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
