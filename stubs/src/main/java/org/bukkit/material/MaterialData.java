// Stand-in for the Bukkit API (not the real thing): an item type with its data value.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	// Wool colours by data value
	private static final String[] COLOURS = {"WHITE", "ORANGE", "MAGENTA", "LIGHT_BLUE", "YELLOW", "LIME", "PINK", "GRAY",
			"SILVER", "CYAN", "PURPLE", "BLUE", "BROWN", "GREEN", "RED", "BLACK"};

	private final Material type;
	private final byte data;

	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	// NAME(data), with the colour first for wool, e.g. "RED WOOL(14)"; a value with no colour gets none
	@Override
	public String toString() {
		String text = type + "(" + data + ")";
		return type == Material.WOOL && data >= 0 && data < COLOURS.length ? COLOURS[data] + " " + text : text;
	}
}
