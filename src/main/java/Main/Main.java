/*
 * Plugin entry point that, when enabled, binds the day, night, fly and kill commands and four
 * numbered gamemode commands to their executors, then registers the join and quit listeners.
 */
package Main;

import Commands.*;
import Listner.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        // getCommand gives null for a name not declared in plugin.yml, so each name here must be
        // declared there or enabling fails with a NullPointerException.
        getCommand("day").setExecutor(new Day());
        getCommand("night").setExecutor(new Night());
        getCommand("fly").setExecutor(new Fly());
        getCommand("kill").setExecutor(new Kill());
        // One Gamemode instance serves all four numbered commands, so whatever separates them must
        // come from the call and not from the instance.
        Gamemode gamemode = new Gamemode();
        for (String name : new String[] {"0", "1", "2", "3"}) {
            getCommand(name).setExecutor(gamemode);
        }
        getServer().getPluginManager().registerEvents(new Join(), this);
        getServer().getPluginManager().registerEvents(new Quit(), this);
    }
}
