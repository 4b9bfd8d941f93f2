// Bukkit server stand-in: runs plugin.yml's plugin from a console on standard input.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> yaml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile((String) yaml.get("name"), (String) yaml.get("version")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(String line, Player console) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("place")) {
			BlockPlaceEvent event = new BlockPlaceEvent(new Block(Material.valueOf(words[1]), Integer.parseInt(words[2])), console);
			pluginManager.callEvent(event);
			console.sendMessage(event.isCancelled() ? "not placed" : "placed");
		} else if (words[0].equals("explode")) {
			int y = Integer.parseInt(words[1]);
			List<Block> blocks = new ArrayList<>();
			for (int i = 2; i < words.length; i++) {
				blocks.add(new Block(Material.valueOf(words[i]), y));
			}
			// A cancelled explosion still prints its block list, whereas in Bukkit it would break
			// no blocks.
			pluginManager.callEvent(new EntityExplodeEvent(new Location(y), blocks));
			console.sendMessage(blocks.stream().map(Block::getType).toList().toString());
		} else {
			// Matches only plugin.yml command names and ignores aliases, unlike Bukkit.
			for (Map.Entry<String, Map<String, String>> command : ((Map<String, Map<String, String>>) yaml.get("commands")).entrySet()) {
				if (command.getKey().equalsIgnoreCase(words[0])) {
					if (!plugin.onCommand(console, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
						// Usage is sent unchanged, whereas Bukkit replaces <command> with the
						// label.
						console.sendMessage(command.getValue().get("usage"));
					}
					return;
				}
			}
			console.sendMessage("Unknown command.");
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop")) {
			server.run(line, System.out::println);
		}
		server.plugin.onDisable();
	}
}
