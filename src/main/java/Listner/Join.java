/*
 * Replaces the join broadcast with the player's name after a green plus tag, and sends the joining
 * player alone a personal greeting.
 */
package Listner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener{
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        e.setJoinMessage("§7[§2 + §7] " + p.getName());
        p.sendMessage("§c§k Willkommen " + "§2Hallo, " + p.getName() + "§c§k Willkommen");




    }
}
