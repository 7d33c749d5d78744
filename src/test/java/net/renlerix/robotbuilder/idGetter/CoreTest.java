package net.renlerix.robotbuilder.idGetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.Test;

import net.renlerix.robotbuilder.stub.StandInServer;

// Runs the plug-in as the server does: loaded from target/classes through its plugin.yml
public class CoreTest {
	/**
	 * Every id line starts with this prefix, so the tests look for it with startsWith to show that
	 * no id line was sent at all.
	 */
	private static final String ID = "[player] " + ChatColor.BLUE + "The id of the item you are holding is: ";

	// The console lines that the server prints for the given input
	private static List<String> run(String input) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(new PrintStream(bytes, true, "UTF-8"));
		// The compiled plug-in and its plugin.yml must be in target/classes, so the project has to
		// be built before these tests run.
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader(input)));
		// The output ends with a line break, and split drops the trailing empty string, so the
		// list ends at the last printed line.
		return Arrays.asList(bytes.toString("UTF-8").split("\n"));
	}

	@Test
	public void logsEnabledAndDisabled() throws Exception {
		assertEquals(Arrays.asList("[idGetter] idGetter Enabled!", "[idGetter] idGetter Disabled!"), run("stop\n"));
	}

	@Test
	public void reportsTheItemInHand() throws Exception {
		// Wool with data 14 reports its id as its type id 35 and its data value, joined by a
		// colon.
		assertEquals(Arrays.asList("[idGetter] idGetter Enabled!",
				"[player] " + ChatColor.GOLD + "------------------" + ChatColor.DARK_PURPLE + " idGetter " + ChatColor.GOLD + " ------------------",
				ID + "35:14",
				"[player] " + ChatColor.YELLOW + "The name of the item you are holding is: WOOL",
				"[player] " + ChatColor.RED + "The amount of this item that you have in this stack is: 3",
				"[player] " + ChatColor.AQUA + "The data for the item you are holding is: RED WOOL(14) Item meta: null",
				"[idGetter] idGetter Disabled!"), run("op\ngive WOOL 3 14\n/id\nstop\n"));
		// The report leaves the held item's meta as it was
		assertTrue(run("op\ngive WOOL 1 0 Lucky\n/id\n").contains("[player] " + ChatColor.AQUA
				+ "The data for the item you are holding is: WHITE WOOL(0) Item meta: {display-name=Lucky}"));
	}

	@Test
	public void idBranches() throws Exception {
		// List.contains compares whole lines, so these checks are exact. Clay with data 0 reports
		// a plain 159, glass keeps its data as 95:7, and stone with data 1 reports only 1.
		assertTrue(run("op\ngive STAINED_CLAY 1 0\n/id\n").contains(ID + "159"));
		assertTrue(run("op\ngive STAINED_GLASS 1 7\n/id\n").contains(ID + "95:7"));
		assertTrue(run("op\ngive STONE 1 1\n/id\n").contains(ID + "1"));
		// A data value that no label matches gets the error line instead of an id, then the other lines
		List<String> unmatched = run("op\ngive STAINED_CLAY 2 16\n/id\n");
		assertTrue(unmatched.contains("[player] " + ChatColor.RED + "[idGetter]: ERROR: Plugin error getting the id of this stained clay block."
				+ "  Please contact the plugin developer to report this error/bug!"));
		assertFalse(unmatched.stream().anyMatch(line -> line.startsWith(ID)));
		assertTrue(unmatched.contains("[player] " + ChatColor.YELLOW + "The name of the item you are holding is: STAINED_CLAY"));
		assertTrue(unmatched.contains("[player] " + ChatColor.RED + "The amount of this item that you have in this stack is: 2"));
		assertTrue(unmatched.contains("[player] " + ChatColor.AQUA + "The data for the item you are holding is: STAINED_CLAY(16) Item meta: null"));
	}

	@Test
	public void refusals() throws Exception {
		// Without the op line the player lacks the permission, so the refusal is sent and no id
		// line follows.
		List<String> player = run("give WOOL 3 14\n/id\n");
		assertTrue(player.contains("[player] " + ChatColor.RED
				+ "ERROR: You do not have permission to execute this command! Permission required: idgetter.getid"));
		assertFalse(player.stream().anyMatch(line -> line.startsWith(ID)));
		// A line without a slash comes from the console, so no "[player] " tag is added. The
		// refusal comes through the plug-in's logger, and the console then gets the bare "/id"
		// line.
		assertEquals(Arrays.asList("[idGetter] idGetter Enabled!", "[idGetter] ERROR: Only players can execute this command!", "/id",
				"[idGetter] idGetter Disabled!"), run("id\n"));
	}
}
