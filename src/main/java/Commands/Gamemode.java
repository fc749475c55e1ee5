/*
 * Sets the sending player's game mode from the command name it was invoked under: 0 survival, 1
 * creative, 2 adventure, 3 spectator. All four need essentials.gm, and a player lacking it gets a
 * refusal and the method returns at once. The confirmation reads the mode back after setting it.
 */
package Commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;







        // Each name test is independent, but one command has one name, so at most one branch runs
        // and an unmatched name changes nothing.
        if(cmd.getName().equalsIgnoreCase("1")){
            if(!p.hasPermission("essentials.gm")){
            p.sendMessage("§c Das darfst du nicht!");
            return true;
            }



            p.setGameMode(GameMode.CREATIVE);
            // getGameMode is read after the change, so command 1, for example, prints the enum
            // name CREATIVE.
            p.sendMessage("§7[§3Gamemode§7]§6 Dein Gamemode ist nun  §2" + p.getGameMode());

        }

        if(cmd.getName().equalsIgnoreCase("0")){
            if(!p.hasPermission("essentials.gm")){
                p.sendMessage("§c Das darfst du nicht!");
                return true;
            }

            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage("§7[§3Gamemode§7]§6 Dein Gamemode ist nun  §2" + p.getGameMode());
        }
        if(cmd.getName().equalsIgnoreCase("2")){
            if(!p.hasPermission("essentials.gm")){
                p.sendMessage("§c Das darfst du nicht!");
                return true;
            }

            p.setGameMode(GameMode.ADVENTURE);
            p.sendMessage("§7[§3Gamemode§7]§6 Dein Gamemode ist nun  §2" + p.getGameMode());
        }
        if(cmd.getName().equalsIgnoreCase("3")){
            if(!p.hasPermission("essentials.gm")){
                p.sendMessage("§c Das darfst du nicht!");
                return true;
            }

            p.setGameMode(GameMode.SPECTATOR);
            p.sendMessage("§7[§3Gamemode§7]§6 Dein Gamemode ist nun  §2" + p.getGameMode());
        }
        return true;
    }
}
