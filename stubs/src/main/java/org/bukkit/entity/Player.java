// Stand-in for the Bukkit API (not the real thing): a player who can run commands.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {
	ItemStack getItemInHand();

	boolean hasPermission(String permission);
}
