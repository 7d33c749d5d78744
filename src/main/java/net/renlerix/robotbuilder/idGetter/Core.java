/*
 * Answers the in-game id command by telling a player the numeric id, type name, stack amount, data
 * and meta of the item in their hand. Bukkit calls onEnable and onDisable, which only log, and
 * routes commands to onCommand. onCommand checks the command name, then the sender kind, then the
 * idgetter.getid permission, and only after all three reads the held stack. For three type ids it
 * matches the text form of the item's data against fixed labels to build an id:data string, and
 * any other type gets its plain numeric id. Nothing is stored between calls, so each command reads
 * the stack afresh.
 */
package net.renlerix.robotbuilder.idGetter;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class that the server creates and drives through the lifecycle and command callbacks
 * below; it declares no fields, so no state carries over from one command to the next.
 */
public class Core extends JavaPlugin {
	
	/**
	 * Runs when the server enables the plugin and only writes a line to the plugin's logger.
	 */
	@Override
	public void onEnable() {
		getLogger().info("idGetter Enabled!");
	}
	/**
	 * Runs when the plugin is disabled; there is nothing to release, so it just logs.
	 */
	@Override
	public void onDisable() {
		getLogger().info("idGetter Disabled!");
	}
	


/**
 * Handles every command routed to this plugin. It returns false only when a non-player sends id,
 * which makes Bukkit show the command's usage text; every other path returns true, so no usage
 * text appears.
 */
@Override
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	// The registered command name is compared ignoring case, so the check does not depend on which
	// alias was typed; that alias is in commandLabel, which is not used.
	if (cmd.getName().equalsIgnoreCase("id")) {
	// A sender that is not a Player, such as the console, has no hand to read, so it gets a log
	// line rather than a chat message.
	if (!(sender instanceof Player)) {
	    getLogger().info("ERROR: Only players can execute this command!");
	    return false;
	}
	// The cast cannot fail here because the instanceof check above returns early for any other
	// sender.
	Player player = (Player) sender;
    // Without idgetter.getid nothing about the item is read, and the player only gets the error
    // message in the else branch.
    if (player.hasPermission("idgetter.getid")) {
                //The player has permission, thus allowed to execute the command
				ItemStack inhand = player.getItemInHand();
				// The header is sent before any id line so that the messages which follow appear
				// grouped under it in chat.
				player.sendMessage(ChatColor.GOLD + "------------------" + ChatColor.DARK_PURPLE + " idGetter " + ChatColor.GOLD + " ------------------");
				// The numeric type id picks the branch: 35, 159 and 95 get a lookup on the data
				// text, and any other value is printed directly.
				int typeId = inhand.getTypeId();
				// Text form of the item's data, e.g. "RED WOOL(14)", used to tell the colour variant
				String data = inhand.getData() + "";
				ItemMeta meta = inhand.getItemMeta();
	            inhand.setItemMeta(meta);
	            // Wool branch, where each label holds a colour name followed by the value in
	            // brackets. For example "RED WOOL(14)" prints 35:14, while "WHITE WOOL(0)" prints
	            // just 35 with no :0 suffix.
	            if (typeId == 35) {
	            	// A switch on a String compares with equals, so a match needs the whole label
	            	// with the same case and spacing; any other text falls to default.
	            	switch (data) {
	            	case "WHITE WOOL(0)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35");
	            		break;
	            	case "ORANGE WOOL(1)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:1");
	            		break;
	            	case "MAGENTA WOOL(2)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:2");
	            		break;
	            	case "LIGHT_BLUE WOOL(3)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:3");
	            		break;
	            	case "YELLOW WOOL(4)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:4");
	            		break;
	            	case "LIME WOOL(5)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:5");
	            		break;    
	            	case "PINK WOOL(6)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:6");
	            		break;
	            	case "GRAY WOOL(7)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:7");
	            		break;
	            	case "SILVER WOOL(8)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:8");
	            		break;
	            	case "CYAN WOOL(9)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:9");
	            		break;
	            	case "PURPLE WOOL(10)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:10");
	            		break;
	            	case "BLUE WOOL(11)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:11");
	            		break;
	            	case "BROWN WOOL(12)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:12");
	            		break;
	            	case "GREEN WOOL(13)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:13");
	            		break;
	            	case "RED WOOL(14)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:14");
	            		break;
	            	case "BLACK WOOL(15)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "35:15");
	            		break;
	            	// Reached when the data text matches none of the sixteen wool labels. The
	            	// player gets an error line instead of an id, but the name, amount and data
	            	// lines below are still sent.
	            	default: 
	            		player.sendMessage(ChatColor.RED + "[idGetter]: ERROR: Plugin error getting the id of this wool block."+
	            				                           "  Please contact the plugin developer to report this error/bug!");
	            		break;
	            	}
	            } else {
	            	// Stained clay branch, whose labels carry no colour name, only the value in
	            	// brackets. So "STAINED_CLAY(3)" prints 159:3, and value 0 prints a plain 159.
	            	if (typeId == 159) {
           
	            	switch (data) {
	            	case "STAINED_CLAY(0)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159");
	            		break;
	            	case "STAINED_CLAY(1)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:1");
	            		break;
	            	case "STAINED_CLAY(2)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:2");
	            		break;
	            	case "STAINED_CLAY(3)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:3");
	            		break;
	            	case "STAINED_CLAY(4)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:4");
	            		break;
	            	case "STAINED_CLAY(5)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:5");
	            		break;    
	            	case "STAINED_CLAY(6)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:6");
	            		break;
	            	case "STAINED_CLAY(7)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:7");
	            		break;
	            	case "STAINED_CLAY(8)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:8");
	            		break;
	            	case "STAINED_CLAY(9)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:9");
	            		break;
	            	case "STAINED_CLAY(10)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:10");
	            		break;
	            	case "STAINED_CLAY(11)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:11");
	            		break;
	            	case "STAINED_CLAY(12)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:12");
	            		break;
	            	case "STAINED_CLAY(13)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:13");
	            		break;
	            	case "STAINED_CLAY(14)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:14");
	            		break;
	            	case "STAINED_CLAY(15)":
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "159:15");
	            		break;
	            	// Same fallback as for wool: an unmatched clay label sends an error line, and
	            	// the detail lines after the branches still follow.
	            	default: 
	            		player.sendMessage(ChatColor.RED + "[idGetter]: ERROR: Plugin error getting the id of this stained clay block."+
	            				                           "  Please contact the plugin developer to report this error/bug!");
	            		break;
	            	} 	            		
	            	} else {
	            		// Stained glass branch, keyed the same way as clay. "STAINED_GLASS(7)"
	            		// prints 95:7, and value 0 prints a plain 95.
	            		if (typeId == 95) {
	            			switch (data) {
	            			case "STAINED_GLASS(0)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95");
	        	            		break;
	        	        	case "STAINED_GLASS(1)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:1");
	        	            		break;
	        	        	case "STAINED_GLASS(2)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:2");
	        	            		break;
	        	        	case "STAINED_GLASS(3)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:3");
	        	            		break;
	        	        	case "STAINED_GLASS(4)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:4");
	        	            		break;
	        	        	case "STAINED_GLASS(5)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:5");
	        	            		break;    
	        	        	case "STAINED_GLASS(6)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:6");
	        	        			break;
	        	        	case "STAINED_GLASS(7)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:7");
	        	            		break;
	        	        	case "STAINED_GLASS(8)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:8");
	        	            		break;
	        	        	case "STAINED_GLASS(9)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:9");
	        	            		break;
	        	        	case "STAINED_GLASS(10)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:10");
	        	            		break;
	        	        	case "STAINED_GLASS(11)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:11");
	        	            		break;
	        	        	case "STAINED_GLASS(12)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:12");
	        	            		break;
	        	        	case "STAINED_GLASS(13)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:13");
	        	            		break;
	        	        	case "STAINED_GLASS(14)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:14");
	        	            		break;
	        	        	case "STAINED_GLASS(15)":
	        	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + "95:15");
	        	            		break;
	        	        	// An unmatched glass label ends here with an error line, and the
	        	        	// detail lines below are still sent.
	        	        	default: 
	        	            		 player.sendMessage(ChatColor.RED + "[idGetter]: ERROR: Plugin error getting the id of this stained glass block."+
	        	    				                 "  Please contact the plugin developer to report this error/bug!");
	        	           	        break;
	            			}
	           	    	} else {
	            		// Any other type id is printed as a bare number with no data suffix, even
	            		// when the item has a non-zero data value; the raw data still appears in
	            		// the last line below.
	            		player.sendMessage(ChatColor.BLUE + "The id of the item you are holding is: " + inhand.getTypeId());
	            		}
	            		}
	            }
				// These three lines run after every branch above, including the error defaults, so
				// a permitted player always receives the type name, stack size and raw data.
				player.sendMessage(ChatColor.YELLOW + "The name of the item you are holding is: " + inhand.getType());
				player.sendMessage(ChatColor.RED + "The amount of this item that you have in this stack is: " + inhand.getAmount());
				// getData and getItemMeta are joined into the message through their string forms,
				// so this line shows whatever text those objects produce.
				player.sendMessage(ChatColor.AQUA + "The data for the item you are holding is: " + inhand.getData() + " Item meta: " + inhand.getItemMeta());
    } else {
        //The player lacks the required permission to execute this action
        player.sendMessage(ChatColor.RED + "ERROR: You do not have permission to execute this command! Permission required: idgetter.getid");
    }

	  // Reached after either the item report or the permission error, telling Bukkit the id
	  // command was handled.
	  return true;	
	}
 // Commands with any other name skip all of the above and also return true, so Bukkit shows no
 // usage text for them.
 return true; 
}

}
