// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {

	private final Object damager;
	private double damage;

	public EntityDamageByEntityEvent(Object damager, double damage) {
		this.damager = damager;
		this.damage = damage;
	}

	/**
	 * Typed Object here, where Bukkit returns an Entity.
	 */
	public Object getDamager() {
		return damager;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
