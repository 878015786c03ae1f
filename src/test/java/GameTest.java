import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.Host;
import greenfoot.GreenfootImage;
import greenfoot.Peek;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Plays each job of the game as a player does: presses handed to the host, act cycles run. */
class GameTest
{
    private final MyWorld world = new MyWorld();
    private final Host host = new Host(world);

    private void cycles(int n)
    {
        for (int i = 0; i < n; i++) host.cycle();
    }

    private long count(Class<?> type)
    {
        return Peek.actors(world).stream().filter(type::isInstance).count();
    }

    @Test
    void startShowsTheAdTheUpgradesAndTheLabels()
    {
        cycles(1);
        List<Actor> actors = Peek.actors(world);
        assertEquals(600, world.getWidth());
        assertEquals(800, world.getHeight());
        assertTrue(actors.contains(world.ad));
        assertEquals(200, world.ad.getX());
        assertEquals(400, world.ad.getY());
        assertEquals(300, Peek.pixels(world.ad.getImage()).getWidth());
        assertEquals(500, Peek.pixels(world.ad.getImage()).getHeight());
        assertTrue(actors.contains(world.ad.link));
        assertTrue(actors.containsAll(List.of(world.ad.ug)));
        assertTrue(actors.contains(world.adB));
        for (Class<?> label : List.of(CoinCounter.class, Buy.class, BonusMultiplier.class, Clicks.class))
        {
            assertEquals(1, count(label));
        }
        assertEquals(2, count(Coin.class));
        assertEquals(19, actors.size());
    }

    private static boolean samePixels(GreenfootImage a, GreenfootImage b)
    {
        BufferedImage x = Peek.pixels(a), y = Peek.pixels(b);
        return x.getWidth() == y.getWidth() && x.getHeight() == y.getHeight()
            && Arrays.equals(x.getRGB(0, 0, x.getWidth(), x.getHeight(), null, 0, x.getWidth()),
                y.getRGB(0, 0, y.getWidth(), y.getHeight(), null, 0, y.getWidth()));
    }

    @Test
    void pressingTheBrandLinkOpensThatBrandsSite() throws Exception
    {
        List<String> sites = List.of("www.chick-fil-a.com", "www.coca-cola.com", "www.mcdonalds.com",
            "www.calgaryfarmersmarket.ca", "www.heinzketchup.com", "www.diamondcoffee.com", "www.apple.com",
            "www.pepsi.com", "www.wendys.com", "www.samsung.com");
        Path log = Path.of(System.getenv("BROWSER_LOG"));
        Files.deleteIfExists(log);
        cycles(1);
        int shown = -1;
        for (int i = 0; i < sites.size(); i++)
        {
            if (samePixels(world.ad.link.getImage(), new Link(i).getImage())) shown = i;
        }
        host.press(30, 500);
        cycles(1);
        for (int wait = 0; wait < 100 && !(Files.exists(log) && Files.size(log) > 0); wait++) Thread.sleep(50);
        assertEquals(List.of("http://" + sites.get(shown)), Files.readAllLines(log));
    }
}
