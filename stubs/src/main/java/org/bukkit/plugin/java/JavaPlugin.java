// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public void onEnable() {}
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Returns any command by name, unlike Bukkit, which gives null for another plugin's command.
     */
    public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }
}
