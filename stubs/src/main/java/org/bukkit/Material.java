// Stand-in for the Bukkit API (not the real thing): a few item types with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WOOL(35), STAINED_GLASS(95), STAINED_CLAY(159);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
