/*
 * Rescales the damage a player deals, using the configured percentage for the item type in their
 * hand. The rule applies only when that weapon has no permission or the player holds it. The
 * reload command swaps the weapon list wholesale.
 */
package net.talvevio.simpleweapondamage;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageListener implements Listener {

	private ArrayList<Weapon> weapons;

	protected DamageListener(ArrayList<Weapon> weapons) {
		this.weapons = weapons;
	}

	protected void updateWeapons(ArrayList<Weapon> weapons) {
		this.weapons = weapons;
	}

	@EventHandler
	public void onEntityDamageEntity(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			Weapon w = getWeapon(p.getItemInHand().getType());
			if (w != null) {
				if (w.getPermission() == null
						|| p.hasPermission(w.getPermission())) {
					// Example: 8 damage at percentage 150 becomes 8 * 150 / 100 = 12, and the 100D
					// divisor keeps the result fractional.
					e.setDamage((e.getDamage() * w.getPercentage()) / 100D);
				}
			}
		}
	}

	/**
	 * Linear search that returns the first match, so a later entry with the same material, such as
	 * both Fist and Fists, is ignored. Null leaves the damage untouched.
	 */
	private Weapon getWeapon(Material material) {
		for (Weapon weapon : weapons) {
			if (weapon.getMaterial() == material) {
				return weapon;
			}
		}
		return null;
	}
}
