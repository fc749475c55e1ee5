// Bukkit server stand-in: loads a plug-in jar and plays typed lines as players in its one world.
package console;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager, World {
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, ConsolePlayer> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private long time;

    public ConsoleServer(ClassLoader loader, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString(), new PluginCommand(name.toString()));
        }
        Class<?> main = loader.loadClass((String) description.get("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        URL[] jar = {new File(args[0]).toURI().toURL()};
        ConsoleServer server = new ConsoleServer(new URLClassLoader(jar, ConsoleServer.class.getClassLoader()), out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.handle(line);
            } catch (Exception e) {
                out.println(line + ": " + e);
            }
        }
    }

    public void handle(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        String name = words[1], label = name.substring(1);
        ConsolePlayer player = players.get(name);
        if (words[0].equals("join")) {
            players.put(name, player = new ConsolePlayer(name, Arrays.asList(words).subList(2, words.length)));
            PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
            callEvent(event);
            out.println(event.getJoinMessage());
        } else if (words[0].equals("quit")) {
            PlayerQuitEvent event = new PlayerQuitEvent(player, name + " left the game");
            callEvent(event);
            out.println(event.getQuitMessage());
            players.remove(name);
        } else if (words[0].equals("status")) {
            out.println(name + ": time " + time + ", health " + player.health + ", " + player.mode + ", flight " + player.allowFlight);
        } else if (commands.containsKey(label)) {
            commands.get(label).execute(players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
        } else {
            out.println("Unknown command: " + label);
        }
    }

    private void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in registration and reflection order with no priorities, unlike
                // Bukkit, which orders them by EventPriority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public Player getPlayer(String name) { return players.get(name); }
    public PluginManager getPluginManager() { return this; }
    public PluginCommand getPluginCommand(String name) { return commands.get(name); }
    /**
     * The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin and
     * rejects a disabled plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void setTime(long time) { this.time = time; }

    private class ConsolePlayer implements Player {
        final String name;
        final List<String> permissions;
        double health = 20;
        GameMode mode = GameMode.SURVIVAL;
        boolean allowFlight;

        ConsolePlayer(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
        public void sendMessage(String message) { out.println("[" + name + "] " + message); }
        /**
         * Only listed names count, with no operator or default permissions, unlike Bukkit.
         */
        public boolean hasPermission(String permission) { return permissions.contains(permission); }
        public String getName() { return name; }
        public World getWorld() { return ConsoleServer.this; }
        /**
         * Returns a new empty Location, unlike Bukkit, which gives the player's current position.
         */
        public Location getLocation() { return new Location(); }
        public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("(sound " + sound + ")"); }
        public void setGameMode(GameMode mode) { this.mode = mode; }
        public GameMode getGameMode() { return mode; }
        public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
        public boolean getAllowFlight() { return allowFlight; }
        /**
         * Any value is stored, unlike Bukkit, which throws IllegalArgumentException for health
         * below zero or above the maximum.
         */
        public void setHealth(double health) { this.health = health; }
    }
}
