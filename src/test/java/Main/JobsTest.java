/*
 * Drives the plugin through a ConsoleServer by feeding it scripted lines (join, player commands,
 * quit and status), then checks that the captured UTF-8 output holds the expected chat text and
 * player state. Each test builds a fresh server, so no players, time or flight carry over between
 * tests. Any words after a player's name on a join line become that player's permissions.
 */
package Main;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;

import console.ConsoleServer;
import java.io.*;
import org.junit.Test;

public class JobsTest {
    /**
     * Output of a successful day or night change: a pickup sound played to the sender, followed by
     * the confirmation message.
     */
    private static final String CHANGED = "[anna] (sound ITEM_PICKUP)\n[anna] §7[§aSystem§7]§2Du hast erfolgreich die Zeit geändert!\n";
    /**
     * Refusal for a missing permission; /fly sends a variant without the space after the colour
     * code, as permissionRefusals shows.
     */
    private static final String REFUSED = "[anna] §c Das darfst du nicht!\n";

    /**
     * Loads plugin.yml and the main class through the test class loader and runs each line in
     * order. The assertion needs the expected text to appear as one contiguous substring of all
     * output.
     */
    private static void expect(String output, String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ConsoleServer server = new ConsoleServer(JobsTest.class.getClassLoader(), new PrintStream(bytes, true, "UTF-8"));
        for (String line : lines) {
            server.handle(line);
        }
        assertThat(bytes.toString("UTF-8"), containsString(output));
    }

    @Test
    public void day() throws Exception {
        // The world time in the status line is shared, so 200 shows what /day set.
        expect(CHANGED + "anna: time 200,", "join anna day.world", "anna /day", "status anna");
    }

    @Test
    public void night() throws Exception {
        // A time of 13000 in the status line shows that /night set it.
        expect(CHANGED + "anna: time 13000,", "join anna night.world", "anna /night", "status anna");
    }

    @Test
    public void flyByTwoPlayers() throws Exception {
        String fly = "§7[§aSystem§7]§2Fly wurde nun aktiviert\n";
        // Flight toggles per player: both enable it, ben's status shows flight true, and anna's
        // second call disables only hers.
        expect("[anna] " + fly + "[ben] " + fly + "ben: time 0, health 20.0, SURVIVAL, flight true\n[anna] §7[§aSystem§7]§cFly wurde nun deaktiviert",
                "join anna fly.use", "join ben fly.use", "anna /fly", "ben /fly", "status ben", "anna /fly");
    }

    @Test
    public void killAnswers() throws Exception {
        // A bare /kill kills the sender (health 0.0), and one online name kills that player even
        // without kill.use. An offline name gets the not-online reply, and two names get the
        // syntax error.
        expect("[anna] §6Du hast dich selber getoetet!\nanna: time 0, health 0.0, SURVIVAL, flight false\n"
                + "[anna] §3Killer II §2Du hast §l §3ben§2 Getötet!\n[ben] §2 Du wurdest von §3anna§2 Getötet!\nben: time 0, health 0.0, SURVIVAL, flight false\n"
                + "[anna] §c Dieser Spieler ist nicht Online!\n[anna] §c Falscher Syntax!", "join anna kill.use", "join ben",
                "anna /kill", "status anna", "anna /kill ben", "status ben", "anna /kill carl", "anna /kill ben carl");
    }

    @Test
    public void gamemodeNames() throws Exception {
        String mode = "[anna] §7[§3Gamemode§7]§6 Dein Gamemode ist nun  §2";
        // /0 to /3 map to SURVIVAL, CREATIVE, ADVENTURE and SPECTATOR; the message has two spaces
        // before the colour code.
        expect(mode + "CREATIVE\n" + mode + "SURVIVAL\n" + mode + "ADVENTURE\n" + mode + "SPECTATOR\nanna: time 0, health 20.0, SPECTATOR",
                "join anna essentials.gm", "anna /1", "anna /0", "anna /2", "anna /3", "status anna");
    }

    @Test
    public void permissionRefusals() throws Exception {
        // All eight commands are refused, and the status line confirms nothing changed: time 0,
        // full health, survival, no flight.
        expect(REFUSED + REFUSED + "[anna] §cDas darfst du nicht!\n" + REFUSED + REFUSED + REFUSED + REFUSED + REFUSED
                + "anna: time 0, health 20.0, SURVIVAL, flight false", "join anna", "anna /day", "anna /night", "anna /fly",
                "anna /kill", "anna /0", "anna /1", "anna /2", "anna /3", "status anna");
    }

    @Test
    public void join() throws Exception {
        // The welcome goes to the player as chat, and the join broadcast replaces the default
        // joined text.
        expect("[anna] §c§k Willkommen §2Hallo, anna§c§k Willkommen\n§7[§2 + §7] anna\n", "join anna");
    }

    @Test
    public void quit() throws Exception {
        // Quitting removes ben from the server, so /kill ben then reports him offline.
        expect("§7[§4 - §7] ben\n[anna] §c Dieser Spieler ist nicht Online!", "join anna kill.use", "join ben", "quit ben", "anna /kill ben");
    }
}
