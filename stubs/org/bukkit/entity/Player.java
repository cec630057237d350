// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player {

	private final ItemStack itemInHand;
	private final String permission;

	public Player(ItemStack itemInHand, String permission) {
		this.itemInHand = itemInHand;
		this.permission = permission;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	/**
	 * Only the one given permission matches here, while Bukkit also grants permissions through
	 * defaults and operator status.
	 */
	public boolean hasPermission(String name) {
		return name.equals(permission);
	}
}
