import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.Host;
import greenfoot.Peek;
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
}
