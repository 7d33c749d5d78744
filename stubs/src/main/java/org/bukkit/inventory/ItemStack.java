// Stand-in for the Bukkit API (not the real thing): a stack of items of one type.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final MaterialData data;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, byte data) {
		this.type = type;
		this.amount = amount;
		this.data = new MaterialData(type, data);
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public int getAmount() {
		return amount;
	}

	public MaterialData getData() {
		return data;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
