/*
 * Runs the plugin through the stub server's console loop, feeding it scripted lines after a
 * villager named Bob is spawned. It compares what players read and hear, and the config file left
 * in a temporary plugins folder.
 */
package qualabex.villagerRefresh;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class VillagerRefreshTest {
    static final String DONE = "ann reads: §aVillager trades refreshed!\nann hears: ENTITY_VILLAGER_YES\n";
    static final String WAIT = "ann reads: §cPlease wait Ns before refreshing again.\nann hears: BLOCK_NOTE_BLOCK_BASS\n";
    @Rule public TemporaryFolder plugins = new TemporaryFolder();

    String run(String words) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("villager Bob FARMER PLAINS 3\n" + words).getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {plugins.getRoot().getPath()});
        System.setOut(stdout);
        // Digits before "s " become N, so a remaining time such as 59s matches WAIT however long
        // the run took.
        return out.toString("UTF-8").replaceAll("\\d+s ", "Ns ");
    }

    @Test
    public void refresh() throws Exception {
        // Only the sneaking use on Bob should print anything: the plain click and the missing Al
        // print nothing, and list shows Bob unchanged.
        assertEquals(DONE + "Bob FARMER PLAINS 3\n", run("click ann Bob\nsneak ann Al\nsneak ann Bob\nlist\n"));
        assertEquals("cooldown-seconds: 60\n", Files.readString(plugins.getRoot().toPath().resolve("VillagerRefresh/config.yml")));
    }

    @Test
    public void cooldownOverRestart() throws Exception {
        assertEquals(DONE + WAIT, run("sneak ann Bob\nsneak ann Bob\n"));
        // The same plugins folder is reused, so the cooldown begun in the first run should still
        // hold after the restart.
        assertEquals(WAIT, run("sneak ann Bob\n"));
    }

    @Test
    public void cooldownFromConfig() throws Exception {
        Files.writeString(plugins.newFolder("VillagerRefresh").toPath().resolve("config.yml"), "cooldown-seconds: 0");
        assertEquals(DONE + DONE, run("sneak ann Bob\nsneak ann Bob\n"));
    }
}
