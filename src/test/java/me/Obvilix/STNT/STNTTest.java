/*
 * Runs the plugin named in plugin.yml through the Server class's console commands and event
 * dispatch. It checks the command banner, the height limit on TNT placement, which exploded blocks
 * survive, and that cancelled events produce no messages.
 */
package me.Obvilix.STNT;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.junit.Test;

public class STNTTest {
	private final List<String> out = new ArrayList<>();

	/**
	 * Builds a fresh Server on each call, so the plugin is enabled anew, and joins the lines it
	 * sends with a vertical bar.
	 */
	private String run(String line) throws Exception {
		out.clear();
		new Server().run(line, out::add);
		return String.join("|", out);
	}

	@Test
	public void commandShowsBanner() throws Exception {
		run("stnt");
		assertEquals(5, out.size());
		assertTrue(out.get(1).contains("Created by Alex Carter"));
		assertFalse(new STNT().onCommand(out::add, new Command("other"), "other", null));
	}

	@Test
	public void tntIsRefusedFrom40Up() throws Exception {
		assertEquals("\u00a72[STNT] \u00a7cTNT cannot be used above 40y!|not placed", run("place TNT 40"));
		assertEquals("placed", run("place TNT 39"));
		assertEquals("placed", run("place CHEST 70"));
	}

	@Test
	public void explosionsSpareBlocks() throws Exception {
		assertEquals("[]", run("explode 40 TNT CHEST STONE"));
		// Blocks are records, so blocks with the same type and height compare equal.
		assertEquals("[TNT, STONE]", run("explode 39 CHEST TNT STONE TNT CHEST TNT"));
		assertEquals("[]", run("explode 12"));
	}

	@Test
	public void cancelledEventsAreLeftAlone() throws Exception {
		BlockPlaceEvent place = new BlockPlaceEvent(new Block(Material.TNT, 50), out::add);
		EntityExplodeEvent explode = new EntityExplodeEvent(new Location(50), List.of(place.getBlock()));
		place.setCancelled(true);
		explode.setCancelled(true);
		var events = new Server().getPluginManager();
		events.callEvent(place);
		events.callEvent(explode);
		// PluginManager.callEvent invokes handlers even for cancelled events, so empty output
		// means the plugin's own handlers skip them.
		assertEquals(List.of(), out);
	}
}
